/*
 * Binds the move-to-album sheet layout. Both inflate overloads build the layout without attaching
 * it, and the three-argument one optionally adds it to the parent. bind resolves the nine children
 * by id and then runs the private constructor, which only stores them. Lookup stops at the first
 * missing id with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atemd.doggy.cleaner.R;

/** View binding over res/layout/fragment_shuffle_album.xml (the move-to-album bottom sheet). */
public final class ShuffleAlbumBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView cancelButton;
    public final TextView currentAlbumText;
    public final TextView pendingTargetText;
    public final LinearLayout pathRow;
    public final TextView pathText;
    public final RecyclerView recyclerView;
    public final TextView confirm;

    private ShuffleAlbumBinding(LinearLayout rootView, ImageView backButton, TextView titleText,
            TextView cancelButton, TextView currentAlbumText, TextView pendingTargetText, LinearLayout pathRow,
            TextView pathText, RecyclerView recyclerView, TextView confirm) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.currentAlbumText = currentAlbumText;
        this.pendingTargetText = pendingTargetText;
        this.pathRow = pathRow;
        this.pathText = pathText;
        this.recyclerView = recyclerView;
        this.confirm = confirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShuffleAlbumBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's LayoutParams are not built for any parent, and
        // attachToParent false keeps addView from being called on null.
        return inflate(inflater, null, false);
    }

    public static ShuffleAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the add below runs only when asked; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_shuffle_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShuffleAlbumBinding bind(View rootView) {
        // The order of ids must match the indexes used in the casts and constructor arguments
        // below; for example views[7] must stay the RecyclerView.
        int[] ids = {R.id.backButton, R.id.titleText, R.id.cancelButton, R.id.currentAlbumText,
                R.id.pendingTargetText, R.id.pathRow, R.id.pathText, R.id.recyclerView, R.id.confirm};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id back into its name, so the message says
                // which child the layout lacks.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast follows the id order; a child of another type fails here with
        // ClassCastException, and a root that is not a LinearLayout fails on the first cast.
        return new ShuffleAlbumBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (LinearLayout) views[5],
                (TextView) views[6], (RecyclerView) views[7], (TextView) views[8]);
    }
}
