/*
 * Binds the activity_pay_order layout, a LinearLayout root with nineteen children found by id plus
 * one field, orderRootLayout, that refers to the root itself. inflate builds the view tree and
 * passes it to bind; bind can also be called on an existing tree. bind resolves the children in
 * alphabetical id order, breaking out of a labeled block at the first one that is absent, and
 * builds the binding through its private constructor only when all are present. Every field is
 * therefore final and non-null, and getRoot and orderRootLayout return the same object. A missing
 * child raises a NullPointerException naming its resource id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.pay.PayTypeView;

public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Same object as orderRootLayout; bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPayOrderDomesticDetailTv;

  @NonNull
  public final CheckBox activityPayOrderDomesticInterCb;

  @NonNull
  public final TextView activityPayOrderDomesticTipTv;

  @NonNull
  public final TextView activityPayOrderForeignInsuranceTv;

  @NonNull
  public final LinearLayout activityPayOrderOrdersListLl;

  @NonNull
  public final AppCompatButton activityPayOrderPayBtn;

  @NonNull
  public final AppCompatTextView activityPayOrderPayTotalPointTv;

  @NonNull
  public final TextView activityPayOrderPayTotalTv;

  @NonNull
  public final TextView domesticDescription;

  @NonNull
  public final RelativeLayout internationalInsurenceRoot;

  @NonNull
  public final LinearLayout orderListRoot;

  /**
   * Not looked up: bind sets it to the root view by cast, so it duplicates rootView under a public
   * name.
   */
  @NonNull
  public final LinearLayout orderRootLayout;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final RelativeLayout payOrderDomesticInterRl;

  @NonNull
  public final TextView payOrderTipsTv;

  /**
   * The field name differs from its id, pay_sprate_order_tips_tv; search the layout by the id.
   */
  @NonNull
  public final TextView paySpratOrderTipsTv;

  /**
   * Uses the id pay_type_view, as does tv_total_deduction below, which
   * ActivityPayCarriageNewBinding also looks up; each lookup is confined to its own root, so the
   * shared ids do not clash.
   */
  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView someAreaNotAvailableTv;

  @NonNull
  public final TextView tvTotalDeduction;

  /**
   * Private; takes the views in the order bind finds them, with orderRootLayout between
   * orderListRoot and orderTitleTv, so a new view must be added at matching positions here and in
   * the call from bind.
   */
  private ActivityPayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPayOrderDomesticDetailTv,
      @NonNull CheckBox activityPayOrderDomesticInterCb,
      @NonNull TextView activityPayOrderDomesticTipTv,
      @NonNull TextView activityPayOrderForeignInsuranceTv,
      @NonNull LinearLayout activityPayOrderOrdersListLl,
      @NonNull AppCompatButton activityPayOrderPayBtn,
      @NonNull AppCompatTextView activityPayOrderPayTotalPointTv,
      @NonNull TextView activityPayOrderPayTotalTv, @NonNull TextView domesticDescription,
      @NonNull RelativeLayout internationalInsurenceRoot, @NonNull LinearLayout orderListRoot,
      @NonNull LinearLayout orderRootLayout, @NonNull TextView orderTitleTv,
      @NonNull RelativeLayout payOrderDomesticInterRl, @NonNull TextView payOrderTipsTv,
      @NonNull TextView paySpratOrderTipsTv, @NonNull PayTypeView payTypeView,
      @NonNull NestedScrollView scrollView, @NonNull TextView someAreaNotAvailableTv,
      @NonNull TextView tvTotalDeduction) {
    this.rootView = rootView;
    this.activityPayOrderDomesticDetailTv = activityPayOrderDomesticDetailTv;
    this.activityPayOrderDomesticInterCb = activityPayOrderDomesticInterCb;
    this.activityPayOrderDomesticTipTv = activityPayOrderDomesticTipTv;
    this.activityPayOrderForeignInsuranceTv = activityPayOrderForeignInsuranceTv;
    this.activityPayOrderOrdersListLl = activityPayOrderOrdersListLl;
    this.activityPayOrderPayBtn = activityPayOrderPayBtn;
    this.activityPayOrderPayTotalPointTv = activityPayOrderPayTotalPointTv;
    this.activityPayOrderPayTotalTv = activityPayOrderPayTotalTv;
    this.domesticDescription = domesticDescription;
    this.internationalInsurenceRoot = internationalInsurenceRoot;
    this.orderListRoot = orderListRoot;
    this.orderRootLayout = orderRootLayout;
    this.orderTitleTv = orderTitleTv;
    this.payOrderDomesticInterRl = payOrderDomesticInterRl;
    this.payOrderTipsTv = payOrderTipsTv;
    this.paySpratOrderTipsTv = paySpratOrderTipsTv;
    this.payTypeView = payTypeView;
    this.scrollView = scrollView;
    this.someAreaNotAvailableTv = someAreaNotAvailableTv;
    this.tvTotalDeduction = tvTotalDeduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; parent still
    // supplies layout params, and the optional add follows.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Breaking out of this block with id set is the only way to reach the error lines below it;
    // the return inside runs only when all nineteen lookups succeed.
    missingId: {
      id = R.id.activity_pay_order_domestic_detail_tv;
      // findChildViewById checks only descendants of rootView, never rootView itself.
      TextView activityPayOrderDomesticDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOrderDomesticDetailTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_order_domestic_inter_cb;
      CheckBox activityPayOrderDomesticInterCb = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOrderDomesticInterCb == null) {
        break missingId;
      }

      id = R.id.activity_pay_order_domestic_tip_tv;
      TextView activityPayOrderDomesticTipTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOrderDomesticTipTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_order_foreign_insurance_tv;
      TextView activityPayOrderForeignInsuranceTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOrderForeignInsuranceTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_order_orders_list_ll;
      LinearLayout activityPayOrderOrdersListLl = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOrderOrdersListLl == null) {
        break missingId;
      }

      id = R.id.activity_pay_order_pay_btn;
      AppCompatButton activityPayOrderPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOrderPayBtn == null) {
        break missingId;
      }

      id = R.id.activity_pay_order_pay_total_point_tv;
      AppCompatTextView activityPayOrderPayTotalPointTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOrderPayTotalPointTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_order_pay_total_tv;
      TextView activityPayOrderPayTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOrderPayTotalTv == null) {
        break missingId;
      }

      id = R.id.domestic_description;
      TextView domesticDescription = ViewBindings.findChildViewById(rootView, id);
      if (domesticDescription == null) {
        break missingId;
      }

      id = R.id.international_insurence_root;
      RelativeLayout internationalInsurenceRoot = ViewBindings.findChildViewById(rootView, id);
      if (internationalInsurenceRoot == null) {
        break missingId;
      }

      id = R.id.order_list_root;
      LinearLayout orderListRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderListRoot == null) {
        break missingId;
      }

      // This field stands for the root, so it is taken by cast rather than by findChildViewById,
      // which only searches below the root; no id is assigned for it and no check can fail at this
      // step.
      LinearLayout orderRootLayout = (LinearLayout) rootView;

      id = R.id.order_title_tv;
      TextView orderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.pay_order_domestic_inter_rl;
      RelativeLayout payOrderDomesticInterRl = ViewBindings.findChildViewById(rootView, id);
      if (payOrderDomesticInterRl == null) {
        break missingId;
      }

      id = R.id.pay_order_tips_tv;
      TextView payOrderTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTipsTv == null) {
        break missingId;
      }

      id = R.id.pay_sprate_order_tips_tv;
      TextView paySpratOrderTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (paySpratOrderTipsTv == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.some_area_not_available_tv;
      TextView someAreaNotAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (someAreaNotAvailableTv == null) {
        break missingId;
      }

      id = R.id.tv_total_deduction;
      TextView tvTotalDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeduction == null) {
        break missingId;
      }

      // The root is cast here for rootView and earlier for orderRootLayout; both need the layout's
      // top element to be a LinearLayout, or a ClassCastException follows.
      return new ActivityPayOrderBinding((LinearLayout) rootView, activityPayOrderDomesticDetailTv,
          activityPayOrderDomesticInterCb, activityPayOrderDomesticTipTv,
          activityPayOrderForeignInsuranceTv, activityPayOrderOrdersListLl, activityPayOrderPayBtn,
          activityPayOrderPayTotalPointTv, activityPayOrderPayTotalTv, domesticDescription,
          internationalInsurenceRoot, orderListRoot, orderRootLayout, orderTitleTv,
          payOrderDomesticInterRl, payOrderTipsTv, paySpratOrderTipsTv, payTypeView, scrollView,
          someAreaNotAvailableTv, tvTotalDeduction);
    }
    // Worked case: with a tree lacking scroll_view and tv_total_deduction, the sixteen earlier
    // lookups succeed, the seventeenth breaks out, and the message names scroll_view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
