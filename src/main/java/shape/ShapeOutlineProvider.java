/*
 * Builds a view outline from a MaterialShapeDrawable created from data held by a
 * ShapeableImageView, reading that view's fields through ShapeableImageViewFields.
 */
package shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Simple class that just sets the outline based on the view's shape.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    /**
     * Reused by every call, so each outline request overwrites it rather than allocating a new
     * Rect.
     */
    public final Rect bounds = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // When w(view) is null, the outline is left as it was passed in.
        if (com.google.android.material.imageview.ShapeableImageViewFields.w(this.view) == null) {
            return;
        }
        // The drawable is created only while v(view) is null; after that, every call reuses the
        // stored one.
        if (com.google.android.material.imageview.ShapeableImageViewFields.v(this.view) == null) {
            com.google.android.material.imageview.ShapeableImageViewFields.setV(this.view, new MaterialShapeDrawable(com.google.android.material.imageview.ShapeableImageViewFields.w(this.view)));
        }
        // The View parameter is ignored; everything is read from the view given to the
        // constructor.
        com.google.android.material.imageview.ShapeableImageViewFields.p(this.view).round(bounds);
        com.google.android.material.imageview.ShapeableImageViewFields.v(this.view).setBounds(bounds);
        com.google.android.material.imageview.ShapeableImageViewFields.v(this.view).getOutline(outline);
    }
}
