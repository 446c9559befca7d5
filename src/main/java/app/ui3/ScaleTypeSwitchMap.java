/*
 * Builds one table, sized by ScaleType.values(), whose slots 0 through 5 hold 1 through 6 by
 * position. Ordinal n in that range maps to n + 1, and any higher ordinal maps to 0.
 */
package app.ui3;

import android.widget.ImageView.ScaleType;

public abstract class ScaleTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length follows the ScaleType count at run time, while the writes below index slots 0
        // to 5 directly.
        int[] iArr = new int[ScaleType.values().length];
        try {
            ScaleType type = ScaleType.FIT_CENTER;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ScaleType type = ScaleType.FIT_CENTER;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ScaleType type = ScaleType.FIT_CENTER;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ScaleType type = ScaleType.FIT_CENTER;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ScaleType type = ScaleType.FIT_CENTER;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ScaleType type = ScaleType.FIT_CENTER;
            iArr[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
