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
        // The parent's result replaces source when it filtered anything. A lone "." comes back as ".",
        // and anything else as a copy of source[start, end).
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
