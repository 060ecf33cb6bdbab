/*
 * Binds the item_gd_order layout, a RelativeLayout root with five required children: TextViews
 * order_no and total_amount, CheckBox select_order, FrameLayout shrink and LinearLayout
 * product_container. inflate builds the tree and delegates to bind. bind resolves each id in turn
 * and returns a binding only when all five are found; otherwise it throws NullPointerException
 * with the missing view's resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemGdOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderNo;

  /**
   * Typed as LinearLayout, a ViewGroup, so callers can add child views to it; this class adds
   * none.
   */
  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final CheckBox selectOrder;

  @NonNull
  public final FrameLayout shrink;

  @NonNull
  public final TextView totalAmount;

  private ItemGdOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView orderNo,
      @NonNull LinearLayout productContainer, @NonNull CheckBox selectOrder,
      @NonNull FrameLayout shrink, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.orderNo = orderNo;
    this.productContainer = productContainer;
    this.selectOrder = selectOrder;
    this.shrink = shrink;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts to RelativeLayout;
    // attaching, when requested, follows through addView.
    View root = inflater.inflate(R.layout.item_gd_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdOrderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    // If select_order and shrink are both missing, the first break occurs at select_order, so that
    // is the id named in the exception.
    missingId: {
      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.select_order;
      CheckBox selectOrder = ViewBindings.findChildViewById(rootView, id);
      if (selectOrder == null) {
        break missingId;
      }

      id = R.id.shrink;
      FrameLayout shrink = ViewBindings.findChildViewById(rootView, id);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemGdOrderBinding((RelativeLayout) rootView, orderNo, productContainer,
          selectOrder, shrink, totalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
