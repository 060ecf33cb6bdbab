/*
 * Gives typed access to the 13 views of the activity_tenso_order layout, rooted at a
 * ConstraintLayout. Either inflate overload leads to bind, which looks up each view by ID and
 * stops at the first absent one with a NullPointerException; when all are found it passes them to
 * the private constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

/**
 * Every view reference is final and set once, so a binding always reflects the tree it was built
 * from; binding another tree needs a new instance.
 */
public final class ActivityTensoOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkProtocolCb;

  /**
   * Typed as plain View, so any view class at this ID passes the lookup; only View members are
   * available through it.
   */
  @NonNull
  public final View divideLine2;

  /**
   * A ConstraintLayout found below the root; because lookups only search under rootView, it is
   * always a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainRootCl;

  @NonNull
  public final LinearLayout tensoOrderBtn;

  @NonNull
  public final ClearEditText tensoOrderCet;

  @NonNull
  public final TextView tensoOrderFee;

  @NonNull
  public final Button tensoOrderPayBtn;

  @NonNull
  public final RecyclerView tensoOrderProductList;

  @NonNull
  public final TextView tensoOrderTipTv;

  @NonNull
  public final TextView tensoOrderUnitPrice;

  @NonNull
  public final TextView unboxChargeTips;

  @NonNull
  public final TextView unboxPointDeduction;

  @NonNull
  public final TextView usePointsTipsTv;

  /**
   * Private; bind is the only caller and has already rejected null for every argument.
   */
  private ActivityTensoOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkProtocolCb, @NonNull View divideLine2,
      @NonNull ConstraintLayout mainRootCl, @NonNull LinearLayout tensoOrderBtn,
      @NonNull ClearEditText tensoOrderCet, @NonNull TextView tensoOrderFee,
      @NonNull Button tensoOrderPayBtn, @NonNull RecyclerView tensoOrderProductList,
      @NonNull TextView tensoOrderTipTv, @NonNull TextView tensoOrderUnitPrice,
      @NonNull TextView unboxChargeTips, @NonNull TextView unboxPointDeduction,
      @NonNull TextView usePointsTipsTv) {
    this.rootView = rootView;
    this.checkProtocolCb = checkProtocolCb;
    this.divideLine2 = divideLine2;
    this.mainRootCl = mainRootCl;
    this.tensoOrderBtn = tensoOrderBtn;
    this.tensoOrderCet = tensoOrderCet;
    this.tensoOrderFee = tensoOrderFee;
    this.tensoOrderPayBtn = tensoOrderPayBtn;
    this.tensoOrderProductList = tensoOrderProductList;
    this.tensoOrderTipTv = tensoOrderTipTv;
    this.tensoOrderUnitPrice = tensoOrderUnitPrice;
    this.unboxChargeTips = unboxChargeTips;
    this.unboxPointDeduction = unboxPointDeduction;
    this.usePointsTipsTv = usePointsTipsTv;
  }

  /**
   * Returns the root without a cast, the same ConstraintLayout that bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflating.
   */
  @NonNull
  public static ActivityTensoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the parent,
    // when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_tenso_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays there.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and which contains all 13 IDs with views of
   * the declared classes.
   */
  @NonNull
  public static ActivityTensoOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id on the failing lookup; e.g. if
    // check_protocol_cb and tenso_order_fee are both absent, check_protocol_cb is reported.
    missingId: {
      id = R.id.check_protocol_cb;
      AppCompatCheckBox checkProtocolCb = ViewBindings.findChildViewById(rootView, id);
      if (checkProtocolCb == null) {
        break missingId;
      }

      id = R.id.divide_line_2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.main_root_cl;
      ConstraintLayout mainRootCl = ViewBindings.findChildViewById(rootView, id);
      if (mainRootCl == null) {
        break missingId;
      }

      id = R.id.tenso_order_btn;
      LinearLayout tensoOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (tensoOrderBtn == null) {
        break missingId;
      }

      id = R.id.tenso_order_cet;
      ClearEditText tensoOrderCet = ViewBindings.findChildViewById(rootView, id);
      if (tensoOrderCet == null) {
        break missingId;
      }

      id = R.id.tenso_order_fee;
      TextView tensoOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (tensoOrderFee == null) {
        break missingId;
      }

      id = R.id.tenso_order_pay_btn;
      Button tensoOrderPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tensoOrderPayBtn == null) {
        break missingId;
      }

      id = R.id.tenso_order_product_list;
      RecyclerView tensoOrderProductList = ViewBindings.findChildViewById(rootView, id);
      if (tensoOrderProductList == null) {
        break missingId;
      }

      id = R.id.tenso_order_tip_tv;
      TextView tensoOrderTipTv = ViewBindings.findChildViewById(rootView, id);
      if (tensoOrderTipTv == null) {
        break missingId;
      }

      id = R.id.tenso_order_unit_price;
      TextView tensoOrderUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tensoOrderUnitPrice == null) {
        break missingId;
      }

      id = R.id.unbox_charge_tips;
      TextView unboxChargeTips = ViewBindings.findChildViewById(rootView, id);
      if (unboxChargeTips == null) {
        break missingId;
      }

      id = R.id.unbox_point_deduction;
      TextView unboxPointDeduction = ViewBindings.findChildViewById(rootView, id);
      if (unboxPointDeduction == null) {
        break missingId;
      }

      id = R.id.use_points_tips_tv;
      TextView usePointsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (usePointsTipsTv == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeded, so a root of the wrong class is
      // reported as a ClassCastException, not as a missing view.
      return new ActivityTensoOrderBinding((ConstraintLayout) rootView, checkProtocolCb,
          divideLine2, mainRootCl, tensoOrderBtn, tensoOrderCet, tensoOrderFee, tensoOrderPayBtn,
          tensoOrderProductList, tensoOrderTipTv, tensoOrderUnitPrice, unboxChargeTips,
          unboxPointDeduction, usePointsTipsTv);
    }
    // Converts the ID to a name such as com.prirezo:id/check_protocol_cb for the message.
    // The method never returns a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
