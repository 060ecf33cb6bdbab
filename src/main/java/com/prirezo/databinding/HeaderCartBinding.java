/*
 * Binds the header_cart layout, which has a CheckBox, a ConstraintLayout Group, a TextView and a
 * Space under a LinearLayout root. Both inflate overloads hand the new tree to bind, and bind
 * looks up each child before calling the private constructor. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so every returned binding holds all four views.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class HeaderCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cartAllCb;

  /**
   * A ConstraintLayout Group is itself a View and is found like any other child. Setting its
   * visibility applies to the views it references, and that list is set in the layout, not here.
   */
  @NonNull
  public final Group freeShippingGroup;

  @NonNull
  public final TextView freeShippingTips;

  @NonNull
  public final Space topView;

  private HeaderCartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cartAllCb,
      @NonNull Group freeShippingGroup, @NonNull TextView freeShippingTips,
      @NonNull Space topView) {
    this.rootView = rootView;
    this.cartAllCb = cartAllCb;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingTips = freeShippingTips;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookup order is cart_all_cb, free_shipping_group, free_shipping_tips, top_view. If both
    // the Group and top_view are missing, only free_shipping_group is named, because the block
    // exits at the first null.
    missingId: {
      id = R.id.cart_all_cb;
      CheckBox cartAllCb = ViewBindings.findChildViewById(rootView, id);
      if (cartAllCb == null) {
        break missingId;
      }

      id = R.id.free_shipping_group;
      Group freeShippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingGroup == null) {
        break missingId;
      }

      id = R.id.free_shipping_tips;
      TextView freeShippingTips = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTips == null) {
        break missingId;
      }

      id = R.id.top_view;
      Space topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type is detected only
      // after every child has been found.
      return new HeaderCartBinding((LinearLayout) rootView, cartAllCb, freeShippingGroup,
          freeShippingTips, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
