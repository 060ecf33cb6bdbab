/*
 * Wraps a pop_view layout whose root is itself a WrapListView, so there are no child views to
 * find. bind only casts the given view, and inflate builds the layout and hands its root to bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;
import com.prirezo.ui.customviews.WrapListView;

public final class PopViewBinding implements ViewBinding {
  @NonNull
  private final WrapListView rootView;

  private PopViewBinding(@NonNull WrapListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WrapListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A view of another type fails at the cast
    // below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopViewBinding((WrapListView) rootView);
  }
}
