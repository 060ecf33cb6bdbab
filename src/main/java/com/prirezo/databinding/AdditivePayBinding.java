/*
 * Inflates a small layout whose root also serves as contentLayout, so bind looks up just one
 * child, the divider, and throws a NullPointerException naming its ID when it is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class AdditivePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View topDivider;

  private AdditivePayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditivePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditivePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additive_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditivePayBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException first.
    LinearLayout content = (LinearLayout) rootView;

    // With a single lookup there is no id variable or labeled block; the ID is passed straight
    // into the error message.
    View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
    if (topDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.top_divider)));
    }

    return new AdditivePayBinding((LinearLayout) rootView, content, topDivider);
  }
}
