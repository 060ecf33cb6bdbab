/*
 * Binds each of the 14 annotated view fields of CoinToBalanceActivityNew to its view by id, and
 * nulls them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the search root. Each lookup is required: a missing id or a view of the wrong type throws at
 * bind time, and the field name given as text appears in that error.
 */
package com.prirezo.ui.coin;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public class CoinToBalanceActivityNew_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private CoinToBalanceActivityNew target;

  @UiThread
  public CoinToBalanceActivityNew_ViewBinding(CoinToBalanceActivityNew target) {
    // Searches the whole window, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinToBalanceActivityNew_ViewBinding(CoinToBalanceActivityNew target, View source) {
    this.target = target;

    // Throws if the id is absent or its view is not a TextView.
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.activity_coin_to_balance_tv, "field 'coinTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_tv, "field 'balanceTv'", TextView.class);
    target.lastBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_last_tv, "field 'lastBalanceTv'", TextView.class);
    target.coinCet = Utils.findRequiredViewAsType(source, R.id.activity_coin_to_balance_cet, "field 'coinCet'", ClearEditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.activity_coin_to_balance_btn, "field 'submitBtn'", Button.class);
    target.contentTransfer = Utils.findRequiredViewAsType(source, R.id.content_transfer, "field 'contentTransfer'", TextView.class);
    target.detailTransfer = Utils.findRequiredViewAsType(source, R.id.detail_content_transfer, "field 'detailTransfer'", TextView.class);
    target.toYen = Utils.findRequiredViewAsType(source, R.id.to_yen, "field 'toYen'", AppCompatButton.class);
    target.toRmb = Utils.findRequiredViewAsType(source, R.id.to_rmb, "field 'toRmb'", AppCompatButton.class);
    target.rootSelector = Utils.findRequiredViewAsType(source, R.id.root_select_type, "field 'rootSelector'", RelativeLayout.class);
    target.currentCashTitle = Utils.findRequiredViewAsType(source, R.id.title_current_cash, "field 'currentCashTitle'", TextView.class);
    target.transferCashTitle = Utils.findRequiredViewAsType(source, R.id.title_transfer_cash, "field 'transferCashTitle'", TextView.class);
    target.codeToBalanceTipTv = Utils.findRequiredViewAsType(source, R.id.activity_code_to_balance_tip_tv, "field 'codeToBalanceTipTv'", TextView.class);
    target.toBalanceTipTv = Utils.findRequiredViewAsType(source, R.id.to_balance_tip, "field 'toBalanceTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated call fails with "Bindings already
    // cleared." and nothing is nulled twice.
    CoinToBalanceActivityNew target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, activity code or async callbacks that touch these fields will find null.
    target.coinTv = null;
    target.balanceTv = null;
    target.lastBalanceTv = null;
    target.coinCet = null;
    target.submitBtn = null;
    target.contentTransfer = null;
    target.detailTransfer = null;
    target.toYen = null;
    target.toRmb = null;
    target.rootSelector = null;
    target.currentCashTitle = null;
    target.transferCashTitle = null;
    target.codeToBalanceTipTv = null;
    target.toBalanceTipTv = null;
  }
}
