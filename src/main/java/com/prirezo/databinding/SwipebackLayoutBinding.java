/*
 * Binds a layout whose root is a SwipeBackLayout, exposing that root again as swipeLayout. inflate
 * creates and optionally attaches the view, then bind checks it and wraps it without searching for
 * children.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeBackLayout;

public final class SwipebackLayoutBinding implements ViewBinding {
  /**
   * This is the same instance as swipeLayout. Either field can be used to configure the one view.
   */
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final SwipeBackLayout swipeLayout;

  private SwipebackLayoutBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipeLayout) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.swipeback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipebackLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since no lookup in bind would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a SwipeBackLayout, or a subclass of it, or
    // ClassCastException is thrown.
    SwipeBackLayout swipeLayout = (SwipeBackLayout) rootView;

    return new SwipebackLayoutBinding((SwipeBackLayout) rootView, swipeLayout);
  }
}
