package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atemd.doggy.cleaner.R;
import com.factory.framework.ui.RoundAspectRatioImageView;

/**
 * Binding of the browser's thumbnail cells (cell_thumb_image, cell_thumb_image_legacy): the photo
 * ({@link #imageIv}, also read as {@link #photoImage}), the delete overlay and mark, the frame.
 */
public final class ImageItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final RoundAspectRatioImageView imageIv;
    public final RoundAspectRatioImageView photoImage;
    public final View deleteOverlay;
    public final ImageView deleteButton;
    public final ImageView borderImage;
    /** {@link #borderImage}, {@link #deleteOverlay} and {@link #deleteButton} as the grid-cell holder names them. */
    public final ImageView borderIv;
    public final View deleteMask;
    public final ImageView deleteIcon;

    private ImageItemBinding(FrameLayout root, RoundAspectRatioImageView imageIv, View deleteOverlay,
                             ImageView deleteButton, ImageView borderImage) {
        this.root = root;
        this.imageIv = imageIv;
        this.photoImage = imageIv;
        this.deleteOverlay = deleteOverlay;
        this.deleteButton = deleteButton;
        this.borderImage = borderImage;
        this.borderIv = borderImage;
        this.deleteMask = deleteOverlay;
        this.deleteIcon = deleteButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /** Binds cell_thumb_image_legacy. */
    public static ImageItemBinding bind(View rootView) {
        return new ImageItemBinding((FrameLayout) rootView, require(rootView, R.id.imageIv),
                require(rootView, R.id.deleteOverlay), require(rootView, R.id.deleteButton),
                require(rootView, R.id.borderImage));
    }

    /** Binds cell_thumb_image (same views as the legacy cell). */
    public static ImageItemBinding bindSecondary(View rootView) {
        return bind(rootView);
    }
}
