/*
 * Lookup table, sized by the number of ui.GuideType constants, giving a switch branch number for
 * each position: positions 1 to 3 map to 1 to 3, position 0 maps to 4, and any later position
 * stays 0.
 */
package app.imagebrowser;

// Maps DeleteAction ordinals to branch indices.
public abstract class GestureModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ui.GuideType.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = is;
    }
}
