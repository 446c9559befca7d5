package shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import network.ShapeModelDrawable;

/**
 * Simple class that just sets the outline based on the view's shape.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    /**
     * Reused by every getOutline call, so it always holds the rounded bounds from the most recent
     * call.
     */
    public final Rect bounds = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // While w is null the outline is left exactly as passed in.
        if (this.view.w == null) {
            return;
        }
        // Built once from w and stored on the view, so later calls only update its bounds.
        if (this.view.v == null) {
            this.view.v = new ShapeModelDrawable(this.view.w);
        }
        // p is rounded to whole pixels into the shared Rect before it becomes the drawable's
        // bounds.
        this.view.p.round(bounds);
        this.view.v.setBounds(bounds);
        this.view.v.getOutline(outline);
    }
}
