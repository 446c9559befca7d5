// Stand-in for OpenImageLib's obfuscated attacher of a ScaleRelativeLayout (renamed app.imageviewer.WaterfallSession,
// not served): only the members the app.imageviewer listeners use. It keeps the layout's transform and applies it
// to the layout as scale and translation.
package app.imageviewer;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.photoview.e_2;
import com.flyjingfish.openimagelib.photoview.u_2;
import com.torreno.cleaner.video.ScaleRelativeLayout;

import java.util.ArrayList;
import java.util.HashSet;

public class WaterfallSession {
    /** Keys of the pages whose enter transition has ended. */
    public static final HashSet<String> transitionKeys = new HashSet<>();

    public final ScaleRelativeLayout layout;
    public ViewPager2 viewPager;
    public boolean ready;
    public boolean interacted;
    public boolean allowParentIntercept = true;
    public boolean blockParentIntercept;
    public float maxScale = 3f;
    public final Matrix transformMatrix = new Matrix();
    public final Matrix mirrorMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    /** Matrix-change listeners (e_2). */
    public final ArrayList matrixChangeListeners = new ArrayList();
    public final GestureState gestureDetector = new GestureState();
    public u_2 flingRunnable;
    private final Matrix displayMatrix = new Matrix();

    public WaterfallSession(ScaleRelativeLayout layout) {
        this.layout = layout;
    }

    /** The nearest ViewPager2 above view, or null. */
    public static ViewPager2 findViewPager(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof ViewPager2) {
                return (ViewPager2) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public static int getViewWidth(View view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public static int getViewHeight(View view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    public Matrix getDisplayMatrix() {
        displayMatrix.set(transformMatrix);
        return displayMatrix;
    }

    /** The layout's bounds under matrix, or null before it is laid out. */
    public RectF getDisplayRect(Matrix matrix) {
        if (layout.getWidth() == 0 || layout.getHeight() == 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, layout.getWidth(), layout.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public float getScale() {
        float[] values = new float[9];
        transformMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Moves the content back so it covers the view (centred when smaller). */
    public void checkBounds() {
        RectF rect = getDisplayRect(getDisplayMatrix());
        if (rect == null) {
            return;
        }
        float dx = offset(rect.left, rect.right, getViewWidth(layout));
        float dy = offset(rect.top, rect.bottom, getViewHeight(layout));
        transformMatrix.postTranslate(dx, dy);
        mirrorMatrix.postTranslate(dx, dy);
    }

    private static float offset(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0f;
    }

    /** Applies the transform to the layout and tells the listeners the new display rect. */
    public void applyMatrix() {
        checkBounds();
        float[] values = new float[9];
        getDisplayMatrix().getValues(values);
        layout.setPivotX(0f);
        layout.setPivotY(0f);
        layout.setScaleX(values[Matrix.MSCALE_X]);
        layout.setScaleY(values[Matrix.MSCALE_Y]);
        layout.setTranslationX(values[Matrix.MTRANS_X]);
        layout.setTranslationY(values[Matrix.MTRANS_Y]);
        RectF rect = getDisplayRect(getDisplayMatrix());
        if (rect != null) {
            for (Object listener : new ArrayList(matrixChangeListeners)) {
                ((e_2) listener).a(rect);
            }
        }
    }

    /** Back to the untransformed layout. */
    public void refresh() {
        transformMatrix.reset();
        mirrorMatrix.reset();
        applyMatrix();
    }

    /** The gesture detector's state read by the drag handling. */
    public static class GestureState {
        public final ScaleState c = new ScaleState();
    }

    public static class ScaleState {
        /** A scale gesture is in progress. */
        public boolean i;
    }
}
