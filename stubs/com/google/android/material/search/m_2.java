// Stand-in for an R8-merged state holder filed under Material's search package (m_2): the ad manager's load state, never loading.
package com.google.android.material.search;

public class m_2 {
    /** Idle, ready to load. */
    public boolean c() {
        return false;
    }

    /** Moves to the loading state; answers whether it moved. */
    public boolean d(boolean loading) {
        return false;
    }

    /** Loaded, ready to filter. */
    public boolean g() {
        return false;
    }
}
