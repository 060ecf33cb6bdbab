/*
 * Holds typed references to the five views of the layout built from
 * R.layout.activity_coin_to_balance_success, with a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind finds each view by ID, throws on the first one missing, and otherwise
 * returns an instance whose fields are all set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityCoinToBalanceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final Button backCoinBtn;

  @NonNull
  public final TextView nowBalanceTv;

  @NonNull
  public final TextView nowCoinTv;

  @NonNull
  public final Button toBalanceBtn;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityCoinToBalanceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView successTv, @NonNull Button backCoinBtn, @NonNull TextView nowBalanceTv,
      @NonNull TextView nowCoinTv, @NonNull Button toBalanceBtn) {
    this.rootView = rootView;
    this.successTv = successTv;
    this.backCoinBtn = backCoinBtn;
    this.nowBalanceTv = nowBalanceTv;
    this.nowCoinTv = nowCoinTv;
    this.toBalanceBtn = toBalanceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinToBalanceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinToBalanceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the inflater return the layout root, not the parent. The parent still
    // sets the layout parameters.
    View root = inflater.inflate(R.layout.activity_coin_to_balance_success, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinToBalanceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the missing view's ID. For example, if back_coin_btn is absent,
    // the message names it, and the remaining lookups are skipped.
    missingId: {
      id = R.id.activity_coin_to_balance_success_tv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.back_coin_btn;
      Button backCoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (backCoinBtn == null) {
        break missingId;
      }

      id = R.id.now_balance;
      TextView nowBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (nowBalanceTv == null) {
        break missingId;
      }

      id = R.id.now_coin;
      TextView nowCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (nowCoinTv == null) {
        break missingId;
      }

      id = R.id.to_balance_btn;
      Button toBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (toBalanceBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivityCoinToBalanceSuccessBinding((LinearLayout) rootView, successTv,
          backCoinBtn, nowBalanceTv, nowCoinTv, toBalanceBtn);
    }
    // Turns the numeric ID into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
