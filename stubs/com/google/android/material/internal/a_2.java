// Stand-in for outside (renamed SDK) class com.google.android.material.internal.a_2 (Material's CheckableGroup): keeps the checked set.
package com.google.android.material.internal;

import java.util.LinkedHashSet;
import java.util.Set;

public class a_2 {
    /** selectionRequired */
    public boolean e;
    private final Set<Object> checked = new LinkedHashSet<>();

    /** checkInternal: true when the selection changed. */
    public boolean a(Object checkable) {
        return checked.add(checkable);
    }

    /** uncheckInternal: the last checked item stays when a selection is required. */
    public boolean e(Object checkable, boolean selectionRequired) {
        if (selectionRequired && checked.size() == 1 && checked.contains(checkable)) return false;
        return checked.remove(checkable);
    }

    /** onCheckedStateChanged: no state listener here. */
    public void d() {
    }
}
