/*
 * Binds the header_of_settle_lottery_product layout: two TextViews and a CheckBox under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds the three children in order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class HeaderOfSettleLotteryProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freeShippingSignTv;

  /**
   * free_shipping_tips is also bound by HeaderCartBinding. The id name is shared, but each binding
   * searches only the root it is given, so each field points into its own inflated tree.
   */
  @NonNull
  public final TextView freeShippingTips;

  @NonNull
  public final CheckBox itemCheck;

  private HeaderOfSettleLotteryProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView freeShippingSignTv, @NonNull TextView freeShippingTips,
      @NonNull CheckBox itemCheck) {
    this.rootView = rootView;
    this.freeShippingSignTv = freeShippingSignTv;
    this.freeShippingTips = freeShippingTips;
    this.itemCheck = itemCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOfSettleLotteryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created unattached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOfSettleLotteryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_of_settle_lottery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOfSettleLotteryProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.free_shipping_sign_tv;
      TextView freeShippingSignTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingSignTv == null) {
        break missingId;
      }

      id = R.id.free_shipping_tips;
      TextView freeShippingTips = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTips == null) {
        break missingId;
      }

      id = R.id.item_check;
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new HeaderOfSettleLotteryProductBinding((RelativeLayout) rootView, freeShippingSignTv,
          freeShippingTips, itemCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
