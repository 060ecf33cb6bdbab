/*
 * Binds the detail activity's fields to the views of its layout and releases them again. The
 * constructor looks up each view by id under the source view and casts it to the field's type. The
 * one-argument form uses the activity window's decor view as the source. findRequiredViewAsType
 * throws when a view is missing or has the wrong type, naming the field in the message. unbind may
 * run only once. It clears the stored target, then sets every bound field back to null, which is
 * what the null check in updateStatusBar relies on.
 */
package com.prirezo.ui.mall.refundableorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class RefundableOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RefundableOrderDetailActivity target;

  @UiThread
  public RefundableOrderDetailActivity_ViewBinding(RefundableOrderDetailActivity target) {
    // Searches from the decor view, so every id must exist somewhere in the window the content
    // view set up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundableOrderDetailActivity_ViewBinding(RefundableOrderDetailActivity target,
      View source) {
    this.target = target;

    // The string is only used in the error message when the id is missing or the view has another
    // type.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.orderStatusTopBarLayout = Utils.findRequiredViewAsType(source, R.id.after_sale_top_status_bar_layout, "field 'orderStatusTopBarLayout'", ConstraintLayout.class);
    target.orderStatusIconIv = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'orderStatusIconIv'", ImageView.class);
    target.orderStatusTextView = Utils.findRequiredViewAsType(source, R.id.refund_status, "field 'orderStatusTextView'", TextView.class);
    target.productsShowLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_products_LinearLayout, "field 'productsShowLinearLayout'", LinearLayout.class);
    target.refundInfoTipTv = Utils.findRequiredViewAsType(source, R.id.after_sale_warning_tip, "field 'refundInfoTipTv'", TextView.class);
    target.refundOrderNoTv = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_order_num_Tv, "field 'refundOrderNoTv'", TextView.class);
    target.orderCreateTimeEv = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_createtime_ev, "field 'orderCreateTimeEv'", EditText.class);
    target.refundReasonEv = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_reason_ev, "field 'refundReasonEv'", EditText.class);
    target.refundMethodEv = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_refund_method_ev, "field 'refundMethodEv'", EditText.class);
    target.refundPriceEv = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_refund_price_ev, "field 'refundPriceEv'", EditText.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_refund_price_unit, "field 'priceUnit'", EditText.class);
    target.helpTextView = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_refund_help_tv, "field 'helpTextView'", TextView.class);
    target.helpViewLy = Utils.findRequiredViewAsType(source, R.id.activity_after_sale_refund_help_ly, "field 'helpViewLy'", LinearLayout.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.activity_after_content_nscrollview, "field 'contentScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first means a second unbind call fails with
    // IllegalStateException instead of clearing the fields again.
    RefundableOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here; a new @BindView field needs a line in
    // both places.
    target.commonToolbar = null;
    target.orderStatusTopBarLayout = null;
    target.orderStatusIconIv = null;
    target.orderStatusTextView = null;
    target.productsShowLinearLayout = null;
    target.refundInfoTipTv = null;
    target.refundOrderNoTv = null;
    target.orderCreateTimeEv = null;
    target.refundReasonEv = null;
    target.refundMethodEv = null;
    target.refundPriceEv = null;
    target.priceUnit = null;
    target.helpTextView = null;
    target.helpViewLy = null;
    target.contentScrollView = null;
  }
}
