/*
 * Copies one transform between a ScaleRelativeLayout's session and its photo attacher on demand,
 * direction fixed by mode: 0 goes photo to layout, any other mode layout to photo. Unlike
 * MatrixSyncListener it ignores video visibility and takes both sync listeners out of their lists
 * for the copy, then appends both again. It implements no interface; callers invoke applyTransform
 * directly.
 */
package app.imageviewer;

import android.graphics.Matrix;

import com.flyjingfish.openimagelib.photoview.e0_2;
import com.flyjingfish.openimagelib.photoview.x_2;
import com.torreno.cleaner.video.ScaleRelativeLayout;

import java.util.ArrayList;

public final class ScaleStateRunnable {
    public final int mode;
    public final e0_2 owner;

    public ScaleStateRunnable(e0_2 owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    public final void applyTransform() {
        switch (this.mode) {
            case 0: {
                // Photo matrix -> layout matrix, without notifying the sync listeners
                ScaleRelativeLayout layout = (ScaleRelativeLayout) this.owner.c;
                ArrayList layoutListeners = layout.layoutAttacher.matrixChangeListeners;
                MatrixSyncListener layoutListener = layout.layoutMatrixListener;
                // Both listeners leave their lists before any matrix changes and return only after
                // the copy is applied.
                layoutListeners.remove(layoutListener);
                ArrayList photoListeners = layout.photoAttacher.t;
                MatrixSyncListener photoListener = layout.photoMatrixListener;
                photoListeners.remove(photoListener);

                x_2 xFrom = layout.photoAttacher;
                Matrix photoMatrix = xFrom.o;
                float[] xvals = xFrom.r;
                // Mode 0 stages the nine values in photoAttacher.r; the other mode uses
                // layoutAttacher.matrixValues.
                photoMatrix.getValues(xvals);

                WaterfallSession liquidAt = layout.layoutAttacher;
                liquidAt.transformMatrix.setValues(xvals);
                liquidAt.mirrorMatrix.setValues(xvals);
                liquidAt.applyMatrix();

                liquidAt.matrixChangeListeners.add(layoutListener);
                layout.photoAttacher.t.add(photoListener);
                return;
            }
            default: {
                // Layout matrix -> photo matrix, without notifying the sync listeners
                ScaleRelativeLayout layout1 = (ScaleRelativeLayout) this.owner.c;
                ArrayList layoutListeners = layout1.layoutAttacher.matrixChangeListeners;
                MatrixSyncListener layoutListener = layout1.layoutMatrixListener;
                layoutListeners.remove(layoutListener);
                ArrayList photoListeners = layout1.photoAttacher.t;
                MatrixSyncListener photoListener = layout1.photoMatrixListener;
                photoListeners.remove(photoListener);

                x_2 animator = layout1.photoAttacher;
                WaterfallSession anim = layout1.layoutAttacher;

                Matrix layoutMatrix = anim.transformMatrix;
                float[] yvals = anim.matrixValues;
                layoutMatrix.getValues(yvals);
                // The layout values go into both o and p of photoAttacher before a() runs, just as
                // mode 0 fills both transformMatrix and mirrorMatrix.
                animator.o.setValues(yvals);
                animator.p.setValues(yvals);
                animator.a();

                anim.matrixChangeListeners.add(layoutListener);
                layout1.photoAttacher.t.add(photoListener);
                return;
            }
        }
    }
}
