/*
 * Binds the view fields of GroupDeliveryCarriageActivity to views found by id and releases them
 * again, following ButterKnife's Unbinder contract. A constructor looks up each annotated field's
 * view under a source view and assigns it directly to the activity's package-visible field. unbind
 * later sets the same fields to null. The ids here must match both the activity's @BindView
 * annotations and the layout, since every lookup is required.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CreateFormFileView;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.RefreshLayout;

public class GroupDeliveryCarriageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private GroupDeliveryCarriageActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The window content must already be set when this runs.
   */
  @UiThread
  public GroupDeliveryCarriageActivity_ViewBinding(GroupDeliveryCarriageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDeliveryCarriageActivity_ViewBinding(GroupDeliveryCarriageActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws when the id is absent or the view is
    // not of the given class, and the quoted field text names the field in that error. A layout
    // missing any of these ids therefore fails at bind time rather than leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_new, "field 'toolbar'", Toolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rootExpressNo = Utils.findRequiredViewAsType(source, R.id.root_express_no, "field 'rootExpressNo'", LinearLayout.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.valueSendType = Utils.findRequiredViewAsType(source, R.id.value_send_type, "field 'valueSendType'", TextView.class);
    target.valueExpressType = Utils.findRequiredViewAsType(source, R.id.value_express_type, "field 'valueExpressType'", TextView.class);
    target.valueExpressStatus = Utils.findRequiredViewAsType(source, R.id.value_express_status, "field 'valueExpressStatus'", TextView.class);
    target.valueSendDate = Utils.findRequiredViewAsType(source, R.id.value_send_date, "field 'valueSendDate'", TextView.class);
    target.valueExpressNo = Utils.findRequiredViewAsType(source, R.id.value_express_no, "field 'valueExpressNo'", TextView.class);
    // The tracking buttons are bound as AppCompatButton, and the content and form-file views as
    // the app's custom types. The layout must therefore declare those classes or subclasses of
    // them.
    target.trackingOversea = Utils.findRequiredViewAsType(source, R.id.tracking_oversea, "field 'trackingOversea'", AppCompatButton.class);
    target.trackingDomestic = Utils.findRequiredViewAsType(source, R.id.tracking_domestic, "field 'trackingDomestic'", AppCompatButton.class);
    target.contentProductMsg = Utils.findRequiredViewAsType(source, R.id.content_product_msg, "field 'contentProductMsg'", CustomContentEditViewNew.class);
    target.createFormFileView = Utils.findRequiredViewAsType(source, R.id.create_form_file_view, "field 'createFormFileView'", CreateFormFileView.class);
    target.valueWeightProduct = Utils.findRequiredViewAsType(source, R.id.value_weight_product, "field 'valueWeightProduct'", TextView.class);
    target.valueWeightProductPack = Utils.findRequiredViewAsType(source, R.id.value_weight_product_pack, "field 'valueWeightProductPack'", TextView.class);
    target.valueTotalWeight = Utils.findRequiredViewAsType(source, R.id.value_total_weight, "field 'valueTotalWeight'", TextView.class);
    target.valueCarriageDomestic = Utils.findRequiredViewAsType(source, R.id.value_carriage_domestic, "field 'valueCarriageDomestic'", TextView.class);
    target.valueCarriageOversea = Utils.findRequiredViewAsType(source, R.id.value_carriage_oversea, "field 'valueCarriageOversea'", TextView.class);
    target.valueTotalCarriage = Utils.findRequiredViewAsType(source, R.id.value_total_carriage, "field 'valueTotalCarriage'", TextView.class);
    target.rootStockFee = Utils.findRequiredViewAsType(source, R.id.root_stock_fee, "field 'rootStockFee'", RelativeLayout.class);
    target.valueStockFee = Utils.findRequiredViewAsType(source, R.id.value_stock_fee, "field 'valueStockFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeliveryCarriageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Each field is nulled so the activity no longer holds views after unbinding; any use of these
    // fields after this point reads null.
    target.toolbar = null;
    target.refresh = null;
    target.rootExpressNo = null;
    target.addressName = null;
    target.addressPhone = null;
    target.detailAddress = null;
    target.valueSendType = null;
    target.valueExpressType = null;
    target.valueExpressStatus = null;
    target.valueSendDate = null;
    target.valueExpressNo = null;
    target.trackingOversea = null;
    target.trackingDomestic = null;
    target.contentProductMsg = null;
    target.createFormFileView = null;
    target.valueWeightProduct = null;
    target.valueWeightProductPack = null;
    target.valueTotalWeight = null;
    target.valueCarriageDomestic = null;
    target.valueCarriageOversea = null;
    target.valueTotalCarriage = null;
    target.rootStockFee = null;
    target.valueStockFee = null;
  }
}
