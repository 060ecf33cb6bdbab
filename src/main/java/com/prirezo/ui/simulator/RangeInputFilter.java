package com.prirezo.ui.simulator;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the parsed text is an int from minValue to maxValue inclusive.
 */
public class RangeInputFilter implements InputFilter {
    private int minValue, maxValue;

    public RangeInputFilter(int minValue, int maxValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Parses the text as it would read after the edit. Returning null keeps the edit. A
            // non-number, such as empty text or a value beyond int, rejects the edit by returning
            // "".
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(result);

            // Range check
            if (isInRange(minValue, input, maxValue))
                return null;

        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return "";
    }

    private boolean isInRange(int min, int value, int max) {
        return (value >= min && value <= max);
    }
}
