/*
 * Binds view_video_home, holding its LinearLayout root with title, count and sizeTv text views and
 * three image views. Every inflate path ends in bind, which looks up the six children by id and
 * throws NullPointerException at the first absent one, so each public field of a returned binding
 * refers to a real view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout view_video_home (written by hand, as the ViewBinding generator would). */
public final class ViewVideoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView sizeTv;

  /**
   * Only bind calls this constructor, so the non-null annotations on its parameters hold.
   */
  private ViewVideoHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView count, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.title = title;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.count = count;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaving out the parent gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the root is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only when building the error, so the message
    // names the view that failed; a layout missing imageView3 fails at the fourth check.
    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.imageView1;
    ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
    if (imageView1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.imageView2;
    ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
    if (imageView2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.imageView3;
    ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
    if (imageView3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.count;
    TextView count = ViewBindings.findChildViewById(rootView, id);
    if (count == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.sizeTv;
    TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
    if (sizeTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The LinearLayout cast runs only once all six children are found.
    return new ViewVideoHomeBinding((LinearLayout) rootView, title, imageView1, imageView2, imageView3, count, sizeTv);
  }
}
