/*
 * Shows a small dialog of exchange rates, with each row pairing an amount of 1 JPY against a value
 * from RateResponse. The constructor sets the currency labels once and lets a tap outside cancel
 * the dialog; showRate fills in the numbers on each call and then shows it.
 */
package com.prirezo.ui.mall;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.databinding.DialogExchangeRateBinding;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

import valrovik.com.provider.http.response.RateResponse;

/**
 * Shows today's rates: one yen in RMB and one yen in US dollars. A tap outside closes it.
 */
public class ExchangeRateDialog extends BaseDialog {
    private final DialogExchangeRateBinding binding;

    public ExchangeRateDialog(@NonNull Context context) {
        super(context, R.style.select_mall_dialog);
        binding = DialogExchangeRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.signJpy1.setText("JPY");
        binding.signJpy2.setText("JPY");
        binding.signRmb.setText("RMB");
        binding.signUsd.setText("USD");
    }

    public void showRate(RateResponse rate) {
        binding.rateJpy1.setText("1");
        binding.rateJpy2.setText("1");
        // A missing response or a missing rate shows "-" in its place instead of leaving the field
        // empty.
        binding.rateChina.setText(rate == null || rate.getJpyRate() == null ? "-" : rate.getJpyRate());
        binding.rateUsd.setText(rate == null || rate.getUsdRate() == null ? "-" : rate.getUsdRate());
        show();
    }
}
