/*
 * Binds the photo detail card layout. inflate builds view_photo_detail_card without attaching it,
 * optionally adds it to the parent, and hands the root to bind, which runs the private
 * constructor. The constructor casts the root to FrameLayout and resolves each child by id through
 * require, which throws a NullPointerException naming the missing id. A card is therefore either
 * fully bound or not built at all. Every field is final and public, so callers read the views
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atemd.doggy.cleaner.R;

/**
 * View binding over res/layout/view_photo_detail_card.xml, the photo detail card (EXIF, address,
 * map) included as "detailCard" by the shuffle detail sheet and the browser's swipe page.
 */
public final class ExifDetailBinding implements ViewBinding {
    /**
     * The root itself, cast in the constructor; a root that is not a FrameLayout fails there with
     * ClassCastException.
     */
    public final FrameLayout rootFrame;
    public final FrameLayout mapContainer;
    public final LinearLayout detailCardRoot;
    public final View detailPopupTopShadow;
    public final LinearLayout cameraInfoGroup;
    public final LinearLayout cameraRow;
    public final LinearLayout exifRow;
    public final LinearLayout detailContainer;
    public final View detailDivider;
    public final TextView fileTypeText;
    public final TextView lensText;
    public final TextView summaryText;
    public final TextView addressText;
    public final TextView capturedAtText;
    public final TextView isoText;
    public final TextView focalLengthText;
    public final TextView apertureText;
    public final TextView shutterText;
    public final TextView exposureText;
    public final TextView deviceText;
    public final TextView cameraText;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView pathText;
    public final TextView resolutionText;
    public final TextView sizeText;
    public final TextView fileNameText;
    public final TextView locationText;

    private ExifDetailBinding(View rootView) {
        this.rootFrame = (FrameLayout) rootView;
        // The generic type of require is inferred from each field, so a child of a different view
        // type fails with ClassCastException at the assignment rather than later.
        this.mapContainer = require(rootView, R.id.mapContainer);
        this.detailCardRoot = require(rootView, R.id.detailCardRoot);
        this.detailPopupTopShadow = require(rootView, R.id.detailPopupTopShadow);
        this.cameraInfoGroup = require(rootView, R.id.cameraInfoGroup);
        this.cameraRow = require(rootView, R.id.cameraRow);
        this.exifRow = require(rootView, R.id.exifRow);
        this.detailContainer = require(rootView, R.id.detailContainer);
        this.detailDivider = require(rootView, R.id.detailDivider);
        this.fileTypeText = require(rootView, R.id.fileTypeText);
        this.lensText = require(rootView, R.id.lensText);
        this.summaryText = require(rootView, R.id.summaryText);
        this.addressText = require(rootView, R.id.addressText);
        this.capturedAtText = require(rootView, R.id.capturedAtText);
        this.isoText = require(rootView, R.id.isoText);
        this.focalLengthText = require(rootView, R.id.focalLengthText);
        this.apertureText = require(rootView, R.id.apertureText);
        this.shutterText = require(rootView, R.id.shutterText);
        this.exposureText = require(rootView, R.id.exposureText);
        this.deviceText = require(rootView, R.id.deviceText);
        this.cameraText = require(rootView, R.id.cameraText);
        this.dateText = require(rootView, R.id.dateText);
        this.nameText = require(rootView, R.id.nameText);
        this.pathText = require(rootView, R.id.pathText);
        this.resolutionText = require(rootView, R.id.resolutionText);
        this.sizeText = require(rootView, R.id.sizeText);
        this.fileNameText = require(rootView, R.id.fileNameText);
        this.locationText = require(rootView, R.id.locationText);
    }

    /**
     * Shared lookup for every child; findChildViewById searches below the root, and
     * getResourceName turns the numeric id back into its package-qualified name for the error
     * message.
     */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    public static ExifDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the root's LayoutParams are built for parent while the add
        // stays under this method's control; with attachToParent true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.view_photo_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated card root, running the same lookups as inflate.
     */
    public static ExifDetailBinding bind(View rootView) {
        return new ExifDetailBinding(rootView);
    }
}
