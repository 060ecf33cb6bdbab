/*
 * Connects the activity's fields to views of its layout by id and sends create_pay clicks to
 * onViewClicked through a debouncing listener. findRequiredView fails at bind time if a view is
 * missing or has the wrong type. The click view is kept so that unbind can detach its listener.
 * unbind clears every bound field and throws if it is called a second time.
 */
package com.prirezo.ui.buyplus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyPlusAuditBalanceActivity_ViewBinding implements Unbinder {
  private BuyPlusAuditBalanceActivity target;

  private View createPayView;

  @UiThread
  public BuyPlusAuditBalanceActivity_ViewBinding(BuyPlusAuditBalanceActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPlusAuditBalanceActivity_ViewBinding(final BuyPlusAuditBalanceActivity target,
      View source) {
    this.target = target;

    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.pageCheck = Utils.findRequiredViewAsType(source, R.id.page_check, "field 'pageCheck'", CheckBox.class);
    View view;
    // Looked up once, then used both for the createPay field and as the click target.
    view = Utils.findRequiredView(source, R.id.create_pay, "field 'createPay' and method 'onViewClicked'");
    target.createPay = Utils.castView(view, R.id.create_pay, "field 'createPay'", AppCompatButton.class);
    createPayView = view;
    // The debouncing listener ignores clicks that come in quick succession, so one tap does not
    // fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPlusAuditBalanceActivity target = this.target;
    // Clearing target first turns a second unbind into an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.toolbar = null;
    target.empty = null;
    target.list = null;
    target.refresh = null;
    target.pageCheck = null;
    target.createPay = null;

    // Removing the listener keeps the button from holding a reference back to the activity.
    createPayView.setOnClickListener(null);
    createPayView = null;
  }
}
