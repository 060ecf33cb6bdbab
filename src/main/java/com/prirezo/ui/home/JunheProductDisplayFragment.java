/*
 * Fills in the Junhe variant of the product detail screen. It builds a "know before you buy" tip
 * block from the support, reservation, timesale and suit flags of the loaded detail response. It
 * hides the welfare checkbox. It ties the separate-order checkbox to the carriage text, which
 * shows the ship charge struck through when unchecked and a checked-state message when checked.
 * Timesale products start checked, and the box is then locked on.
 */
package com.prirezo.ui.home;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;

public class JunheProductDisplayFragment extends ProductDisplayFragment {
    @Override
    protected void bindBuyTips() {
        String buyTips = buildBuyTips();
        TextView buyTipsTv = (TextView) (rootView.findViewById(R.id.fragment_product_detail_display_buy_tips_tv));
        if (TextUtils.isEmpty(buyTips)) {
            buyTipsTv.setVisibility(View.GONE);
        } else {
            buyTipsTv.setVisibility(View.VISIBLE);
            int dim = ABTextUtil.dip2px(getContext(), 5);
            buyTipsTv.setPadding(dim * 4, dim * 2, dim, dim);
            buyTipsTv.setBackgroundColor(getResources().getColor(R.color.light_pink));
            // Assumes the view's parent is a LinearLayout; the cast fails otherwise.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buyTipsTv.getLayoutParams();
            int landingPadding = dim * 3;
            Adaptation.getInstance().setMargins(layoutParams, landingPadding, landingPadding, landingPadding, landingPadding, false);
            buyTipsTv.setText(buyTips);
        }
    }

    @Override
    protected String buildBuyTips() {
        StringBuilder builder = new StringBuilder();
        if (!detailResponse.isSupport()) {
            builder.append("\n").append(getString(R.string.not_support_product_buy));
        }
        // Reservation type 2000 adds only its own line; the timesale and suit lines apply only to
        // other types.
        if (detailResponse.getReservationType() == 2000) {
            // Uses replace rather than String.format, so every "%s" in the resource becomes the
            // Junhe name.
            builder.append("\n").append(getString(R.string.reservation_product_not_support_buy_now)
                    .replace("%s", getString(R.string.jun_he)));
        } else {
            if (detailResponse.isTimesale()) {
                builder.append("\n").append(getString(R.string.timesale_product_should_buy_soon)
                        .replace("%s", getString(R.string.jun_he)));
            }
            if (detailResponse.isSuit()) {
                builder.append("\n").append(getString(R.string.product_detail_suit_tips));
            }
        }
        if (builder.toString().length() == 0) {
            return "";
        }
        return getString(R.string.buy_before_know) + builder.substring(1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after the base initViews, which is what sets up the welfare checkbox being hidden
        // here.
        welfareCb.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse detailResponse) {
        updateShipChargeText(false, detailResponse.getShipCharge());
        // The first listener only rewrites the carriage text.
        separateOrderCb.setOnCheckedChangeListener(((compoundButton, b) -> {
            onShipChargeCheckedChanged(detailResponse, compoundButton, b);
        }));
        // For a timesale product, setChecked(true) goes through the first listener. The text is
        // then set again explicitly, and the listener is swapped for one that keeps the box
        // checked.
        if (this.detailResponse.isTimesale()) {
            separateOrderCb.setChecked(true);
            updateShipChargeText(true, detailResponse.getShipCharge());
            separateOrderCb.setOnCheckedChangeListener((compoundButton, b) -> {
                onTimesaleCheckedChanged(compoundButton, b);
            });
        }
    }

    /**
     * Any change sets the box back to checked and shows a tip, so a timesale order cannot be
     * unchecked.
     */
    private void onTimesaleCheckedChanged(CompoundButton compoundButton, boolean b) {
        separateOrderCb.setChecked(true);
        showMessage(getString(R.string.product_detail_seperate_order_tips4));
    }

    private void onShipChargeCheckedChanged(ProductDetailInfoResponse detailResponse, CompoundButton compoundButton, boolean b) {
        updateShipChargeText(b, detailResponse.getShipCharge());
    }

    /**
     * A null ship charge is shown as "0". When unchecked, the default line is formatted with the
     * charge and a second value of "0", and the first occurrence of the charge text is struck
     * through. For example, with a charge of 500, the first "500" in the line is struck.
     */
    private void updateShipChargeText(boolean isChecked, Integer shipCharge) {
        Integer price = this.detailResponse.getPrice();
        String orderShipChargeText = String.valueOf(shipCharge == null ? 0 : shipCharge);
        if (!isChecked) {
            String showText = String.format(getString(R.string.default_ship_detail),
                    orderShipChargeText, String.valueOf(0));
            int startIndex = showText.indexOf(orderShipChargeText);
            int endIndex = startIndex + orderShipChargeText.length();
            SpannableString sb = new SpannableString(showText);
            StrikethroughSpan span = new StrikethroughSpan();
            sb.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            carriageTv.setText(sb);
        } else {
            carriageTv.setText(String.format(getString(R.string.junhe_ship_detail_checked), orderShipChargeText));
        }
    }
}
