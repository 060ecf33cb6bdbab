/*
 * Binds CashierDesk's eight @BindView fields to their views by id, and unbind sets them back to
 * null. Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, so the
 * layout must contain every id. The one-argument constructor searches the activity's decor view,
 * which requires the content view to be set first.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.pay.PayTypeView;

public class CashierDesk_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private CashierDesk target;

  @UiThread
  public CashierDesk_ViewBinding(CashierDesk target) {
    // Uses the whole window as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierDesk_ViewBinding(CashierDesk target, View source) {
    this.target = target;

    // Each string names the field, for use in the error message if lookup fails.
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.leftCashier = Utils.findRequiredViewAsType(source, R.id.value_cashier, "field 'leftCashier'", TextView.class);
    target.shouldPay = Utils.findRequiredViewAsType(source, R.id.should_pay, "field 'shouldPay'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning_not_enough, "field 'warning'", TextView.class);
    target.contentPay = Utils.findRequiredViewAsType(source, R.id.content_pay, "field 'contentPay'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'submit'", AppCompatButton.class);
    target.payTypeView = Utils.findRequiredViewAsType(source, R.id.pay_type_view, "field 'payTypeView'", PayTypeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierDesk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding cannot be unbound twice.
    this.target = null;

    target.commonToolbarTitle = null;
    target.commonToolbar = null;
    target.leftCashier = null;
    target.shouldPay = null;
    target.warning = null;
    target.contentPay = null;
    target.submit = null;
    target.payTypeView = null;
  }
}
