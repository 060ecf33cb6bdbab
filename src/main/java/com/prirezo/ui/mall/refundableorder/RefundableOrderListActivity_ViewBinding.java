/*
 * Binds the list activity's title, toolbar and container fields to views found under the window's
 * decor view or a given source view. A missing view or a wrong type throws during binding. unbind
 * clears the target and the three fields. A second unbind call throws IllegalStateException.
 */
package com.prirezo.ui.mall.refundableorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class RefundableOrderListActivity_ViewBinding implements Unbinder {
  private RefundableOrderListActivity target;

  @UiThread
  public RefundableOrderListActivity_ViewBinding(RefundableOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundableOrderListActivity_ViewBinding(RefundableOrderListActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'titleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_selfmall_refundable_order_contentLv, "field 'contentLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundableOrderListActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.commonToolbar = null;
    target.contentLinearLayout = null;
  }
}
