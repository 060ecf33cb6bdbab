/*
 * Sets the activity's view fields to views looked up by id, and makes the pay button call
 * onViewClicked. Each lookup fails with an exception if its view is missing or of another type.
 * unbind clears every field and removes the click listener again; it may run only once.
 */
package com.prirezo.ui.simulator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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

public class NyaaTaxesSimulator_ViewBinding implements Unbinder {
  private NyaaTaxesSimulator target;

  /**
   * Kept only so that unbind can detach the pay button's click listener.
   */
  private View payBtnView;

  @UiThread
  public NyaaTaxesSimulator_ViewBinding(NyaaTaxesSimulator target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NyaaTaxesSimulator_ViewBinding(final NyaaTaxesSimulator target, View source) {
    this.target = target;

    View view;
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.cartList = Utils.findRequiredViewAsType(source, R.id.cart_list, "field 'cartList'", RecyclerView.class);
    target.titleTaxes = Utils.findRequiredViewAsType(source, R.id.title_taxes, "field 'titleTaxes'", TextView.class);
    target.taxesPredict = Utils.findRequiredViewAsType(source, R.id.taxes_predict, "field 'taxesPredict'", TextView.class);
    target.taxesFree = Utils.findRequiredViewAsType(source, R.id.taxes_free, "field 'taxesFree'", TextView.class);
    target.totalTaxes = Utils.findRequiredViewAsType(source, R.id.total_taxes, "field 'totalTaxes'", TextView.class);
    target.friendlyTaxes = Utils.findRequiredViewAsType(source, R.id.friendly_taxes, "field 'friendlyTaxes'", RelativeLayout.class);
    target.titleSpeed = Utils.findRequiredViewAsType(source, R.id.title_speed, "field 'titleSpeed'", TextView.class);
    target.speedTaxesPredict = Utils.findRequiredViewAsType(source, R.id.speed_taxes_predict, "field 'speedTaxesPredict'", TextView.class);
    target.speedTaxesFree = Utils.findRequiredViewAsType(source, R.id.speed_taxes_free, "field 'speedTaxesFree'", TextView.class);
    target.totalSpeed = Utils.findRequiredViewAsType(source, R.id.total_speed, "field 'totalSpeed'", TextView.class);
    target.friendlySpeed = Utils.findRequiredViewAsType(source, R.id.friendly_speed, "field 'friendlySpeed'", RelativeLayout.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    // A single lookup feeds both the pay button field and its click method.
    view = Utils.findRequiredView(source, R.id.taxes_cart_pay_btn, "field 'fragmentCartPayBtn' and method 'onViewClicked'");
    target.fragmentCartPayBtn = Utils.castView(view, R.id.taxes_cart_pay_btn, "field 'fragmentCartPayBtn'", AppCompatButton.class);
    payBtnView = view;
    // Rapid repeat clicks are filtered here before onViewClicked runs, and that method also has
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bottomFunction = Utils.findRequiredViewAsType(source, R.id.bottom_function, "field 'bottomFunction'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NyaaTaxesSimulator target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.toolbar = null;
    target.cartList = null;
    target.titleTaxes = null;
    target.taxesPredict = null;
    target.taxesFree = null;
    target.totalTaxes = null;
    target.friendlyTaxes = null;
    target.titleSpeed = null;
    target.speedTaxesPredict = null;
    target.speedTaxesFree = null;
    target.totalSpeed = null;
    target.friendlySpeed = null;
    target.selectAll = null;
    target.fragmentCartPayBtn = null;
    target.bottomFunction = null;

    // Detaching the listener drops its reference to the activity.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
