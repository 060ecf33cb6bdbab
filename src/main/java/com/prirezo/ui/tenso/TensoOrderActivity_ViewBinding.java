/*
 * Links each of TensoOrderActivity's eight view fields to its view in the layout by id, and clears
 * them all again in unbind. The one-argument constructor searches from the window's decor view, so
 * the content view must already be set. Each lookup throws if its view is missing or has the wrong
 * type, and the message names the field.
 */
package com.prirezo.ui.tenso;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public class TensoOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private TensoOrderActivity target;

  @UiThread
  public TensoOrderActivity_ViewBinding(TensoOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TensoOrderActivity_ViewBinding(TensoOrderActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.tenso_order_et, "field 'editText'", EditText.class);
    target.text1Tv = Utils.findRequiredViewAsType(source, R.id.tenso_order_text1, "field 'text1Tv'", TextView.class);
    target.text2Tv = Utils.findRequiredViewAsType(source, R.id.tenso_order_text2, "field 'text2Tv'", TextView.class);
    target.text4Tv = Utils.findRequiredViewAsType(source, R.id.tenso_order_text4, "field 'text4Tv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.tenso_order_fee, "field 'feeTv'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.tenso_order_pay_btn, "field 'payBtn'", Button.class);
    target.pointCet = Utils.findRequiredViewAsType(source, R.id.tenso_order_cet, "field 'pointCet'", ClearEditText.class);
    target.priceOrder = Utils.findRequiredViewAsType(source, R.id.tenso_order_price, "field 'priceOrder'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TensoOrderActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity holding views after unbinding.
    target.editText = null;
    target.text1Tv = null;
    target.text2Tv = null;
    target.text4Tv = null;
    target.feeTv = null;
    target.payBtn = null;
    target.pointCet = null;
    target.priceOrder = null;
  }
}
