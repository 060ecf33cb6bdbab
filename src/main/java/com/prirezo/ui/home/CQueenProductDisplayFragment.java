/*
 * Adds CQueen-specific shipping text and separate-order checkbox behaviour to the product detail
 * screen. bindDetailSpecifics first shows the non-free shipping text and links the checkbox to
 * that text. For reservation type 2000 it then checks the box and locks it checked.
 */
package com.prirezo.ui.home;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.CompoundButton;

import com.prirezo.R;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;

public class CQueenProductDisplayFragment extends ProductDisplayFragment {

    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse detail) {
        // CQueen specific view bindings
        updateShipText(false);
        separateOrderCb.setOnCheckedChangeListener(this::onPriceCheckedChanged);
        carriageTv.setText(buildShipChargeText(false));
        int reservationType = detail.getReservationType();
        carriageTv.setText(buildShipChargeText(false));
        if (reservationType == 2000) {
            // Checking the box fires onPriceCheckedChanged, still the listener at this point, so
            // the text switches to the free-shipping tip. Only then is the listener replaced.
            separateOrderCb.setChecked(true);
            separateOrderCb.setOnCheckedChangeListener(this::onSeparateOrderChecked);
        }
    }

    /**
     * With false, the text comes from default_ship_detail formatted with "" and "0" and wrapped in
     * a SpannableString. With true, it is the horin_shipcharge_tip string with its "%s"
     * placeholder removed.
     */
    private CharSequence buildShipChargeText(boolean freeDomesticShip) {
        if (!freeDomesticShip) {
            String fmt = String.format(getString(R.string.default_ship_detail), "", "0");
            int index = fmt.indexOf("");
            SpannableString span = new SpannableString(fmt);
            span.setSpan(new StrikethroughSpan(), index, index + 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        } else {
            return getString(R.string.horin_shipcharge_tip).replace("%s", "");
        }
    }

    private void onPriceCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // A checked box shows the free-shipping text and an unchecked box shows the default text.
        updateShipText(checked);

    }

    private void updateShipText(boolean free) {
        this.carriageTv.setText(buildShipChargeText(free));
    }

    /**
     * Re-checks the box whenever it is unchecked, so it cannot be left unchecked.
     */
    private void onSeparateOrderChecked(CompoundButton button, boolean checked) {
        if (!checked) {
            // Re-checking calls this listener again with true, which does nothing, so the listener
            // does not loop.
            separateOrderCb.setChecked(true);
            showMessage(getString(R.string.product_detail_seperate_order_tips3));
        }
    }
}
