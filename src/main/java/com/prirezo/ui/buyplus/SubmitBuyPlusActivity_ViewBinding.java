/*
 * Connects SubmitBuyPlusActivity's views to its fields. The constructor looks up nine views by id
 * and type under the given root view. It also binds the submit button and attaches a debouncing
 * click listener that calls the no-argument onViewClicked. unbind sets all ten fields to null and
 * removes that listener. The submit button is the only view kept in a field here, because it is
 * the only one with a listener to detach. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.prirezo.ui.buyplus;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public class SubmitBuyPlusActivity_ViewBinding implements Unbinder {
  private SubmitBuyPlusActivity target;

  private View submitView;

  @UiThread
  public SubmitBuyPlusActivity_ViewBinding(SubmitBuyPlusActivity target) {
    // When no root is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitBuyPlusActivity_ViewBinding(final SubmitBuyPlusActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.name_site, "field 'siteName'", TextView.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
    target.inputSpec = Utils.findRequiredViewAsType(source, R.id.input_spec, "field 'inputSpec'", EditText.class);
    target.inputPrice = Utils.findRequiredViewAsType(source, R.id.input_price, "field 'inputPrice'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", AmountView.class);
    target.customCSpinner = Utils.findRequiredViewAsType(source, R.id.input_customcontent, "field 'customCSpinner'", PowerSpinnerView.class);
    target.inputLeaveMessage = Utils.findRequiredViewAsType(source, R.id.input_leave_message, "field 'inputLeaveMessage'", EditText.class);
    // The error description names both the field and the click method bound to this id.
    view = Utils.findRequiredView(source, R.id.submit_buy_plus, "field 'submitBuyPlus' and method 'onViewClicked'");
    target.submitBuyPlus = Utils.castView(view, R.id.submit_buy_plus, "field 'submitBuyPlus'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitBuyPlusActivity target = this.target;
    // The target is cleared first, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.toolbar = null;
    target.siteName = null;
    target.inputName = null;
    target.inputSpec = null;
    target.inputPrice = null;
    target.amount = null;
    target.customCSpinner = null;
    target.inputLeaveMessage = null;
    target.submitBuyPlus = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
