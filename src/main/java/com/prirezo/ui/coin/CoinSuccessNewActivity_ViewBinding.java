/*
 * Connects the five annotated views of CoinSuccessNewActivity, found by id in a given view tree,
 * to their fields, and unbind clears them. The single-argument constructor searches the window's
 * decor view, so it must run after the content view has been set.
 */
package com.prirezo.ui.coin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CoinSuccessNewActivity_ViewBinding implements Unbinder {
  private CoinSuccessNewActivity target;

  @UiThread
  public CoinSuccessNewActivity_ViewBinding(CoinSuccessNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinSuccessNewActivity_ViewBinding(CoinSuccessNewActivity target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing or the view has another type, naming the
    // field in the error.
    target.coinSuccessTv = Utils.findRequiredViewAsType(source, R.id.activity_coin_to_balance_success_tv, "field 'coinSuccessTv'", TextView.class);
    target.nowCoinTv = Utils.findRequiredViewAsType(source, R.id.now_coin, "field 'nowCoinTv'", TextView.class);
    target.nowBalanceTv = Utils.findRequiredViewAsType(source, R.id.now_balance, "field 'nowBalanceTv'", TextView.class);
    target.backCoinBtn = Utils.findRequiredViewAsType(source, R.id.back_coin_btn, "field 'backCoinBtn'", Button.class);
    target.toBalanceBtn = Utils.findRequiredViewAsType(source, R.id.to_balance_btn, "field 'toBalanceBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinSuccessNewActivity target = this.target;
    // unbind can run only once; after the target is cleared, a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinSuccessTv = null;
    target.nowCoinTv = null;
    target.nowBalanceTv = null;
    target.backCoinBtn = null;
    target.toBalanceBtn = null;
  }
}
