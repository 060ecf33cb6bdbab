/*
 * Fee breakdown panel that inflates a fixed layout, caches six text rows and fills them from
 * setData, each row being a label string, the amount and a unit string. The tax rows are shown or
 * hidden depending on whether customs clearance applies. Tapping the storage-fee row opens
 * WebCommonActivity on a URL taken from Constants. Only a Context constructor is declared, so
 * instances are built in code and setData returns the view for chaining.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.webview.WebCommonActivity;

import valrovik.com.provider.constants.Constants;

public class StoreMessageView extends FrameLayout {

    private TextView domesticText;
    private TextView overseaText;
    private TextView outdateFeeText;
    private TextView taxesText;
    private TextView taxesDiscountText;
    private TextView totalText;

    public StoreMessageView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Runs from the constructor; every field stays null until these lookups, so setData depends on
     * it having run.
     */
    private void initViews() {
        inflate(getContext(), R.layout.outdate_store_message, this);
        domesticText = findViewById(R.id.domestic);
        overseaText = findViewById(R.id.oversea);
        outdateFeeText = findViewById(R.id.outdate_fee);
        taxesText = findViewById(R.id.taxes);
        taxesDiscountText = findViewById(R.id.taxes_discount);
        totalText = findViewById(R.id.total);
        outdateFeeText.setOnClickListener(this::onStoreExplainClick);
    }

    private void onStoreExplainClick(View view) {
        getContext().startActivity(WebCommonActivity.newIntent(getContext(), Constants.getOrderStoreExplain()));
    }

    /**
     * Amounts are concatenated as-is: domestic 500 gives the domestic label, then "500", then the
     * unit string. outDate is a String and is inserted unchanged. Only the overseas and tax rows
     * put a space between label and number.
     */
    public StoreMessageView setData(int domestic, int oversea, String outDate, int taxes, int taxesDiscount, int total,
                                    boolean needCustomClearance) {
        domesticText.setText(getContext().getString(R.string.domestic_carriage_fee) + domestic + getContext().getString(R.string.unit_jpy));

        overseaText.setText(getContext().getString(R.string.express_price_international) + " " + oversea + getContext().getString(R.string.unit_jpy));

        outdateFeeText.setText(getContext().getString(R.string.stock_fee_with_colon) + outDate + getContext().getString(R.string.unit_jpy));

        // When clearance is not needed, both tax rows are hidden without their text being
        // rewritten, so they keep any earlier values. The discount row is also hidden when
        // taxesDiscount is 0.
        if (needCustomClearance) {
            taxesText.setVisibility(VISIBLE);
            taxesDiscountText.setVisibility(taxesDiscount != 0 ? VISIBLE : GONE);
            taxesText.setText(getContext().getString(R.string.taxess_price) + " " + taxes + getContext().getString(R.string.unit_jpy));
            taxesDiscountText.setText(getContext().getString(R.string.minus_taxess_price_dot) + " " + taxesDiscount + getContext().getString(R.string.unit_jpy));
        } else {
            taxesText.setVisibility(GONE);
            taxesDiscountText.setVisibility(GONE);
        }
        totalText.setText(getContext().getString(R.string.in_total_with_colon) + total + getContext().getString(R.string.unit_jpy));

        return this;
    }

}
