/*
 * Connects RechargeLotteryPointsActivity's nine view fields to views found by id, and releases
 * them again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument form searches any view it is given. Each lookup requires the view to exist with the
 * named type, and the field name goes into the error when it does not. unbind clears the stored
 * target first, so only the first call succeeds and any later call throws.
 */
package com.prirezo.ui.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class RechargeLotteryPointsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private RechargeLotteryPointsActivity target;

  @UiThread
  public RechargeLotteryPointsActivity_ViewBinding(RechargeLotteryPointsActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeLotteryPointsActivity_ViewBinding(RechargeLotteryPointsActivity target, View source) {
    this.target = target;

    // The string argument names the field for the error raised when the id is missing or the view
    // has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.specificationViews = Utils.findRequiredViewAsType(source, R.id.lottery_points_recharge_selection, "field 'specificationViews'", RecyclerView.class);
    target.rechargeRule = Utils.findRequiredViewAsType(source, R.id.recharge_lottery_points_rule_tv, "field 'rechargeRule'", TextView.class);
    target.rechargeTitle = Utils.findRequiredViewAsType(source, R.id.recharge_event_title, "field 'rechargeTitle'", TextView.class);
    target.afterCounts = Utils.findRequiredViewAsType(source, R.id.after_purchase_counts, "field 'afterCounts'", TextView.class);
    target.currentCounts = Utils.findRequiredViewAsType(source, R.id.current_total_points, "field 'currentCounts'", TextView.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
    target.confirmBuy = Utils.findRequiredViewAsType(source, R.id.confirm_buy, "field 'confirmBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeLotteryPointsActivity target = this.target;
    // Stops a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // refers to the activity.
    this.target = null;

    // Nulling each field lets the activity let go of the old views.
    target.toolbarTitle = null;
    target.commonToolbar = null;
    target.specificationViews = null;
    target.rechargeRule = null;
    target.rechargeTitle = null;
    target.afterCounts = null;
    target.currentCounts = null;
    target.payNum = null;
    target.confirmBuy = null;
  }
}
