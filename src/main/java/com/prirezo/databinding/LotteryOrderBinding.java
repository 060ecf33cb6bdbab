/*
 * Binds the lottery_order layout, whose LinearLayout root holds the lottery balance and
 * order-status text views and related views. These include four lottery_N RelativeLayouts, a
 * load-more RelativeLayout and four more wait_* text views. inflate builds the tree and passes it
 * to bind. bind resolves every child by id in one fixed pass, stores each in a final field and
 * returns the binding. If any child is absent, it throws and names that child. The root appears
 * twice, as rootView behind getRoot and as the public contentLayout field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LotteryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RelativeLayout orderLoadMoreLayout;

  @NonNull
  public final TextView waitPayText;

  @NonNull
  public final TextView waitReceiveText;

  @NonNull
  public final TextView waitSendText;

  @NonNull
  public final RelativeLayout lottery1Layout;

  @NonNull
  public final RelativeLayout lottery2Layout;

  @NonNull
  public final RelativeLayout lottery3Layout;

  @NonNull
  public final RelativeLayout lottery4Layout;

  /**
   * Holds the same object as the root, not a separate child. bind fills it by casting the root,
   * not by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView waitBalanceLotteryText;

  @NonNull
  public final TextView waitPayLotteryText;

  @NonNull
  public final TextView waitReceiveLotteryText;

  @NonNull
  public final TextView waitSendLotteryText;

  /**
   * The argument order must match the call at the end of bind exactly. Many parameters share a
   * type: nine TextViews, five RelativeLayouts and two LinearLayouts. A swap there would still
   * compile and silently mix up views.
   */
  private LotteryOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText,
      @NonNull RelativeLayout orderLoadMoreLayout, @NonNull TextView waitPayText,
      @NonNull TextView waitReceiveText, @NonNull TextView waitSendText,
      @NonNull RelativeLayout lottery1Layout, @NonNull RelativeLayout lottery2Layout,
      @NonNull RelativeLayout lottery3Layout, @NonNull RelativeLayout lottery4Layout,
      @NonNull LinearLayout contentLayout, @NonNull TextView waitBalanceLotteryText,
      @NonNull TextView waitPayLotteryText, @NonNull TextView waitReceiveLotteryText,
      @NonNull TextView waitSendLotteryText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.orderLoadMoreLayout = orderLoadMoreLayout;
    this.waitPayText = waitPayText;
    this.waitReceiveText = waitReceiveText;
    this.waitSendText = waitSendText;
    this.lottery1Layout = lottery1Layout;
    this.lottery2Layout = lottery2Layout;
    this.lottery3Layout = lottery3Layout;
    this.lottery4Layout = lottery4Layout;
    this.contentLayout = contentLayout;
    this.waitBalanceLotteryText = waitBalanceLotteryText;
    this.waitPayLotteryText = waitPayLotteryText;
    this.waitReceiveLotteryText = waitReceiveLotteryText;
    this.waitSendLotteryText = waitSendLotteryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters at this point. Attaching is done
    // separately below and only if requested.
    View root = inflater.inflate(R.layout.lottery_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so when a break happens, id is the one that was
    // just not found. For example, if lottery_3 is missing, the loop stops there and the four
    // wait_* lookups after it never run.
    missingId: {
      id = R.id.fragment_me_lottery_balance_tv;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.fragment_me_lottery_order_load_more_rl;
      RelativeLayout orderLoadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLoadMoreLayout == null) {
        break missingId;
      }

      id = R.id.fragment_me_lottery_waitpay_tv;
      TextView waitPayText = ViewBindings.findChildViewById(rootView, id);
      if (waitPayText == null) {
        break missingId;
      }

      id = R.id.fragment_me_lottery_waitreceive_tv;
      TextView waitReceiveText = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveText == null) {
        break missingId;
      }

      id = R.id.fragment_me_lottery_waitsend_tv;
      TextView waitSendText = ViewBindings.findChildViewById(rootView, id);
      if (waitSendText == null) {
        break missingId;
      }

      // The four lottery_N lookups are independent. Each must exist, but the code puts no rule on
      // their order in the layout.
      id = R.id.lottery_1;
      RelativeLayout lottery1Layout = ViewBindings.findChildViewById(rootView, id);
      if (lottery1Layout == null) {
        break missingId;
      }

      id = R.id.lottery_2;
      RelativeLayout lottery2Layout = ViewBindings.findChildViewById(rootView, id);
      if (lottery2Layout == null) {
        break missingId;
      }

      id = R.id.lottery_3;
      RelativeLayout lottery3Layout = ViewBindings.findChildViewById(rootView, id);
      if (lottery3Layout == null) {
        break missingId;
      }

      id = R.id.lottery_4;
      RelativeLayout lottery4Layout = ViewBindings.findChildViewById(rootView, id);
      if (lottery4Layout == null) {
        break missingId;
      }

      // The root is cast here without a lookup, partway through the pass. A root that is not a
      // LinearLayout throws a ClassCastException at this point, even if the remaining wait_*
      // children exist.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.wait_balance_lottery;
      TextView waitBalanceLotteryText = ViewBindings.findChildViewById(rootView, id);
      if (waitBalanceLotteryText == null) {
        break missingId;
      }

      id = R.id.wait_pay_lottery;
      TextView waitPayLotteryText = ViewBindings.findChildViewById(rootView, id);
      if (waitPayLotteryText == null) {
        break missingId;
      }

      id = R.id.wait_receive_lottery;
      TextView waitReceiveLotteryText = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveLotteryText == null) {
        break missingId;
      }

      id = R.id.wait_send_lottery;
      TextView waitSendLotteryText = ViewBindings.findChildViewById(rootView, id);
      if (waitSendLotteryText == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object already held in contentLayout,
      // so both fields reference one view.
      return new LotteryOrderBinding((LinearLayout) rootView, balanceText, orderLoadMoreLayout,
          waitPayText, waitReceiveText, waitSendText, lottery1Layout, lottery2Layout, lottery3Layout,
          lottery4Layout, contentLayout, waitBalanceLotteryText, waitPayLotteryText,
          waitReceiveLotteryText, waitSendLotteryText);
    }
    // The thrown NullPointerException carries the full resource name of the missing id, for
    // example one ending in id/wait_pay_lottery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
