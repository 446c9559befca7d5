// Stand-in for an obfuscated Material text-field internal h_2 (an end-icon delegate whose view fades, as AnimatorUpdateRouter kind 6 calls it).
package com.google.android.material.textfield;

public class h_2 {
    public android.view.View d_3;
    public android.widget.AutoCompleteTextView h;
    /** dropdownPopupDirty, dropdownPopupActivatedAt */
    public boolean m;
    public long o;

    /** showHideDropdown: no dropdown here. */
    public void u() {
    }
}
