package app.imagebrowser;

// Maps SwipeState ordinals to the case numbers used when switching over them.
public abstract class SwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's value count; an ordinal past 2 stays 0 and so matches
        // no case.
        int[] mapping = new int[SwipeState.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[2] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
