// Stand-in for Guava's ImmutableList as R8 renamed it inside an SDK (a9.y0_2): a plain unmodifiable list.
package a9;

import java.util.Collections;
import java.util.List;

public class y0_2 {
    /** builder(). */
    public static Builder r() { return new Builder(); }

    /** ImmutableList.Builder: a(element) adds, i() builds. */
    public static class Builder {
        private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

        public Builder a(Object element) { items.add(element); return this; }

        public d2_2 i() { return new d2_2(items); }
    }

    /** A list of the one element. */
    public static List<Object> C(Object element) { return Collections.singletonList(element); }
}
