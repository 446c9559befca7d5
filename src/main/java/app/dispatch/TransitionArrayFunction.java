/*
 * Binds a TransitionValues and applies one of eight static functions to it together with an
 * incoming int array, returning that function's result.
 */
package app.dispatch;

import androidx.transition.TransitionValues;

import kotlin.jvm.functions.Function1;

import yads.pr4;
import yads.rh4;
import yads.uc5;
import yads.wz1;

public final class TransitionArrayFunction implements Function1 {
    public final TransitionValues values;
    public final int variant;

    public TransitionArrayFunction(TransitionValues transitionValues, int n) {
        this.variant = n;
        this.values = transitionValues;
    }

    @Override
    public final Object invoke(Object object) {
        // Selectors pair up by class: 0 and 1 use pr4.b and pr4.a, 2 and 3 use rh4.b and rh4.a, 4
        // and 5 use uc5.a and uc5.b, 6 uses wz1.b, and every other value uses wz1.a. An argument
        // that is not an int[] throws ClassCastException.
        switch (this.variant) {
            default: {
                return wz1.a(this.values, (int[])object);
            }
            case 6: {
                return wz1.b(this.values, (int[])object);
            }
            case 5: {
                return uc5.b(this.values, (int[])object);
            }
            case 4: {
                return uc5.a(this.values, (int[])object);
            }
            case 3: {
                return rh4.a(this.values, (int[])object);
            }
            case 2: {
                return rh4.b(this.values, (int[])object);
            }
            case 1: {
                return pr4.a(this.values, (int[])object);
            }
            case 0: 
        }
        return pr4.b(this.values, (int[])object);
    }
}
