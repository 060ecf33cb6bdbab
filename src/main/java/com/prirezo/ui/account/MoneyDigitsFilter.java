package com.prirezo.ui.account;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyDigitsFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";

    public MoneyDigitsFilter() {
        super(false, true);
    }

    /**
     * Keeps no decimal-places state and returns this for chaining.
     */
    public MoneyDigitsFilter setDecimalPlaces(int decimalPlaces) {
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The return value does not depend on the parent's result. A lone "." comes back as ".",
        // and anything else as a copy of source[start, end).
        super.filter(source, start, end, dest, dstart, dend);
        if (source.toString().equals(".")) {
            return ".";
        } else {
            return new SpannableStringBuilder(source, start, end);
        }
    }
}
