/*
 * Holds the compress screen's views as public final fields, filled once in the private constructor
 * from a LinearLayout root. Callers get an instance through inflate, which creates the layout and
 * delegates to bind, or through bind on an existing view. Lookups use plain findViewById with no
 * check, so a view absent from the layout leaves its field null instead of stopping construction.
 * The failure then surfaces only when a caller touches that field.
 */
package com.atemd.doggy.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.atemd.doggy.cleaner.R;

/** View binding over res/layout/activity_video_compress.xml. */
public final class ActivityVideoCompressBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so Java code can read either; both give the same
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final ImageView backIv;
    public final TextView titleText;
    public final ImageView coverIV;
    public final ImageView playIv;
    public final TextView durationText;
    public final TextView originSizeText;
    public final TextView estimateText;
    public final LinearLayout qualityGroup;
    public final TextView footerText;
    public final TextView checkView;
    public final TextView extraText;
    public final LinearLayout progressGroup;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final LinearLayout resultGroup;
    public final TextView resultText;
    public final TextView savedText;
    public final TextView deleteOriginal;
    public final TextView compressBtn;
    public final TextView doneBtn;

    /**
     * Each findViewById searches rootView and its whole subtree and takes the first view with that
     * id. The field's declared type decides the cast, so a view of another class fails here with
     * ClassCastException.
     */
    private ActivityVideoCompressBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backIv = rootView.findViewById(R.id.backIv);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.coverIV = rootView.findViewById(R.id.coverIV);
        this.playIv = rootView.findViewById(R.id.playIv);
        this.durationText = rootView.findViewById(R.id.durationText);
        this.originSizeText = rootView.findViewById(R.id.originSizeText);
        this.estimateText = rootView.findViewById(R.id.estimateText);
        this.qualityGroup = rootView.findViewById(R.id.qualityGroup);
        this.footerText = rootView.findViewById(R.id.footerText);
        this.checkView = rootView.findViewById(R.id.checkView);
        this.extraText = rootView.findViewById(R.id.extraText);
        this.progressGroup = rootView.findViewById(R.id.progressGroup);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.progressText = rootView.findViewById(R.id.progressText);
        this.resultGroup = rootView.findViewById(R.id.resultGroup);
        this.resultText = rootView.findViewById(R.id.resultText);
        this.savedText = rootView.findViewById(R.id.savedText);
        this.deleteOriginal = rootView.findViewById(R.id.deleteOriginal);
        this.compressBtn = rootView.findViewById(R.id.compressBtn);
        this.doneBtn = rootView.findViewById(R.id.doneBtn);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoCompressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoCompressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that root is the new view, not the parent; passing parent still
        // lets the inflater build LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_video_compress, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts without checking: a root that is not a LinearLayout throws ClassCastException.
     */
    public static ActivityVideoCompressBinding bind(View rootView) {
        return new ActivityVideoCompressBinding((LinearLayout) rootView);
    }
}
