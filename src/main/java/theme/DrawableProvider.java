/*
 * Source of background, foreground and icon drawables built from a Context, plus text, stroke and
 * ripple color lists and two ColorDrawables that need no Context.
 */
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public interface DrawableProvider {

    Drawable createBackground(Context context);
    /**
     * The two ColorDrawable getters, this one and getDefaultColor, take no Context, unlike the
     * three create methods.
     */
    ColorDrawable getFallbackColor();

    Drawable createForeground(Context context);

    ColorStateList getTextColor();

    Drawable createIcon(Context context);

    ColorStateList getStrokeColor();

    ColorStateList getRippleColor();

    ColorDrawable getDefaultColor();

}
