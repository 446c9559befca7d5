/*
 * Binds one page of the shuffle pager. bind looks up the page's eleven child views one at a time
 * and constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first id that was not found. There is no inflate here, so the caller inflates the
 * cell layout and passes its FrameLayout root to bind. The private constructor only stores what
 * bind found.
 */
package com.atemd.doggy.cleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atemd.doggy.cleaner.R;
import com.torreno.cleaner.main.ShuffleBottomBarView;

/** View binding over res/layout/cell_shuffle_image.xml (one photo page of the shuffle pager). */
public final class CellShuffleImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView album;
    public final ShuffleBottomBarView bottomBarView;
    public final TextView delete;
    public final ImageView imageView;
    public final TextView index;
    public final TextView lastTime;
    public final TextView location;
    public final LinearLayout menuLayout;
    public final TextView share;
    public final LinearLayout simpleLayout;
    public final TextView total;

    /**
     * Private, so bind is the only way in, and every field is non-null once an instance exists.
     */
    private CellShuffleImageBinding(FrameLayout rootView, TextView album, ShuffleBottomBarView bottomBarView,
            TextView delete, ImageView imageView, TextView index, TextView lastTime, TextView location,
            LinearLayout menuLayout, TextView share, LinearLayout simpleLayout, TextView total) {
        this.rootView = rootView;
        this.album = album;
        this.bottomBarView = bottomBarView;
        this.delete = delete;
        this.imageView = imageView;
        this.index = index;
        this.lastTime = lastTime;
        this.location = location;
        this.menuLayout = menuLayout;
        this.share = share;
        this.simpleLayout = simpleLayout;
        this.total = total;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order and stop at the first miss; ViewBindings.findChildViewById
     * searches only the views below rootView, never rootView itself.
     */
    public static CellShuffleImageBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when the nesting falls through, it still
        // holds the id that failed.
        int id = R.id.album;
        TextView album = ViewBindings.findChildViewById(rootView, id);
        if (album != null) {
            id = R.id.bottomBarView;
            ShuffleBottomBarView bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView != null) {
                id = R.id.delete;
                TextView delete = ViewBindings.findChildViewById(rootView, id);
                if (delete != null) {
                    id = R.id.imageView;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.index;
                        TextView index = ViewBindings.findChildViewById(rootView, id);
                        if (index != null) {
                            id = R.id.lastTime;
                            TextView lastTime = ViewBindings.findChildViewById(rootView, id);
                            if (lastTime != null) {
                                id = R.id.location;
                                TextView location = ViewBindings.findChildViewById(rootView, id);
                                if (location != null) {
                                    id = R.id.menuLayout;
                                    LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (menuLayout != null) {
                                        id = R.id.share;
                                        TextView share = ViewBindings.findChildViewById(rootView, id);
                                        if (share != null) {
                                            id = R.id.simpleLayout;
                                            LinearLayout simpleLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (simpleLayout != null) {
                                                id = R.id.total;
                                                TextView total = ViewBindings.findChildViewById(rootView, id);
                                                if (total != null) {
                                                    // The FrameLayout cast happens only after every
                                                    // lookup has succeeded; a root of another class
                                                    // throws ClassCastException here.
                                                    return new CellShuffleImageBinding((FrameLayout) rootView, album,
                                                            bottomBarView, delete, imageView, index, lastTime, location,
                                                            menuLayout, share, simpleLayout, total);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a miss. For example, if album, bottomBarView and delete are found but
        // imageView is not, id still holds R.id.imageView, so the message names imageView and the
        // later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
