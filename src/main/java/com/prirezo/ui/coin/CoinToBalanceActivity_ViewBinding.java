/*
 * Binds the coin conversion screen's five views, including the ClearEditText amount field, onto
 * CoinToBalanceActivity's fields and nulls them in unbind. The activity adds the text watcher and
 * click listener itself, so unbind has no listeners to remove.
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
import com.prirezo.ui.customviews.ClearEditText;

public class CoinToBalanceActivity_ViewBinding implements Unbinder {
  private CoinToBalanceActivity target;

  @UiThread
  public CoinToBalanceActivity_ViewBinding(CoinToBalanceActivity target) {
    // Uses the window's decor view as the root, so binding must follow setContentView or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinToBalanceActivity_ViewBinding(CoinToBalanceActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type.
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.activity_coin_to_balance_tv, "field 'coinTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_tv, "field 'balanceTv'", TextView.class);
    target.lastBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_last_tv, "field 'lastBalanceTv'", TextView.class);
    target.coinCet = Utils.findRequiredViewAsType(source, R.id.activity_coin_to_balance_cet, "field 'coinCet'", ClearEditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.activity_coin_to_balance_btn, "field 'submitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinToBalanceActivity target = this.target;
    // A second unbind call throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinTv = null;
    target.balanceTv = null;
    target.lastBalanceTv = null;
    target.coinCet = null;
    target.submitBtn = null;
  }
}
