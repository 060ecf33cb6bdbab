/*
 * Connects the activity's annotated view fields to the views they name, and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument form
 * looks up every id under the given root. Utils.findRequiredViewAsType throws when a view is
 * missing or has the wrong type, so the content view must already be set when this runs. unbind
 * nulls every field and marks the binding as cleared, and a second unbind throws.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YahooOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings were already cleared.
     */
    private YahooOrderDetailActivity target;

    @UiThread
    public YahooOrderDetailActivity_ViewBinding(YahooOrderDetailActivity target) {
        // Searches the whole window, so the content view has to be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YahooOrderDetailActivity_ViewBinding(YahooOrderDetailActivity target, View source) {
        this.target = target;

        // The quoted description is only used in the exception message when the view is missing or
        // has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_new, "field 'toolbar'", Toolbar.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.rootContent = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'rootContent'", LinearLayout.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
        target.valueOrerTime = Utils.findRequiredViewAsType(source, R.id.value_orer_time, "field 'valueOrerTime'", TextView.class);
        target.valueAuctionNo = Utils.findRequiredViewAsType(source, R.id.value_auction_no, "field 'valueAuctionNo'", TextView.class);
        target.previewProduct = Utils.findRequiredViewAsType(source, R.id.preview_product, "field 'previewProduct'", ShapeableImageView.class);
        target.valueProductName = Utils.findRequiredViewAsType(source, R.id.value_product_name, "field 'valueProductName'", TextView.class);
        target.valueBuyType = Utils.findRequiredViewAsType(source, R.id.value_buy_type, "field 'valueBuyType'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
        target.titleProductPrice = Utils.findRequiredViewAsType(source, R.id.title_product_price, "field 'titleProductPrice'", TextView.class);
        target.includeTaxes = Utils.findRequiredViewAsType(source, R.id.include_taxes, "field 'includeTaxes'", TextView.class);
        target.handleFee = Utils.findRequiredViewAsType(source, R.id.handle_fee, "field 'handleFee'", TextView.class);
        target.timeoutFee = Utils.findRequiredViewAsType(source, R.id.timeout_fee, "field 'timeoutFee'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
        target.hintCarriage = Utils.findRequiredViewAsType(source, R.id.hint_carriage, "field 'hintCarriage'", TextView.class);
        target.valuePayType = Utils.findRequiredViewAsType(source, R.id.value_pay_type, "field 'valuePayType'", TextView.class);
        target.returnPrice = Utils.findRequiredViewAsType(source, R.id.return_price, "field 'returnPrice'", TextView.class);
        target.returnChannel = Utils.findRequiredViewAsType(source, R.id.return_channel, "field 'returnChannel'", TextView.class);
        target.returnTime = Utils.findRequiredViewAsType(source, R.id.return_time, "field 'returnTime'", TextView.class);
        target.rootReturn = Utils.findRequiredViewAsType(source, R.id.root_return, "field 'rootReturn'", LinearLayout.class);
        target.rootOrderTrack = Utils.findRequiredViewAsType(source, R.id.root_order_track, "field 'rootOrderTrack'", LinearLayout.class);
        target.rootProduct = Utils.findRequiredViewAsType(source, R.id.root_product, "field 'rootProduct'", RelativeLayout.class);
        // The id name and the field name differ here. The description string has to name the field
        // so failures point to the right member.
        target.deliveryTendencyTv = Utils.findRequiredViewAsType(source, R.id.value_delivery_tendency,"field 'deliveryTendencyTv'",TextView.class);
    }

    /**
     * Subclasses that override this must call through, so every field is released.
     */
    @CallSuper
    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared, so the fields below can still be
        // nulled through it.
        YahooOrderDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before the fields means any later call hits the exception above.
        this.target = null;

        // Nulling the view fields drops the activity's references to its views once it no longer
        // uses them.
        target.toolbar = null;
        target.refresh = null;
        target.rootContent = null;
        target.orderNo = null;
        target.copy = null;
        target.orderStatus = null;
        target.valueOrerTime = null;
        target.valueAuctionNo = null;
        target.previewProduct = null;
        target.valueProductName = null;
        target.valueBuyType = null;
        target.productPrice = null;
        target.titleProductPrice = null;
        target.includeTaxes = null;
        target.handleFee = null;
        target.timeoutFee = null;
        target.totalPrice = null;
        target.hintCarriage = null;
        target.valuePayType = null;
        target.returnPrice = null;
        target.returnChannel = null;
        target.returnTime = null;
        target.rootReturn = null;
        target.rootOrderTrack = null;
        target.rootProduct = null;
        target.deliveryTendencyTv =null;
    }
}
