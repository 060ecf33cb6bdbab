/*
 * Wraps one inflated view_order_display_intro layout and keeps typed references to its seven
 * required child views: five TextViews and two LinearLayouts. The inflate overloads build the tree
 * and pass it to bind, which looks up each id in the order the fields are declared and throws on
 * the first absent one. Because of this, any instance holds only non-null references.
 * ViewOrderDisplayIntroNewBinding reuses four of the same R.id constants, so those ids are shared
 * between the two bindings.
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

/**
 * getRoot returns the root cast to LinearLayout; the seven public fields give direct access to the
 * children that bind found.
 */
public final class ViewOrderDisplayIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payOrderTips;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout domesticContainer;

  @NonNull
  public final TextView domesticMerchantName;

  @NonNull
  public final TextView domesticStatus;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final LinearLayout productsList;

  /**
   * Only bind calls this, and it does so after every lookup has succeeded.
   */
  private ViewOrderDisplayIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payOrderTips, @NonNull TextView countText,
      @NonNull LinearLayout domesticContainer, @NonNull TextView domesticMerchantName,
      @NonNull TextView domesticStatus, @NonNull TextView orderNo,
      @NonNull LinearLayout productsList) {
    this.rootView = rootView;
    this.payOrderTips = payOrderTips;
    this.countText = countText;
    this.domesticContainer = domesticContainer;
    this.domesticMerchantName = domesticMerchantName;
    this.domesticStatus = domesticStatus;
    this.orderNo = orderNo;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDisplayIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is not
    // attached; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDisplayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off; parent only contributes layout params, and attaching is
    // left to the addView step.
    View root = inflater.inflate(R.layout.view_order_display_intro, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failing bind can leave the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewOrderDisplayIntroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The current id is kept outside the block so the failure path can report it. With
    // pay_order_tips present but both the count text and the merchant name missing, the message
    // names the count text id, since that is checked earlier.
    missingId: {
      id = R.id.pay_order_tips;
      // Returns null when no view under rootView has this id; a view with the id but of another
      // type causes a ClassCastException on assignment.
      TextView payOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTips == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_domestic_con_ll;
      LinearLayout domesticContainer = ViewBindings.findChildViewById(rootView, id);
      if (domesticContainer == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_domestic_merchantName_tv;
      TextView domesticMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (domesticMerchantName == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_domestic_status_tv;
      TextView domesticStatus = ViewBindings.findChildViewById(rootView, id);
      if (domesticStatus == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_orderno_tv;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_products_list_ll;
      LinearLayout productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // Reached only once all seven views were found; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ViewOrderDisplayIntroBinding((LinearLayout) rootView, payOrderTips, countText,
          domesticContainer, domesticMerchantName, domesticStatus, orderNo, productsList);
    }
    // Produces the package:type/entry name of the id that was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
