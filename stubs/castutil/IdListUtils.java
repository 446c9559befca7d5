// Stand-in for Google Cast's id-list helpers as the renamed MediaQueue slice uses them.
package castutil;

import java.util.ArrayList;
import java.util.List;

public final class IdListUtils {
    /** The shared random source (request ids start from it). */
    public static final java.util.Random random = new java.util.Random();

    private IdListUtils() {
    }

    public static ArrayList toIdList(int[] ids) {
        ArrayList list = new ArrayList();
        if (ids != null) {
            for (int id : ids) {
                list.add(id);
            }
        }
        return list;
    }

    /** Turns a list of positions into an array (the callbacks it fed are absent here). */
    public static int[] checkIds(List positions) {
        int[] out = new int[positions.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (Integer) positions.get(i);
        }
        return out;
    }
}
