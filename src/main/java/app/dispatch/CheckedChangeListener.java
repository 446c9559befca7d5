/*
 * Forwards a CompoundButton check-state change. Variant 0 passes it to a bound Kotlin callback
 * through px4.a. Any other variant treats the target as a Chip, updates the chip's group handler,
 * and then calls the chip's own listener.
 */
package app.dispatch;

import android.widget.CompoundButton;

import callbacks.PlayerEventHandler;

import com.google.android.material.chip.Chip;

import kotlin.jvm.functions.Function1;

import yads.px4;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int variant;

    public CheckedChangeListener(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.variant) {
            default: {
                Chip chip = (Chip)this.target;
                com.google.android.material.internal.h_2 groupListener = com.google.android.material.chip.ChipFields.g(chip);
                if (groupListener != null) {
                    // The handler's target field holds the group object. When checked, the chip is
                    // passed to group.a; otherwise group.e gets the chip and the group's own e
                    // field. Only a true result triggers group.d.
                    com.google.android.material.internal.a_2 group = (com.google.android.material.internal.a_2)((PlayerEventHandler)groupListener).target;
                    boolean changed = checked ? group.a(chip) : group.e(chip, group.e);
                    if (changed) {
                        group.d();
                    }
                }
                // The chip's own listener, if set, is called after the group handling with the
                // same button and flag; a null listener simply ends the call.
                CompoundButton.OnCheckedChangeListener listener = com.google.android.material.chip.ChipFields.f(chip);
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, checked);
                    return;
                }
                return;
            }
            case 0: 
        }
        px4.a((Function1)this.target, compoundButton, checked);
    }
}
