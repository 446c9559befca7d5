/*
 * Handles taps on a SortMenuView's entries, with the action fixed per listener. Action 0 only
 * hides the menu. Actions 1, 2, 3 and any other value, handled as 4, mark that sort option as
 * selected, pass the same number to the menu's sortSelect callback and then hide the menu through
 * CommonUtils.hide.
 */
package app.ui3;

import android.view.View;

import com.torreno.cleaner.common.widget.SortMenuView;

import app.util2.CommonUtils;

import kotlin.jvm.functions.Function1;

public final class SortMenuClickListener implements View.OnClickListener {
    public final int action;
    public final SortMenuView sortMenu;

    public SortMenuClickListener(SortMenuView sortMenuView, int i) {
        this.action = i;
        this.sortMenu = sortMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SortMenuView sortMenu = this.sortMenu;
        switch (this.action) {
            case 0:
                int selectedId = SortMenuView.defaultSort;
                CommonUtils.hide(sortMenu);
                return;
            case 1:
                int selectedId2 = SortMenuView.defaultSort;
                // The menu's selection is updated before the callback runs, and hiding comes last
                // in every branch.
                sortMenu.updateSelection(1);
                Function1 function1 = sortMenu.sortSelect;
                // sortSelect may be unset; then the choice is only shown in the menu and nothing
                // is notified.
                if (function1 != null) {
                    function1.invoke(1);
                }
                CommonUtils.hide(sortMenu);
                return;
            case 2:
                int selectedId3 = SortMenuView.defaultSort;
                sortMenu.updateSelection(2);
                Function1 function12 = sortMenu.sortSelect;
                if (function12 != null) {
                    function12.invoke(2);
                }
                CommonUtils.hide(sortMenu);
                return;
            case 3:
                int selectedId4 = SortMenuView.defaultSort;
                sortMenu.updateSelection(3);
                Function1 function13 = sortMenu.sortSelect;
                if (function13 != null) {
                    function13.invoke(3);
                }
                CommonUtils.hide(sortMenu);
                return;
            // Any action outside 0 to 3, negative included, lands here and selects option 4.
            default:
                int selectedId5 = SortMenuView.defaultSort;
                sortMenu.updateSelection(4);
                Function1 function14 = sortMenu.sortSelect;
                if (function14 != null) {
                    function14.invoke(4);
                }
                CommonUtils.hide(sortMenu);
                return;
        }
    }
}
