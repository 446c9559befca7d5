/*
 * Turns the activity_iap layout into an object with typed fields for its four child views.
 * inflate() always inflates without attaching, adds the root to parent itself when asked, and then
 * calls bind(). bind() looks up close, lockTitle, container and submit in that order and throws on
 * the first one that is absent.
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

/** Binding of layout activity_iap (written by hand, as the ViewBinding generator would). */
public final class ActivityIapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView lockTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView submit;

  private ActivityIapBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView lockTitle, @NonNull LinearLayout container, @NonNull TextView submit) {
    this.rootView = rootView;
    this.close = close;
    this.lockTitle = lockTitle;
    this.container = container;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind must search from that root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.close;
    ImageView close = ViewBindings.findChildViewById(rootView, id);
    // A missing view throws with the full resource name of its id, so a layout that loses a view
    // fails here at bind time rather than at a later use.
    if (close == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.lockTitle;
    TextView lockTitle = ViewBindings.findChildViewById(rootView, id);
    if (lockTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.container;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.submit;
    TextView submit = ViewBindings.findChildViewById(rootView, id);
    if (submit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ActivityIapBinding((LinearLayout) rootView, close, lockTitle, container, submit);
  }
}
