/*
 * Gives typed access to the item_cart_new layout, whose root is itself an
 * OrderProductDetailsNewView. No child lookups are made: bind casts the root and stores the same
 * object twice, once as the root and once as productView.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;
import com.prirezo.ui.mall.OrderProductDetailsNewView;

public final class ItemCartNewBinding implements ViewBinding {
  @NonNull
  private final OrderProductDetailsNewView rootView;

  @NonNull
  public final OrderProductDetailsNewView productView;

  private ItemCartNewBinding(@NonNull OrderProductDetailsNewView rootView,
      @NonNull OrderProductDetailsNewView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public OrderProductDetailsNewView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params, so the caller must set them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is attached only below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_cart_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartNewBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup would otherwise reject a null root; the message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and productView are one object, so changes made through either field show in both.
    OrderProductDetailsNewView productView = (OrderProductDetailsNewView) rootView;

    return new ItemCartNewBinding((OrderProductDetailsNewView) rootView, productView);
  }
}
