/*
 * Custom FrameLayout that lists additional payments for an order. Every constructor inflates the
 * container layout and keeps its root LinearLayout. setAdditionalPays hides the view for an empty
 * list; otherwise it inflates one row per PayAdditionalDTO. Each row shows the type, the formatted
 * amount, and either the execution time (when a trade time exists) or a pay button. The pay button
 * carries its DTO as a tag, so onPayClick can open CashierDesk for that trade and then finish the
 * hosting activity.
 */
package com.prirezo.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;

import com.prirezo.R;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.model.PayAdditionalDTO;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

public class AdditionPayView extends FrameLayout {

    private LinearLayout rootLayout;
    private View topDivider;


    public AdditionPayView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AdditionPayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdditionPayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the RequiresApi
     * guard.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdditionPayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.additive_pay, this);
        rootLayout = (LinearLayout) findViewById(R.id.root_addition);
        topDivider = findViewById(R.id.top_divider);
    }

    public void setAdditionalPays(List<PayAdditionalDTO> additionals) {
        // An empty list hides the whole view and adds no rows.
        if (ABTextUtil.isEmpty(additionals)) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Rows are appended to whatever rootLayout already contains; nothing is removed
        // beforehand.
        for (PayAdditionalDTO additional : additionals) {
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.additive_pay_item, rootLayout, false);
            TextView typeTv = itemView.findViewById(R.id.addition_type_value);
            TextView paidPrice = itemView.findViewById(R.id.price_addition_pay);
            LinearLayout excLayout = itemView.findViewById(R.id.addition_exc);
            TextView executeTv = itemView.findViewById(R.id.addition_exc_value);
            AppCompatButton goPay = itemView.findViewById(R.id.go_pay);

            typeTv.setText(additional.getAdditionalTypeE());
            // The total is formatted, placed into the content_rmb_unit format string, and that
            // string is then passed to CountryDataRepository for locale-specific price formatting.
            paidPrice.setText(CountryDataRepository.formatPriceUnitByUserLocale(String.format(getContext().getString(R.string.content_rmb_unit),
                    ABTextUtil.formatPrice(additional.getTotalAmount()))));
            // The tag lets the single shared click handler find which DTO's row was tapped.
            goPay.setTag(additional);
            // tradeTime is parsed as epoch milliseconds. A null, empty or non-numeric value makes
            // parseLong throw; the exception is logged and the execution text is left unset.
            try {
                executeTv.setText(
                        ABTimeUtil.millisToStringDate(Long.parseLong(additional.getTradeTime())
                                , getContext().getString(R.string.year_month_day_hour_minute_pattern)));
            } catch (Exception e) {
                Logger.e("AdditionPayView", "parse error");
            }
            // An empty tradeTime marks the addition as unpaid, so the row shows the pay button
            // instead of the execution time.
            if (TextUtils.isEmpty(additional.getTradeTime())) {
                excLayout.setVisibility(GONE);
                goPay.setVisibility(VISIBLE);
            } else {
                excLayout.setVisibility(VISIBLE);
                goPay.setVisibility(GONE);
            }
            goPay.setOnClickListener(v -> onPayClick(v));
            rootLayout.addView(itemView);
        }
    }

    private void onPayClick(View v) {
        PayAdditionalDTO additional = (PayAdditionalDTO) v.getTag();
        // A missing tag or an empty out-trade number means there is nothing to pay, so the tap is
        // ignored.
        if (null == additional || TextUtils.isEmpty(additional.getOutTradeNo())) {
            return;
        }
        Intent intent = CashierDesk.createIntent(getContext(), additional.getOutTradeNo(),
                null, additional.getTotalAmount(), 5);
        // The extra holds the string resource id as an int, not the resolved text.
        intent.putExtra("content_title", R.string.pay_hurry_up);
        // After the cashier is started the host screen is finished, which requires getContext() to
        // be an Activity for the cast below.
        getContext().startActivity(intent);
        ((Activity) getContext()).finish();
    }
}
