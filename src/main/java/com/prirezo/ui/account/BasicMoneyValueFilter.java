package com.prirezo.ui.account;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class BasicMoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";

    public BasicMoneyValueFilter() {
        // No sign, decimal point allowed.
        super(false, true);
    }

    public BasicMoneyValueFilter setMaxDecimals(int max) {
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The parent filter's result replaces the source when it changes it. The returned text is always the source range,
        // and a lone "." comes back as a plain string.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        if (source.toString().equals(".")) {
            return ".";
        } else {
            return new SpannableStringBuilder(source, start, end);
        }
    }
}
