/*
 * Exposes the photo card, the keep and delete Lottie views and the two indicator views that
 * view_swipe_layout_legacy adds into a parent group. inflate attaches the layout's children
 * straight into that parent and then binds the same parent, so getRoot returns the caller's group,
 * not a view created by the layout. bind looks up the five views in order through nested checks
 * and throws, naming the first one it cannot find.
 */
package com.atemd.doggy.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.atemd.doggy.cleaner.R;
import com.torreno.cleaner.common.widget.TwoImageView;

/**
 * View binding over res/layout/view_swipe_layout_legacy.xml, a merge layout inflated into
 * LegacySwipeableLayout: the photo card, the keep/delete Lottie overlays and the two indicators.
 */
public final class ViewSwipeLayoutLegacyBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate or bind, not a view owned by the layout.
     */
    private final ViewGroup rootView;
    public final TwoImageView photoImage;
    /** Same view as photoImage (the name LayoutUpdateTask uses). */
    public final TwoImageView twoImageView;
    public final LottieAnimationView likeLottie;
    public final LottieAnimationView deleteLottie;
    public final View likeIndicator;
    public final View dislikeIndicator;

    private ViewSwipeLayoutLegacyBinding(ViewGroup rootView, TwoImageView photoImage, LottieAnimationView likeLottie,
            LottieAnimationView deleteLottie, View likeIndicator, View dislikeIndicator) {
        this.rootView = rootView;
        this.photoImage = photoImage;
        this.twoImageView = photoImage;
        this.likeLottie = likeLottie;
        this.deleteLottie = deleteLottie;
        this.likeIndicator = likeIndicator;
        this.dislikeIndicator = dislikeIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into [parent]. */
    public static ViewSwipeLayoutLegacyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated into the parent, so there is nothing to attach its views to
        // without one.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent, so the layout's views become
        // the parent's children and bind finds them there.
        inflater.inflate(R.layout.view_swipe_layout_legacy, parent);
        return bind(parent);
    }

    public static ViewSwipeLayoutLegacyBinding bind(View rootView) {
        // id holds the last id tried, so any failed nested check falls through to the throw with
        // the missing view's id; a missing deleteLottie leaves id at R.id.deleteLottie.
        int id = R.id.photoImage;
        TwoImageView photoImage = ViewBindings.findChildViewById(rootView, id);
        if (photoImage != null) {
            id = R.id.likeLottie;
            LottieAnimationView likeLottie = ViewBindings.findChildViewById(rootView, id);
            if (likeLottie != null) {
                id = R.id.deleteLottie;
                LottieAnimationView deleteLottie = ViewBindings.findChildViewById(rootView, id);
                if (deleteLottie != null) {
                    id = R.id.likeIndicator;
                    View likeIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (likeIndicator != null) {
                        id = R.id.dislikeIndicator;
                        View dislikeIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (dislikeIndicator != null) {
                            return new ViewSwipeLayoutLegacyBinding((ViewGroup) rootView, photoImage, likeLottie,
                                    deleteLottie, likeIndicator, dislikeIndicator);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
