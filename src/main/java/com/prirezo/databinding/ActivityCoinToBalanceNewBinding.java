/*
 * Holds typed references to the fourteen views of the layout built from
 * R.layout.activity_coin_to_balance_new. A caller either inflates the layout through one of the
 * inflate overloads or calls bind on an existing tree. bind checks the views in a fixed order and
 * returns only once all of them are found, so every public field is non-null. The root, reached
 * through getRoot, is a LinearLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public final class ActivityCoinToBalanceNewBinding implements ViewBinding {
  /**
   * Its type fixes the cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceLastTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView codeToBalanceTipTv;

  @NonNull
  public final Button coinToBalanceBtn;

  /**
   * ClearEditText is a project view, and the lookup assigns it by that exact class. A plain
   * EditText under this ID would make the assignment fail.
   */
  @NonNull
  public final ClearEditText coinToBalanceEditText;

  @NonNull
  public final TextView coinToBalanceTv;

  @NonNull
  public final TextView contentTransferTv;

  @NonNull
  public final TextView detailContentTransferTv;

  @NonNull
  public final RelativeLayout rootSelectType;

  @NonNull
  public final TextView titleCurrentCashTv;

  @NonNull
  public final TextView titleTransferCashTv;

  @NonNull
  public final TextView toBalanceTipTv;

  /**
   * Bound from to_rmb, and toYenBtn from to_yen. Both are AppCompatButton, while coinToBalanceBtn
   * is a plain Button, so each declared type must stay in line with the layout.
   */
  @NonNull
  public final AppCompatButton toRmbBtn;

  @NonNull
  public final AppCompatButton toYenBtn;

  /**
   * Private, so callers cannot build an instance with null views and must go through bind.
   */
  private ActivityCoinToBalanceNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceLastTv, @NonNull TextView balanceTv,
      @NonNull TextView codeToBalanceTipTv, @NonNull Button coinToBalanceBtn,
      @NonNull ClearEditText coinToBalanceEditText, @NonNull TextView coinToBalanceTv,
      @NonNull TextView contentTransferTv, @NonNull TextView detailContentTransferTv,
      @NonNull RelativeLayout rootSelectType, @NonNull TextView titleCurrentCashTv,
      @NonNull TextView titleTransferCashTv, @NonNull TextView toBalanceTipTv,
      @NonNull AppCompatButton toRmbBtn, @NonNull AppCompatButton toYenBtn) {
    this.rootView = rootView;
    this.balanceLastTv = balanceLastTv;
    this.balanceTv = balanceTv;
    this.codeToBalanceTipTv = codeToBalanceTipTv;
    this.coinToBalanceBtn = coinToBalanceBtn;
    this.coinToBalanceEditText = coinToBalanceEditText;
    this.coinToBalanceTv = coinToBalanceTv;
    this.contentTransferTv = contentTransferTv;
    this.detailContentTransferTv = detailContentTransferTv;
    this.rootSelectType = rootSelectType;
    this.titleCurrentCashTv = titleCurrentCashTv;
    this.titleTransferCashTv = titleTransferCashTv;
    this.toBalanceTipTv = toBalanceTipTv;
    this.toRmbBtn = toRmbBtn;
    this.toYenBtn = toYenBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinToBalanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinToBalanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself, which is what bind
    // needs. The parent, if given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_coin_to_balance_new, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinToBalanceNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can report the ID whose lookup failed.
    int id;
    // Lookups run in field order, and the first null ends the pass. If several views are missing,
    // only the earliest one in this sequence is named.
    missingId: {
      id = R.id.activity_balance_last_tv;
      TextView balanceLastTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceLastTv == null) {
        break missingId;
      }

      id = R.id.activity_balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.activity_code_to_balance_tip_tv;
      TextView codeToBalanceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (codeToBalanceTipTv == null) {
        break missingId;
      }

      id = R.id.activity_coin_to_balance_btn;
      Button coinToBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (coinToBalanceBtn == null) {
        break missingId;
      }

      id = R.id.activity_coin_to_balance_cet;
      ClearEditText coinToBalanceEditText = ViewBindings.findChildViewById(rootView, id);
      if (coinToBalanceEditText == null) {
        break missingId;
      }

      id = R.id.activity_coin_to_balance_tv;
      TextView coinToBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (coinToBalanceTv == null) {
        break missingId;
      }

      id = R.id.content_transfer;
      TextView contentTransferTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTransferTv == null) {
        break missingId;
      }

      id = R.id.detail_content_transfer;
      TextView detailContentTransferTv = ViewBindings.findChildViewById(rootView, id);
      if (detailContentTransferTv == null) {
        break missingId;
      }

      id = R.id.root_select_type;
      RelativeLayout rootSelectType = ViewBindings.findChildViewById(rootView, id);
      if (rootSelectType == null) {
        break missingId;
      }

      id = R.id.title_current_cash;
      TextView titleCurrentCashTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrentCashTv == null) {
        break missingId;
      }

      id = R.id.title_transfer_cash;
      TextView titleTransferCashTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTransferCashTv == null) {
        break missingId;
      }

      id = R.id.to_balance_tip;
      TextView toBalanceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (toBalanceTipTv == null) {
        break missingId;
      }

      id = R.id.to_rmb;
      AppCompatButton toRmbBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRmbBtn == null) {
        break missingId;
      }

      id = R.id.to_yen;
      AppCompatButton toYenBtn = ViewBindings.findChildViewById(rootView, id);
      if (toYenBtn == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast then throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityCoinToBalanceNewBinding((LinearLayout) rootView, balanceLastTv, balanceTv,
          codeToBalanceTipTv, coinToBalanceBtn, coinToBalanceEditText, coinToBalanceTv,
          contentTransferTv, detailContentTransferTv, rootSelectType, titleCurrentCashTv,
          titleTransferCashTv, toBalanceTipTv, toRmbBtn, toYenBtn);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The inflate overloads share this failure, because they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
