/*
 * Click listener whose behaviour is fixed by the kind given at construction. Kind 0 hands the
 * clicked view to oy4.c. Kinds 1 and 2 both ask FragmentNavigator to show on the activity from
 * ActivityProvider.current(). Any other kind does nothing.
 */
package app.dispatch;

import android.view.View;

import com.torreno.cleaner.image.DeleteListActivity;

import activity.ActivityProvider;
import navigation.FragmentNavigator;
import yads.oy4;

public final class ClickActionDispatcher implements View.OnClickListener {

    public final int kind;

    public ClickActionDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        final int i = this.kind;
        switch (i) {
            case 0:
                oy4.c(view);
                return;
            case 1: {
                int mode = DeleteListActivity.defaultType;
                // The clicked view plays no part here; the navigation target comes only from the
                // current activity.
                FragmentNavigator.show(ActivityProvider.current());
                return;
            }
            case 2: {
                int mode = DeleteListActivity.defaultType;
                FragmentNavigator.show(ActivityProvider.current());
                return;
            }
            default:
                return;
        }
    }

    private final void handleView(final View view) {}

}
