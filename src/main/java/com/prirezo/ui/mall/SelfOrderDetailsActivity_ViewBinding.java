package com.prirezo.ui.mall;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

/**
 * Wires five click targets of SelfOrderDetailsActivity to onViewClicked. No view is stored in the
 * activity's fields.
 */
public final class SelfOrderDetailsActivity_ViewBinding implements Unbinder {
  private SelfOrderDetailsActivity target;

  private View rootOrderTrackingView;
  private View buyNowView;
  private View cancelOrderView;
  private View shareView;
  private View carriageView;

  @UiThread
  public SelfOrderDetailsActivity_ViewBinding(SelfOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfOrderDetailsActivity_ViewBinding(final SelfOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist in the layout, or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.root_order_tracking, "method 'onViewClicked'");
    rootOrderTrackingView = view;
    // Debounced, so a double tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now, "method 'onViewClicked'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "method 'onViewClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_item_view_share_btn, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_item_view_carriage_acb, "method 'onViewClicked'");
    carriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of touching released views.
    target = null;

    // Only listeners need clearing, since no activity fields were set.
    rootOrderTrackingView.setOnClickListener(null);
    rootOrderTrackingView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    carriageView.setOnClickListener(null);
    carriageView = null;
  }
}
