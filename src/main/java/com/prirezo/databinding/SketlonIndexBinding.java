/*
 * Binds a layout whose only exposed view is its LinearLayout root. bind does no child lookups, so
 * it fails only on a null root or on a root that is not a LinearLayout.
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

public final class SketlonIndexBinding implements ViewBinding {
  /**
   * contentLayout points to this same object, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private SketlonIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SketlonIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SketlonIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.sketlon_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SketlonIndexBinding bind(@NonNull View rootView) {
    // This check keeps a null argument from being cast silently and stored, since no lookup here
    // would touch rootView otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as contentLayout, so contentLayout == getRoot() always holds.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new SketlonIndexBinding((LinearLayout) rootView, contentLayout);
  }
}
