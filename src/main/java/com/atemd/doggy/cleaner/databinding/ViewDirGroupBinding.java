/*
 * Wraps the view_dir_group layout: a LinearLayout root and its title TextView. inflate creates the
 * layout and hands it to bind, which requires title below the root and throws a
 * NullPointerException naming the id if it is absent.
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
import android.widget.TextView;

/** Binding of layout view_dir_group (written by hand, as the ViewBinding generator would). */
public final class ViewDirGroupBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ViewDirGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDirGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDirGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the new view; parent, when given, still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_dir_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDirGroupBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.title;
    // findChildViewById searches only below rootView, so a root that itself carries the title id
    // does not count.
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Casts without checking; a root of another class throws ClassCastException.
    return new ViewDirGroupBinding((LinearLayout) rootView, title);
  }
}
