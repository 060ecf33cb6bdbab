/*
 * Binds the item_tenso_order_product layout: a ConstraintLayout root whose seven children are
 * exposed as final fields. These are a divider View and six TextViews for product, sum and unit
 * price with their titles. inflate inflates the layout, optionally attaches it, and passes the
 * root to bind. bind resolves each child in sequence and builds the binding only if every lookup
 * succeeds; otherwise it throws with the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemTensoOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id divide_line_1 and typed as plain View, so any view class in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final TextView orderProductNameTv;

  @NonNull
  public final TextView orderProductTitleTv;

  @NonNull
  public final TextView orderSumTitle;

  @NonNull
  public final TextView orderSumTv;

  @NonNull
  public final TextView orderUnitPriceTitle;

  @NonNull
  public final TextView orderUnitPriceTv;

  private ItemTensoOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine1, @NonNull TextView orderProductNameTv,
      @NonNull TextView orderProductTitleTv, @NonNull TextView orderSumTitle,
      @NonNull TextView orderSumTv, @NonNull TextView orderUnitPriceTitle,
      @NonNull TextView orderUnitPriceTv) {
    this.rootView = rootView;
    this.dividerLine1 = dividerLine1;
    this.orderProductNameTv = orderProductNameTv;
    this.orderProductTitleTv = orderProductTitleTv;
    this.orderSumTitle = orderSumTitle;
    this.orderSumTv = orderSumTv;
    this.orderUnitPriceTitle = orderUnitPriceTitle;
    this.orderUnitPriceTv = orderUnitPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTensoOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTensoOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attachment is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tenso_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTensoOrderProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports that view's id.
    int id;
    missingId: {
      // The lookup order fixes which id the exception names: with order_sum_tv and
      // order_unit_price_tv both missing, the message reports order_sum_tv because it is checked
      // first.
      id = R.id.divide_line_1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.order_product_name_tv;
      TextView orderProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderProductNameTv == null) {
        break missingId;
      }

      id = R.id.order_product_title_tv;
      TextView orderProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderProductTitleTv == null) {
        break missingId;
      }

      id = R.id.order_sum_title;
      TextView orderSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSumTitle == null) {
        break missingId;
      }

      id = R.id.order_sum_tv;
      TextView orderSumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumTv == null) {
        break missingId;
      }

      id = R.id.order_unit_price_title;
      TextView orderUnitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderUnitPriceTitle == null) {
        break missingId;
      }

      id = R.id.order_unit_price_tv;
      TextView orderUnitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderUnitPriceTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; another root type throws ClassCastException
      // after all children were found.
      return new ItemTensoOrderProductBinding((ConstraintLayout) rootView, dividerLine1,
          orderProductNameTv, orderProductTitleTv, orderSumTitle, orderSumTv, orderUnitPriceTitle,
          orderUnitPriceTv);
    }
    // Reached only via break, with id holding the failed lookup's id, which is resolved to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
