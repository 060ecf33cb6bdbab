/*
 * Wraps layout_add_credit_card, whose root LinearLayout is the only exposed view: container and
 * getRoot() both return it. bind performs no ID lookups, so it can fail only on a null root or on
 * a root that is not a LinearLayout.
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

public final class LayoutAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private LayoutAddCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCreditCardBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this check rejects a null root
    // up front with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container; a root of another type throws ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new LayoutAddCreditCardBinding((LinearLayout) rootView, container);
  }
}
