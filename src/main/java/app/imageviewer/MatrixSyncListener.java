/*
 * Matrix-change callback that keeps a ScaleRelativeLayout's session transform and its photo
 * transform in step, or forwards display rects for a PhotoView. Mode 0 copies photo to layout and
 * mode 1 copies layout to photo; the visibility of layout.videoView.E0 picks which branch acts, so
 * for a given state only one direction runs. Each branch takes its own listener out of the target
 * list while copying and appends it again afterwards, which moves it to the end of that list.
 */
package app.imageviewer;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.photoview.e_2;
import com.flyjingfish.openimagelib.photoview.f0_2;
import com.flyjingfish.openimagelib.photoview.x_2;
import com.torreno.cleaner.video.ScaleRelativeLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.util.ArrayList;

public final class MatrixSyncListener implements e_2 {
    public final int mode;
    public final View target;

    public MatrixSyncListener(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void a(RectF rectF) {
        switch (this.mode) {
            case 0: {
                // Copies the photo matrix into the layout while the video view is visible
                ScaleRelativeLayout layout = (ScaleRelativeLayout) this.target;
                WaterfallSession prevView = layout.layoutAttacher;
                if (prevView != null) {
                    // getVisibility() == 0 is View.VISIBLE; the copy is skipped unless that view
                    // exists and is visible.
                    View view = layout.videoView.E0;
                    if (view != null && view.getVisibility() == 0) {
                        ArrayList listeners = prevView.matrixChangeListeners;
                        MatrixSyncListener listener = layout.layoutMatrixListener;
                        listeners.remove(listener);
                        x_2 photoAttacher = layout.photoAttacher;
                        Matrix photoMatrix = photoAttacher.o;
                        float[] values = photoAttacher.r;
                        // The values pass through the float array photoAttacher.r, and the same
                        // nine matrix values go into both transformMatrix and mirrorMatrix before
                        // applyMatrix runs.
                        photoMatrix.getValues(values);
                        WaterfallSession sr = layout.layoutAttacher;
                        sr.transformMatrix.setValues(values);
                        sr.mirrorMatrix.setValues(values);
                        sr.applyMatrix();
                        listeners.add(listener);
                    }
                }
                return;
            }
            case 1: {
                // Copies the layout matrix into the photo while the video view is hidden
                ScaleRelativeLayout layout = (ScaleRelativeLayout) this.target;
                GSYVideoControlView videoControl = layout.videoView;
                // This branch checks videoView and photoAttacher for null; mode 0 checks
                // layoutAttacher instead.
                if (videoControl != null && layout.photoAttacher != null) {
                    View videoView = videoControl.E0;
                    if (videoView == null || videoView.getVisibility() != 0) {
                        ArrayList listeners = layout.photoAttacher.t;
                        MatrixSyncListener listener = layout.photoMatrixListener;
                        listeners.remove(listener);
                        x_2 scale = layout.photoAttacher;
                        WaterfallSession layoutAttacher = layout.layoutAttacher;
                        Matrix layoutMatrix = layoutAttacher.transformMatrix;
                        float[] values = layoutAttacher.matrixValues;
                        // Values are staged in layoutAttacher.matrixValues, then written to both o
                        // and p of photoAttacher before a() is called.
                        layoutMatrix.getValues(values);
                        scale.o.setValues(values);
                        scale.p.setValues(values);
                        scale.a();
                        layout.photoAttacher.t.add(listener);
                    }
                }
                return;
            }
            default: {
                PhotoView photoView = (PhotoView) this.target;
                e_2 updateMatrixListener = photoView.q;
                // The PhotoView's q callback, when set, gets the rect first; whether s also
                // receives it depends on o.T being false.
                if (updateMatrixListener != null) {
                    updateMatrixListener.a(rectF);
                }
                if (!photoView.o.T) {
                    f0_2 attacher = photoView.s;
                    attacher.j = rectF;
                    attacher.c();
                }
                return;
            }
        }
    }
}
