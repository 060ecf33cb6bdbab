/*
 * Connects SelfMallResultPayActivity's fields to views in its inflated layout and routes clicks on
 * main_content, back and check_order to its onViewClicked. The three clickable views are also kept
 * here so unbind can detach their listeners. unbind may run once, and it clears both the
 * activity's fields and the listeners.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SelfMallResultPayActivity_ViewBinding implements Unbinder {
  private SelfMallResultPayActivity target;

  private View mainContentView;
  private View backView;
  private View checkOrderView;

  @UiThread
  public SelfMallResultPayActivity_ViewBinding(SelfMallResultPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // as initViews does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMallResultPayActivity_ViewBinding(final SelfMallResultPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.main_content, "field 'mainContent' and method 'onViewClicked'");
    target.mainContent = Utils.castView(view, R.id.main_content, "field 'mainContent'", TextView.class);
    mainContentView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists have no click binding. Their item clicks are set per row by the activity's
    // adapters.
    target.successTrades = Utils.findRequiredViewAsType(source, R.id.success_trades, "field 'successTrades'", RecyclerView.class);
    target.failedTrades = Utils.findRequiredViewAsType(source, R.id.failed_trades, "field 'failedTrades'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_order, "field 'checkOrder' and method 'onViewClicked'");
    target.checkOrder = Utils.castView(view, R.id.check_order, "field 'checkOrder'", AppCompatButton.class);
    checkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomBtn = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'bottomBtn'", LinearLayout.class);
    target.refundContent = Utils.findRequiredViewAsType(source, R.id.refund_content, "field 'refundContent'", TextView.class);
    target.topContent = Utils.findRequiredViewAsType(source, R.id.top_content, "field 'topContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfMallResultPayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
    target.successTrades = null;
    target.failedTrades = null;
    target.back = null;
    target.checkOrder = null;
    target.bottomBtn = null;
    target.refundContent = null;
    target.topContent = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity as target.
    mainContentView.setOnClickListener(null);
    mainContentView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
  }

}
