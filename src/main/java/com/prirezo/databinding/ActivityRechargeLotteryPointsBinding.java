/*
 * Binds the activity_recharge_lottery_points layout, whose LinearLayout root holds a toolbar and
 * title, a CheckBox, a RecyclerView and eight TextViews. inflate creates the view tree from the
 * layout resource and passes it to bind; bind looks up the eleven children one by one and, only
 * when all are found, calls the private constructor. A missing child stops the lookups and raises
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityRechargeLotteryPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id activity_balande_charge_alipay_cb, which does not follow the field name;
   * search by that id when changing the layout.
   */
  @NonNull
  public final CheckBox alipayChargeCheckBox;

  @NonNull
  public final TextView afterPurchaseCounts;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final TextView confirmBuy;

  @NonNull
  public final TextView currentTotalPoints;

  @NonNull
  public final RecyclerView lotteryPointsRechargeSelection;

  @NonNull
  public final TextView payNum;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView rechargeEventTitle;

  @NonNull
  public final TextView rechargeLotteryPointsRuleTv;

  /**
   * Called only from bind after every lookup has passed, so none of its arguments is null.
   */
  private ActivityRechargeLotteryPointsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox alipayChargeCheckBox, @NonNull TextView afterPurchaseCounts,
      @NonNull Toolbar commonToolbar, @NonNull TextView commonToolbarTitle,
      @NonNull TextView confirmBuy, @NonNull TextView currentTotalPoints,
      @NonNull RecyclerView lotteryPointsRechargeSelection, @NonNull TextView payNum,
      @NonNull TextView paymentTitle, @NonNull TextView rechargeEventTitle,
      @NonNull TextView rechargeLotteryPointsRuleTv) {
    this.rootView = rootView;
    this.alipayChargeCheckBox = alipayChargeCheckBox;
    this.afterPurchaseCounts = afterPurchaseCounts;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.confirmBuy = confirmBuy;
    this.currentTotalPoints = currentTotalPoints;
    this.lotteryPointsRechargeSelection = lotteryPointsRechargeSelection;
    this.payNum = payNum;
    this.paymentTitle = paymentTitle;
    this.rechargeEventTitle = rechargeEventTitle;
    this.rechargeLotteryPointsRuleTv = rechargeLotteryPointsRuleTv;
  }

  /**
   * Returns the root stored at construction, which is the same view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeLotteryPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeLotteryPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the result is this layout's root with
    // parent-specific layout params; if attachToParent is true, parent must not be null, since
    // addView is called on it next.
    View root = inflater.inflate(R.layout.activity_recharge_lottery_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeLotteryPointsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookups run in the order listed here, from activity_balande_charge_alipay_cb to
      // recharge_lottery_points_rule_tv, so if both this CheckBox and pay_num are absent, the
      // error names only this id.
      id = R.id.activity_balande_charge_alipay_cb;
      CheckBox alipayChargeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (alipayChargeCheckBox == null) {
        break missingId;
      }

      id = R.id.after_purchase_counts;
      TextView afterPurchaseCounts = ViewBindings.findChildViewById(rootView, id);
      if (afterPurchaseCounts == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.confirm_buy;
      TextView confirmBuy = ViewBindings.findChildViewById(rootView, id);
      if (confirmBuy == null) {
        break missingId;
      }

      id = R.id.current_total_points;
      TextView currentTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentTotalPoints == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails the cast on assignment with
      // ClassCastException instead of taking the missing-id path.
      id = R.id.lottery_points_recharge_selection;
      RecyclerView lotteryPointsRechargeSelection = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPointsRechargeSelection == null) {
        break missingId;
      }

      id = R.id.pay_num;
      TextView payNum = ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.recharge_event_title;
      TextView rechargeEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeEventTitle == null) {
        break missingId;
      }

      id = R.id.recharge_lottery_points_rule_tv;
      TextView rechargeLotteryPointsRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLotteryPointsRuleTv == null) {
        break missingId;
      }

      // Only reached after all eleven checks pass; the cast requires the root to be a
      // LinearLayout.
      return new ActivityRechargeLotteryPointsBinding((LinearLayout) rootView, alipayChargeCheckBox,
          afterPurchaseCounts, commonToolbar, commonToolbarTitle, confirmBuy, currentTotalPoints,
          lotteryPointsRechargeSelection, payNum, paymentTitle, rechargeEventTitle,
          rechargeLotteryPointsRuleTv);
    }
    // id is assigned before each lookup, so here it names the failing child; getResourceName
    // renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
