/*
 * Binds the five views of the conversion success screen onto CoinSuccessActivity's fields, from
 * the window's decor view or from a given root, and clears them in unbind. No listeners are set
 * here; the activity wires its two buttons itself in onCreate.
 */
package com.prirezo.ui.coin;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CoinSuccessActivity_ViewBinding implements Unbinder {
  private CoinSuccessActivity target;

  @UiThread
  public CoinSuccessActivity_ViewBinding(CoinSuccessActivity target) {
    // The decor view holds the whole window, so the lookups find views added through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinSuccessActivity_ViewBinding(CoinSuccessActivity target, View source) {
    this.target = target;

    target.coinSuccessTv = Utils.findRequiredViewAsType(source, R.id.activity_coin_to_balance_success_tv, "field 'coinSuccessTv'", TextView.class);
    target.nowCoinTv = Utils.findRequiredViewAsType(source, R.id.now_coin, "field 'nowCoinTv'", TextView.class);
    target.nowBalanceTv = Utils.findRequiredViewAsType(source, R.id.now_balance, "field 'nowBalanceTv'", TextView.class);
    target.backCoinBtn = Utils.findRequiredViewAsType(source, R.id.back_coin_btn, "field 'backCoinBtn'", Button.class);
    target.toBalanceBtn = Utils.findRequiredViewAsType(source, R.id.to_balance_btn, "field 'toBalanceBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinSuccessActivity target = this.target;
    // Calling unbind twice throws here, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinSuccessTv = null;
    target.nowCoinTv = null;
    target.nowBalanceTv = null;
    target.backCoinBtn = null;
    target.toBalanceBtn = null;
  }
}
