/*
 * Connects two clickable rows of the activity's layout to the activity's onClick with Butterknife.
 * The constructor finds each row by id, keeps it in a field and attaches a debounced listener.
 * unbind reverses all of this and may run only once.
 */
package com.prirezo.ui.mercari;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public final class MercariBalanceActivity_ViewBinding implements Unbinder {
  private MercariBalanceActivity target;

  private View alipayPayLl;

  private View accountPayLl;

  @UiThread
  public MercariBalanceActivity_ViewBinding(MercariBalanceActivity target) {
    // Uses the whole window as the search root, so it must run after the activity has set its
    // content view, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MercariBalanceActivity_ViewBinding(final MercariBalanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_pay_carriage_alipay_pay_ll, "method 'onClick'");
    alipayPayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = Utils.findRequiredView(source, R.id.activity_pay_carriage_account_pay_ll, "method 'onClick'");
    accountPayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind fail here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    alipayPayLl.setOnClickListener(null);
    alipayPayLl = null;
    accountPayLl.setOnClickListener(null);
    accountPayLl = null;
  }
}
