// Stand-in for media3's Util helpers (renamed app.common.AndroidVersion): binary search over sorted times.
package app.common;

public final class AndroidVersion {
    private AndroidVersion() {
    }

    /** Index of the largest value at or below key (or below it when inclusive is false); -1 if none. */
    public static int floorIndex(long[] values, long key, boolean inclusive) {
        int result = -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i] < key || (inclusive && values[i] == key)) {
                result = i;
            } else {
                break;
            }
        }
        return result;
    }
}
