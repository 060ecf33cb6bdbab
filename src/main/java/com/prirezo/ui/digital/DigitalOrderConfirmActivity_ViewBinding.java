/*
 * Attaches DigitalOrderConfirmActivity's five bound views (image, quantity stepper, pay button,
 * total price and scam tip text) by id and nulls them again on unbind. The other text views in the
 * product card are looked up directly in showProductDetails.
 */
package com.prirezo.ui.digital;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CartCountView;

public class DigitalOrderConfirmActivity_ViewBinding implements Unbinder {
  private DigitalOrderConfirmActivity target;

  @UiThread
  public DigitalOrderConfirmActivity_ViewBinding(DigitalOrderConfirmActivity target) {
    // The activity's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalOrderConfirmActivity_ViewBinding(DigitalOrderConfirmActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view has another class, so the layout must
    // contain all five.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.digital_confirm_product_item_iv, "field 'imageView'", ImageView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.digital_confirm_product_item_cart_count, "field 'countView'", CartCountView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.digital_pay_btn, "field 'payBtn'", Button.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.digital_total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.avoidScamTipTv = Utils.findRequiredViewAsType(source, R.id.avoid_scam_tip_tv, "field 'avoidScamTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalOrderConfirmActivity target = this.target;
    // A binding can be cleared once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call sees the
    // cleared state.
    this.target = null;

    target.imageView = null;
    target.countView = null;
    target.payBtn = null;
    target.totalPriceTv = null;
    target.avoidScamTipTv = null;
  }
}
