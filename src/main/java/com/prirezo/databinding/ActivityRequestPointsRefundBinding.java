/*
 * Binds the views of the activity_request_points_refund layout to typed fields, so callers can
 * reach them without calling findViewById themselves. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated tree
 * straight to bind. bind looks up twenty-two child views by id in a fixed order. Only when all are
 * found does it pass them, with the root, to the private constructor; otherwise it throws an error
 * naming the first missing id. The object holds only these view references, so it belongs to the
 * single tree it was bound to.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Every public field is final and non-null once construction succeeds, because bind reaches the
 * constructor only after each lookup has returned a view.
 */
public final class ActivityRequestPointsRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View; bind casts the root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as EditText: if the layout puts a different widget under this id, the assignment in bind
   * fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText alipayAccount;

  @NonNull
  public final EditText alipayName;

  @NonNull
  public final TextView aplipayAccountTitle;

  /**
   * Declared as a plain View, so any widget type carrying this id satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View aplipayAccounteBg;

  @NonNull
  public final TextView eventPointsNum;

  @NonNull
  public final TextView eventPointsTitle;

  @NonNull
  public final View ownPointsBg;

  @NonNull
  public final View ownPointsDivide;

  @NonNull
  public final TextView ownPointsTitle;

  @NonNull
  public final View realNameBg;

  @NonNull
  public final TextView realNameTitle;

  @NonNull
  public final TextView rechargeLotteryPointsLine1;

  @NonNull
  public final TextView rechargeLotteryPointsLine2;

  @NonNull
  public final TextView rechargeLotteryPointsLine3;

  @NonNull
  public final TextView rechargeLotteryPointsRuleTv;

  @NonNull
  public final TextView rechargePointsNum;

  @NonNull
  public final TextView rechargePointsTitle;

  @NonNull
  public final View refundAmountBg;

  @NonNull
  public final TextView refundAmountTitle;

  @NonNull
  public final TextView refundCash;

  /**
   * A RelativeLayout nested inside the root, separate from rootLayout itself; bind finds it by id
   * like the other children.
   */
  @NonNull
  public final RelativeLayout rootApply;

  @NonNull
  public final AppCompatButton submitApply;

  /**
   * Private, so the only way to get an instance is through bind, called directly or through
   * inflate; it stores the references it is given without checking them again.
   */
  private ActivityRequestPointsRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alipayAccount, @NonNull EditText alipayName,
      @NonNull TextView aplipayAccountTitle, @NonNull View aplipayAccounteBg,
      @NonNull TextView eventPointsNum, @NonNull TextView eventPointsTitle,
      @NonNull View ownPointsBg, @NonNull View ownPointsDivide, @NonNull TextView ownPointsTitle,
      @NonNull View realNameBg, @NonNull TextView realNameTitle,
      @NonNull TextView rechargeLotteryPointsLine1,
      @NonNull TextView rechargeLotteryPointsLine2,
      @NonNull TextView rechargeLotteryPointsLine3,
      @NonNull TextView rechargeLotteryPointsRuleTv, @NonNull TextView rechargePointsNum,
      @NonNull TextView rechargePointsTitle, @NonNull View refundAmountBg,
      @NonNull TextView refundAmountTitle, @NonNull TextView refundCash,
      @NonNull RelativeLayout rootApply, @NonNull AppCompatButton submitApply) {
    this.rootLayout = rootView;
    this.alipayAccount = alipayAccount;
    this.alipayName = alipayName;
    this.aplipayAccountTitle = aplipayAccountTitle;
    this.aplipayAccounteBg = aplipayAccounteBg;
    this.eventPointsNum = eventPointsNum;
    this.eventPointsTitle = eventPointsTitle;
    this.ownPointsBg = ownPointsBg;
    this.ownPointsDivide = ownPointsDivide;
    this.ownPointsTitle = ownPointsTitle;
    this.realNameBg = realNameBg;
    this.realNameTitle = realNameTitle;
    this.rechargeLotteryPointsLine1 = rechargeLotteryPointsLine1;
    this.rechargeLotteryPointsLine2 = rechargeLotteryPointsLine2;
    this.rechargeLotteryPointsLine3 = rechargeLotteryPointsLine3;
    this.rechargeLotteryPointsRuleTv = rechargeLotteryPointsRuleTv;
    this.rechargePointsNum = rechargePointsNum;
    this.rechargePointsTitle = rechargePointsTitle;
    this.refundAmountBg = refundAmountBg;
    this.refundAmountTitle = refundAmountTitle;
    this.refundCash = refundCash;
    this.rootApply = rootApply;
    this.submitApply = submitApply;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate with attachToParent true it is
   * the view that was added to parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityRequestPointsRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPointsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so LayoutInflater
    // returns the new root rather than parent; parent is still passed so it can build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_request_points_refund, parent, false);
    // Attaching here keeps root pointing at the layout's own top view; a caller passing true must
    // also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPointsRefundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The labeled block lets every failed lookup jump to the throw below with a single break,
    // while the success path returns from inside the block.
    missingId: {
      // id is assigned before each lookup, so after a break it holds exactly the id that was not
      // found.
      id = R.id.alipay_account;
      EditText alipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccount == null) {
        break missingId;
      }

      id = R.id.alipay_name;
      EditText alipayName = ViewBindings.findChildViewById(rootView, id);
      if (alipayName == null) {
        break missingId;
      }

      id = R.id.aplipay_account_title;
      TextView aplipayAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (aplipayAccountTitle == null) {
        break missingId;
      }

      id = R.id.aplipay_accounte_bg;
      View aplipayAccounteBg = ViewBindings.findChildViewById(rootView, id);
      if (aplipayAccounteBg == null) {
        break missingId;
      }

      id = R.id.event_points_num;
      TextView eventPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (eventPointsNum == null) {
        break missingId;
      }

      id = R.id.event_points_title;
      TextView eventPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventPointsTitle == null) {
        break missingId;
      }

      id = R.id.own_points_bg;
      View ownPointsBg = ViewBindings.findChildViewById(rootView, id);
      if (ownPointsBg == null) {
        break missingId;
      }

      id = R.id.own_points_divide;
      View ownPointsDivide = ViewBindings.findChildViewById(rootView, id);
      if (ownPointsDivide == null) {
        break missingId;
      }

      id = R.id.own_points_title;
      TextView ownPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownPointsTitle == null) {
        break missingId;
      }

      id = R.id.real_name_bg;
      View realNameBg = ViewBindings.findChildViewById(rootView, id);
      if (realNameBg == null) {
        break missingId;
      }

      id = R.id.real_name_title;
      TextView realNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (realNameTitle == null) {
        break missingId;
      }

      id = R.id.recharge_lottery_points_line_1;
      TextView rechargeLotteryPointsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLotteryPointsLine1 == null) {
        break missingId;
      }

      id = R.id.recharge_lottery_points_line_2;
      TextView rechargeLotteryPointsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLotteryPointsLine2 == null) {
        break missingId;
      }

      id = R.id.recharge_lottery_points_line_3;
      TextView rechargeLotteryPointsLine3 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLotteryPointsLine3 == null) {
        break missingId;
      }

      id = R.id.recharge_lottery_points_rule_tv;
      TextView rechargeLotteryPointsRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLotteryPointsRuleTv == null) {
        break missingId;
      }

      id = R.id.recharge_points_num;
      TextView rechargePointsNum = ViewBindings.findChildViewById(rootView, id);
      if (rechargePointsNum == null) {
        break missingId;
      }

      id = R.id.recharge_points_title;
      TextView rechargePointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargePointsTitle == null) {
        break missingId;
      }

      id = R.id.refund_amount_bg;
      View refundAmountBg = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountBg == null) {
        break missingId;
      }

      id = R.id.refund_amount_title;
      TextView refundAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTitle == null) {
        break missingId;
      }

      id = R.id.refund_cash;
      TextView refundCash = ViewBindings.findChildViewById(rootView, id);
      if (refundCash == null) {
        break missingId;
      }

      id = R.id.root_apply;
      RelativeLayout rootApply = ViewBindings.findChildViewById(rootView, id);
      if (rootApply == null) {
        break missingId;
      }

      id = R.id.submit_apply;
      AppCompatButton submitApply = ViewBindings.findChildViewById(rootView, id);
      if (submitApply == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; the lookups above only search
      // below rootView and never check its own type, so another root type fails here with a
      // ClassCastException.
      return new ActivityRequestPointsRefundBinding((RelativeLayout) rootView, alipayAccount,
          alipayName, aplipayAccountTitle, aplipayAccounteBg, eventPointsNum, eventPointsTitle,
          ownPointsBg, ownPointsDivide, ownPointsTitle, realNameBg, realNameTitle,
          rechargeLotteryPointsLine1, rechargeLotteryPointsLine2, rechargeLotteryPointsLine3,
          rechargeLotteryPointsRuleTv, rechargePointsNum, rechargePointsTitle, refundAmountBg,
          refundAmountTitle, refundCash, rootApply, submitApply);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, if
    // alipay_account is absent, the message ends in com.prirezo:id/alipay_account.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, because the constructor is never reached once a lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
