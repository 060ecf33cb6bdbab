/*
 * Fills in the Huxue variant of the product detail screen, centred on the separate-order checkbox.
 * Whether that box starts checked, and which listener handles it, depends on reservation type,
 * stock text and stock level. Every path goes through updateSeparateOrderView, which shows or
 * hides the separate-order panel and rewrites the carriage text with a fee of 100 or 0.
 */
package com.prirezo.ui.home;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;

public class HuxueProductDisplayFragment extends ProductDisplayFragment {
    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse detailResponse) {
        LinearLayout separateOrderContainer = (LinearLayout) (rootView.findViewById(R.id.order_separately_root));
        separateOrderContainer.setVisibility(View.GONE);
        TextView separateOrderDesTv = (TextView) (rootView.findViewById(R.id.order_separately_des));
        // The description resource is HTML, parsed here into styled text.
        separateOrderDesTv.setText(Html.fromHtml(getString(R.string.huxue_order_separately_des)));

        // Starts from the unchecked state: panel hidden and fee 0.
        updateSeparateOrderView(false);

        // The listener is attached before any setChecked below. A later check therefore also runs
        // updateSeparateOrderView(true), as long as the state actually changes.
        separateOrderCb.setOnCheckedChangeListener(this::onSeparateCheckedChanged);
        int reservationType = detailResponse.getReservationType();
        String stockDesc = detailResponse.getStockDesc();
        int stockLevel = detailResponse.getStockLevel();
        // Reservation type 2000 starts the box checked.
        if (reservationType == 2000) {
            separateOrderCb.setChecked(true);
        }
        // For the "compare" stock text the box is checked and then gets a listener that sets it
        // back to checked on every change, so the user cannot turn it off.
        if (TextUtils.equals(stockDesc, getString(R.string.stock_compare_situation))) {
            separateOrderCb.setChecked(true);
            separateOrderCb.setOnCheckedChangeListener(this::onStockCheckedChanged);
        } else if (TextUtils.equals(stockDesc, getString(R.string.stock_in_situatio)) || (stockLevel >= 0 && stockLevel <= 1)) {
            separateOrderCb.setChecked(true);
            separateOrderCb.setOnCheckedChangeListener(this::onLowStockChecked);
        }
    }

    private void onSeparateCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateSeparateOrderView(isChecked);
    }

    /**
     * Re-checks the box whatever state it was changed to and shows a tip.
     */
    private void onStockCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        separateOrderCb.setChecked(true);
        showMessage(getString(R.string.product_detail_seperate_order_tips2));
    }

    /**
     * Unchecking does not change the panel by itself; the panel is only updated from the dialog's
     * button callbacks. Checking updates it at once.
     */
    private void onLowStockChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            showTwoButtonDialog(getString(R.string.tip),
                    getString(R.string.product_detail_seperate_order_tips),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    this::onTipCancelClicked,
                    this::onTipConfirmClicked);
        } else {
            updateSeparateOrderView(true);
        }
    }

    /**
     * Confirm keeps separate ordering: the box is set checked again and the panel is shown.
     */
    private void onTipConfirmClicked(View view) {
        separateOrderCb.setChecked(true);
        updateSeparateOrderView(true);
    }

    /**
     * Cancel leaves the box unchecked and hides the panel.
     */
    private void onTipCancelClicked(View view) {
        separateOrderCb.setChecked(false);
        updateSeparateOrderView(false);
    }

    private void updateSeparateOrderView(boolean isChecked) {
        LinearLayout orderContainer = (LinearLayout) (rootView.findViewById(R.id.order_separately_root));
        if (!isChecked) {
            orderContainer.setVisibility(View.GONE);
        } else {
            orderContainer.setVisibility(View.VISIBLE);
        }
        // A fee of 100 is shown when separate ordering is on, and 0 when it is off.
        carriageTv.setText(buildStrikeShipText(isChecked ? 100 : 0));
    }

    /**
     * Formats the default ship line with the struck-through fee text and the given fee, then
     * strikes the first occurrence of that fee text. The format must contain shipText; otherwise
     * indexOf returns -1 and setSpan throws.
     */
    private CharSequence buildStrikeShipText(int checkShipFee) {
        String shipText = getString(R.string.huxue_ship_detail_money);
        String showText = String.format(getString(R.string.default_ship_detail), shipText, checkShipFee);
        int startIndex = showText.indexOf(shipText);
        int endIndex = startIndex + shipText.length();
        SpannableString spannableString = new SpannableString(showText);
        spannableString.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
