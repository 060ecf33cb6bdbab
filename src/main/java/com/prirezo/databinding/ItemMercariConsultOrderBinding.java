/*
 * Wraps one order-row layout in a holder of eight required children, one of which is itself a
 * binding. bind finds each child by id, and for the product_root child it calls the product
 * sub-layout's bind, so the views inside that sub-layout are checked during this same call. Both
 * inflate overloads end in bind, and the constructor is private.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ItemMercariConsultOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addConsult;

  @NonNull
  public final RoundCornerTextView buyButton;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView mercariOrderIdTv;

  /**
   * Holds a nested binding instead of a raw view, and its getRoot returns the product_root child
   * itself.
   */
  @NonNull
  public final ItemMercariProductInOrderBinding productRoot;

  @NonNull
  public final AppCompatButton singleButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submitTime;

  private ItemMercariConsultOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addConsult, @NonNull RoundCornerTextView buyButton,
      @NonNull View divideLine, @NonNull TextView mercariOrderIdTv,
      @NonNull ItemMercariProductInOrderBinding productRoot,
      @NonNull AppCompatButton singleButton, @NonNull TextView status,
      @NonNull TextView submitTime) {
    this.rootView = rootView;
    this.addConsult = addConsult;
    this.buyButton = buyButton;
    this.divideLine = divideLine;
    this.mercariOrderIdTv = mercariOrderIdTv;
    this.productRoot = productRoot;
    this.singleButton = singleButton;
    this.status = status;
    this.submitTime = submitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariConsultOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariConsultOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the conditional add below does the
    // attaching; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mercari_consult_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariConsultOrderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Checks run in the order shown, and the first miss ends the block. If both buy_button and
    // status are absent, the message names buy_button.
    missingId: {
      id = R.id.add_consult;
      AppCompatButton addConsult = ViewBindings.findChildViewById(rootView, id);
      if (addConsult == null) {
        break missingId;
      }

      id = R.id.buy_button;
      RoundCornerTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.mercari_order_id_tv;
      TextView mercariOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mercariOrderIdTv == null) {
        break missingId;
      }

      id = R.id.product_root;
      View productRoot = ViewBindings.findChildViewById(rootView, id);
      if (productRoot == null) {
        break missingId;
      }
      // A view missing inside the sub-layout throws from the nested bind with that inner id,
      // before single_button, status and submit_time are checked. If one of those three is missing
      // instead, the nested binding built here is discarded.
      ItemMercariProductInOrderBinding binding_productRoot = ItemMercariProductInOrderBinding.bind(productRoot);

      id = R.id.single_button;
      AppCompatButton singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMercariConsultOrderBinding((RelativeLayout) rootView, addConsult, buyButton,
          divideLine, mercariOrderIdTv, binding_productRoot, singleButton, status, submitTime);
    }
    // id still holds the id that failed, and getResourceName expands it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
