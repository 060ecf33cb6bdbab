/*
 * Wraps a layout whose root is itself a CircleImageView from the app's customviews package, so
 * bind has no child lookups. bind casts the given root and stores it in both fields, which makes
 * getRoot and avatarView the same object.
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

public final class ViewCommunityDetailForkItemBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView avatarView;

  private ViewCommunityDetailForkItemBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView avatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityDetailForkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityDetailForkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_community_detail_fork_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityDetailForkItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView; a
    // non-null view of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CircleImageView avatarView = (CircleImageView) rootView;

    // Root and avatarView are one instance, so anything done to one is seen through the other.
    return new ViewCommunityDetailForkItemBinding(avatarView, avatarView);
  }
}
