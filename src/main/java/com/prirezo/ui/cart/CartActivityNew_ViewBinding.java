/*
 * Wires the cart screen's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the other searches any
 * given root. Unbind nulls every field and the stored target, so it may run only once per binding.
 */
package com.prirezo.ui.cart;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CartActivityNew_ViewBinding implements Unbinder {
  private CartActivityNew target;

  @UiThread
  public CartActivityNew_ViewBinding(CartActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivityNew_ViewBinding(CartActivityNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // fails here, not later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.topRadio = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topRadio'", RadioGroup.class);
    target.oversea = Utils.findRequiredViewAsType(source, R.id.oversea, "field 'oversea'", RadioButton.class);
    target.selfMall = Utils.findRequiredViewAsType(source, R.id.self_mall, "field 'selfMall'", RadioButton.class);
    target.cartPager = Utils.findRequiredViewAsType(source, R.id.cart_pager, "field 'cartPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes a second unbind hit the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.topRadio = null;
    target.oversea = null;
    target.selfMall = null;
    target.cartPager = null;
  }
}
