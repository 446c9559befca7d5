// Stand-in for the obfuscated members E (DEF_STYLE_RES) and g() (isAdjustNothingSoftInputMode) of Material's
// SearchView as the app's R8 build names them; the served Material 1.12 keeps them under their own names.
package com.google.android.material.search;

public final class SearchViewFields {
    public static final int E = com.google.android.material.R.style.Widget_Material3_SearchView;

    private SearchViewFields() {
    }

    public static boolean g(SearchView searchView) {
        return searchView.isAdjustNothingSoftInputMode();
    }
}
