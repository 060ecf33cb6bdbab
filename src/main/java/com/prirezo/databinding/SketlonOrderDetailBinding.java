/*
 * Binds a layout by its LinearLayout root alone, exposing no child views. inflate creates the view
 * and bind only rejects a null or mistyped root.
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

public final class SketlonOrderDetailBinding implements ViewBinding {
  /**
   * This is the only reference the binding holds, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  private SketlonOrderDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SketlonOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SketlonOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. attachToParent then decides whether to add it, and a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.sketlon_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SketlonOrderDetailBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard in bind, since no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new SketlonOrderDetailBinding((LinearLayout) rootView);
  }
}
