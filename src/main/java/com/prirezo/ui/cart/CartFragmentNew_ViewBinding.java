/*
 * Binds five views from a CartFragmentNew layout to the fragment's fields, and clears them again
 * later. The constructor looks up each view by id in the given root and casts it to its type. If a
 * view is absent, that lookup fails. unbind nulls the same fields so the fragment no longer holds
 * the views, and a binding can be unbound only once.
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

public class CartFragmentNew_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag. It is non-null from construction until the first unbind.
   */
  private CartFragmentNew target;

  @UiThread
  public CartFragmentNew_ViewBinding(CartFragmentNew target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.topRadio = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topRadio'", RadioGroup.class);
    target.oversea = Utils.findRequiredViewAsType(source, R.id.oversea, "field 'oversea'", RadioButton.class);
    target.selfMall = Utils.findRequiredViewAsType(source, R.id.self_mall, "field 'selfMall'", RadioButton.class);
    target.cartPager = Utils.findRequiredViewAsType(source, R.id.cart_pager, "field 'cartPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragmentNew target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.topRadio = null;
    target.oversea = null;
    target.selfMall = null;
    target.cartPager = null;
  }
}
