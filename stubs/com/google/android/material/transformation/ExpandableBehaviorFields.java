// Stand-in for the obfuscated members b_3 (private currentState) and e (protected onExpandedStateChange) of Material's
// ExpandableBehavior as the app's R8 build names them; the served Material 1.12 keeps them under their own names.
package com.google.android.material.transformation;

import android.view.View;
import java.lang.reflect.Field;

public final class ExpandableBehaviorFields {
    private ExpandableBehaviorFields() {
    }

    public static int b_3(ExpandableBehavior behavior) {
        try {
            Field field = ExpandableBehavior.class.getDeclaredField("currentState");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean e(ExpandableBehavior behavior, View dependency, View child, boolean expanded, boolean animated) {
        return behavior.onExpandedStateChange(dependency, child, expanded, animated);
    }
}
