/*
 * Binds the blind box cabinet screen's views: the two-argument constructor finds each id under a
 * root view and writes it into the matching activity field, and unbind() nulls them. onCreate
 * calls setContentViewWithButterKnife before initView, which the activity needs because initView
 * and the layout callbacks read listRoot, productList, guoguo and selectBox straight away. A
 * missing or wrongly typed view throws at bind time, and a second unbind() is rejected.
 */
package com.prirezo.ui.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CustomSpinner;

public class LotteryProductCabinetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run.
   */
  private LotteryProductCabinetActivity target;

  @UiThread
  public LotteryProductCabinetActivity_ViewBinding(LotteryProductCabinetActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryProductCabinetActivity_ViewBinding(LotteryProductCabinetActivity target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the exception raised when this id is missing or has
    // the wrong type.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
    target.goBalance = Utils.findRequiredViewAsType(source, R.id.go_lottery_balance, "field 'goBalance'", LottieAnimationView.class);
    target.guoguo = Utils.findRequiredViewAsType(source, R.id.guoguo, "field 'guoguo'", ImageView.class);
    target.selectBox = Utils.findRequiredViewAsType(source, R.id.select_box_tv, "field 'selectBox'", CustomSpinner.class);
    target.goHistory = Utils.findRequiredViewAsType(source, R.id.go_lucky_draw_history, "field 'goHistory'", ImageView.class);
    target.productCounts = Utils.findRequiredViewAsType(source, R.id.product_counts, "field 'productCounts'", TextView.class);
    target.borderTop = Utils.findRequiredViewAsType(source, R.id.border_top, "field 'borderTop'", ImageView.class);
    target.borderBottom = Utils.findRequiredViewAsType(source, R.id.border_bottom, "field 'borderBottom'", ImageView.class);
    target.listRoot = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'listRoot'", ConstraintLayout.class);
    target.borderLeft = Utils.findRequiredViewAsType(source, R.id.border_left, "field 'borderLeft'", ImageView.class);
    target.borderRight = Utils.findRequiredViewAsType(source, R.id.border_right, "field 'borderRight'", ImageView.class);
    // The dim background field is declared as a plain View, so this lookup needs no cast.
    target.transBg = Utils.findRequiredView(source, R.id.transparent_bg, "field 'transBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryProductCabinetActivity target = this.target;
    // Unbinding twice throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.commonToolbar = null;
    target.productList = null;
    target.goBalance = null;
    target.guoguo = null;
    target.selectBox = null;
    target.goHistory = null;
    target.productCounts = null;
    target.borderTop = null;
    target.borderBottom = null;
    target.listRoot = null;
    target.borderLeft = null;
    target.borderRight = null;
    target.transBg = null;
  }
}
