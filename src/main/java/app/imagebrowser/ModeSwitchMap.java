/*
 * Table indexed by BrowserMode ordinal: ordinal 0 gives branch 1, ordinal 1 gives branch 2, and
 * any later ordinal keeps 0.
 */
package app.imagebrowser;


// Maps BrowserMode ordinals to branch indices.
public abstract class ModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[BrowserMode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = is;
    }
}
