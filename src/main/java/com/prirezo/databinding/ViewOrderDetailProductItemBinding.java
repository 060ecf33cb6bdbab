/*
 * Wraps one inflated view_order_detail_product_item layout and keeps typed references to its six
 * required child views. Three of these are Buttons, one is a FeesProductItemView, and two are
 * LinearLayouts. The inflate overloads create the view tree and pass it to bind, which resolves
 * each id in declaration order and throws on the first one missing. Every instance therefore holds
 * non-null references, and the root is exposed only through getRoot as a LinearLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.FeesProductItemView;

public final class ViewOrderDetailProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout thirdMerchantView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancelPayButton;

  @NonNull
  public final Button conditionConfirmButton;

  @NonNull
  public final FeesProductItemView productItemView;

  @NonNull
  public final Button separateOrderButton;

  /**
   * Private constructor; bind is the only caller and invokes it only after all six lookups have
   * returned views.
   */
  private ViewOrderDetailProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout thirdMerchantView, @NonNull LinearLayout buttonLayout,
      @NonNull Button cancelPayButton, @NonNull Button conditionConfirmButton,
      @NonNull FeesProductItemView productItemView, @NonNull Button separateOrderButton) {
    this.rootView = rootView;
    this.thirdMerchantView = thirdMerchantView;
    this.buttonLayout = buttonLayout;
    this.cancelPayButton = cancelPayButton;
    this.conditionConfirmButton = conditionConfirmButton;
    this.productItemView = productItemView;
    this.separateOrderButton = separateOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; parent only shapes layout params, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.view_order_detail_product_item, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root may already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is reassigned before each lookup so the code after the block can name the failing view.
    // If both third_merchant_view and the button row were absent, only third_merchant_view would
    // be reported, because it is checked first.
    missingId: {
      id = R.id.third_merchant_view;
      LinearLayout thirdMerchantView = ViewBindings.findChildViewById(rootView, id);
      if (thirdMerchantView == null) {
        break missingId;
      }

      id = R.id.view_order_detail_product_item_btn_ll;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.view_order_detail_product_item_cancle_pay_btn;
      Button cancelPayButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayButton == null) {
        break missingId;
      }

      id = R.id.view_order_detail_product_item_condition_confirm_btn;
      Button conditionConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionConfirmButton == null) {
        break missingId;
      }

      id = R.id.view_order_detail_product_item_fiv;
      // A view found under this id that is not a FeesProductItemView makes this assignment throw
      // ClassCastException.
      FeesProductItemView productItemView = ViewBindings.findChildViewById(rootView, id);
      if (productItemView == null) {
        break missingId;
      }

      id = R.id.view_order_detail_product_item_seperate_order_btn;
      Button separateOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (separateOrderButton == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root cast fails with ClassCastException for a
      // root of any other type.
      return new ViewOrderDetailProductItemBinding((LinearLayout) rootView, thirdMerchantView,
          buttonLayout, cancelPayButton, conditionConfirmButton, productItemView, separateOrderButton);
    }
    // Turns the stored id into its package:type/entry name so the message shows which layout id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
