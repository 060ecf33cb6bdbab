/*
 * Binds the lottery points list screen's views: the two-argument constructor looks up each id
 * under a root view and stores the result in the matching activity field, and unbind() nulls those
 * fields again. ButterKnife's Utils.findRequiredViewAsType throws at bind time if an id is missing
 * or the view is of the wrong type, so a layout mismatch fails when the screen opens. The binding
 * keeps its target until unbind(), and a second unbind() call is rejected.
 */
package com.prirezo.ui.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryPointsListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null means the bindings were already cleared.
   */
  private LotteryPointsListActivity target;

  @UiThread
  public LotteryPointsListActivity_ViewBinding(LotteryPointsListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window, including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryPointsListActivity_ViewBinding(LotteryPointsListActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception raised when the id is absent or the view
    // cannot be cast.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.lotteryPointList = Utils.findRequiredViewAsType(source, R.id.activity_lottery_points_log_rv, "field 'lotteryPointList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activity_lottery_points_log_empty_tv, "field 'emptyView'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_lottery_points_log_rl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rechargeButton = Utils.findRequiredViewAsType(source, R.id.activity_account_recharge_lottery_points_button, "field 'rechargeButton'", Button.class);
    target.rechargeRoot = Utils.findRequiredViewAsType(source, R.id.recharge_root, "field 'rechargeRoot'", RelativeLayout.class);
    target.rechargePoints = Utils.findRequiredViewAsType(source, R.id.activity_account_lottery_recharge_points_tv, "field 'rechargePoints'", TextView.class);
    target.eventPoints = Utils.findRequiredViewAsType(source, R.id.activity_account_event_lottery_points_tv, "field 'eventPoints'", TextView.class);
    // The refund control is bound as a TextView, so the activity field must accept a TextView
    // rather than a Button.
    target.refundButton = Utils.findRequiredViewAsType(source, R.id.refund_button, "field 'refundButton'", TextView.class);
    target.helpIcon = Utils.findRequiredViewAsType(source, R.id.help_icon, "field 'helpIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryPointsListActivity target = this.target;
    // A second unbind() throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a repeated call fails at the check above.
    this.target = null;

    // Nulling every field keeps the activity from holding views after unbinding.
    target.commonToolbar = null;
    target.lotteryPointList = null;
    target.emptyView = null;
    target.toolbarTitle = null;
    target.smartRefreshLayout = null;
    target.rechargeButton = null;
    target.rechargeRoot = null;
    target.rechargePoints = null;
    target.eventPoints = null;
    target.refundButton = null;
    target.helpIcon = null;
  }
}
