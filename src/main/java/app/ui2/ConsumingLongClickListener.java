/*
 * A long-click listener that reports every long click as handled, consuming it.
 */
package app.ui2;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
