// Stand-in for Guava's ImmutableList as R8 renamed it inside an SDK (a9.y0_2): a plain unmodifiable list.
package a9;

import java.util.Collections;
import java.util.List;

public class y0_2 {
    /** A list of the one element. */
    public static List<Object> C(Object element) { return Collections.singletonList(element); }
}
