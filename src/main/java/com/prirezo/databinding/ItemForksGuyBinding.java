/*
 * Wraps the item_forks_guy layout, whose root is a single CircleImageView. bind therefore does no
 * child lookup, and the image field is the root itself.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemForksGuyBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * Same instance as rootView, kept as a named field so callers can reach the view as image.
   */
  @NonNull
  public final CircleImageView image;

  private ItemForksGuyBinding(@NonNull CircleImageView rootView, @NonNull CircleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForksGuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForksGuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forks_guy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForksGuyBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", rather than yielding a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CircleImageView; that same object
    // fills both fields.
    CircleImageView image = (CircleImageView) rootView;

    return new ItemForksGuyBinding((CircleImageView) rootView, image);
  }
}
