/*
 * Wraps one inflated view_order_product_item layout and keeps typed references to four required
 * children: three TextViews and one LinearLayout. Its fields match those of
 * ViewOrderDisplayIntroNewBinding, but it looks them up through view_order_product_item ids.
 * inflate builds the tree and passes it to bind, which checks each id in order and throws at the
 * first one missing. As a result, an instance never carries a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView domesticStatus;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final LinearLayout productsList;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ViewOrderProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView domesticStatus, @NonNull TextView merchantName, @NonNull TextView orderNo,
      @NonNull LinearLayout productsList) {
    this.rootView = rootView;
    this.domesticStatus = domesticStatus;
    this.merchantName = merchantName;
    this.orderNo = orderNo;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root for the caller to add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call; parent only supplies layout params, and the optional
    // addView does the attaching.
    View root = inflater.inflate(R.layout.view_order_product_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the attach, so the root may already be in parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ViewOrderProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The stored id survives the break, so the message names the first missing view; the status
    // view is checked before the merchant name, so if both are missing the status id is reported.
    missingId: {
      id = R.id.view_order_product_item_domestic_status_tv;
      TextView domesticStatus = ViewBindings.findChildViewById(rootView, id);
      if (domesticStatus == null) {
        break missingId;
      }

      id = R.id.view_order_product_item_merchant_name_tv;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.view_order_product_item_orderno_tv;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.view_order_product_item_products_list_ll;
      LinearLayout productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ViewOrderProductItemBinding((LinearLayout) rootView, domesticStatus, merchantName,
          orderNo, productsList);
    }
    // Converts the missing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
