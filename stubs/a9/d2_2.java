// Stand-in for Guava's RegularImmutableList as R8 renamed it inside an SDK (a9.d2_2): a plain unmodifiable list.
package a9;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class d2_2 extends AbstractList<Object> {
    private final List<Object> items;

    public d2_2(List<Object> items) { this.items = new ArrayList<>(items); }

    @Override public Object get(int index) { return items.get(index); }

    @Override public int size() { return items.size(); }
}
