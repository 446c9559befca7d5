// Stand-in for the obfuscated fields g (internal checked listener) and f (checked listener) of Material's
// Chip as the app's R8 build names them; the served Material 1.12 keeps them private under their own names.
package com.google.android.material.chip;

import android.widget.CompoundButton;
import com.google.android.material.internal.h_2;
import java.lang.reflect.Field;

public final class ChipFields {
    private ChipFields() {
    }

    public static h_2 g(Chip chip) {
        Object listener = read(chip, "onCheckedChangeListenerInternal");
        return listener instanceof h_2 ? (h_2) listener : null;
    }

    public static CompoundButton.OnCheckedChangeListener f(Chip chip) {
        return (CompoundButton.OnCheckedChangeListener) read(chip, "onCheckedChangeListener");
    }

    private static Object read(Chip chip, String name) {
        try {
            Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
