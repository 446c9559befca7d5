// Stand-in for the obfuscated static q (DEF_STYLE_RES) of Material's SearchBar as the app's R8 build names it;
// the served Material 1.12 keeps it private under its own name.
package com.google.android.material.search;

public final class SearchBarFields {
    public static final int q = com.google.android.material.R.style.Widget_Material3_SearchBar;

    private SearchBarFields() {
    }
}
