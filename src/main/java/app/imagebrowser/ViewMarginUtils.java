/*
 * Sets only a view's top margin, leaving its other margins as they are.
 */
package app.imagebrowser;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewMarginUtils {

    public static void setTopMargin(int topMargin, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams =
                layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams
                        : null;
        // Layout params that are not MarginLayoutParams, or null ones, make this a silent no-op.
        if (marginLayoutParams == null) {
            return;
        }

        marginLayoutParams.topMargin = topMargin;
        // Passing the changed params back through setLayoutParams requests a new layout so the new
        // margin takes effect.
        view.setLayoutParams(marginLayoutParams);
    }

}
