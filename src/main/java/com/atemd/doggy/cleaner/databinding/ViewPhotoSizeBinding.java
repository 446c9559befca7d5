/*
 * Wraps the inflated view_photo_size layout so callers reach its LinearLayout root through
 * getRoot. Both inflate overloads end in bind, which only casts the root, so no child lookup can
 * fail here.
 */
package com.atemd.doggy.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.atemd.doggy.cleaner.R;
import android.widget.LinearLayout;

/** Binding of layout view_photo_size (written by hand, as the ViewBinding generator would). */
public final class ViewPhotoSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPhotoSizeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.view_photo_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoSizeBinding bind(@NonNull View rootView) {
    int id;
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ViewPhotoSizeBinding((LinearLayout) rootView);
  }
}
