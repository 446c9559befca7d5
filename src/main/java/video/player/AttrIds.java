/*
 * Two constant arrays of integer attribute resource ids, one with six entries and one with four.
 */
package video.player;

public abstract class AttrIds {

    public static final int[] attrIdsPrimary = {2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129};
    public static final int[] attrIdsSecondary = {2130969900, 2130969901, 2130969903, 2130969904};
}
