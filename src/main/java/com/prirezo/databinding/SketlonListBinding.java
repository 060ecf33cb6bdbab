/*
 * Wraps a layout whose LinearLayout root is also exposed as contentLayout. inflate builds it and
 * bind checks it, with no lookups by child id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class SketlonListBinding implements ViewBinding {
  /**
   * This is shared with contentLayout. Changes made through either field affect the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private SketlonListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SketlonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SketlonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when the flag is set, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.sketlon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SketlonListBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", since nothing further in bind
    // would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the layout's root is not a LinearLayout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new SketlonListBinding((LinearLayout) rootView, contentLayout);
  }
}
