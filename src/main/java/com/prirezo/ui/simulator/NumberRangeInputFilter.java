package com.prirezo.ui.simulator;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberRangeInputFilter implements InputFilter
{
    private final int minValue;
    private final int maxValue;

    public NumberRangeInputFilter(int min, int max) {
        this.maxValue = max;
        this.minValue = min;
    }

    //判断输入是否合法
    private boolean isInRange(int min,int value,int max) {
        return value >= min && value <= max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,Spanned dest, int dstart, int dend) {
        //将输入结果和原来的字符串合并  source新输入的字符串，dest原始字符串
        try {
            // Puts the new input into the old text at the cursor, e.g. "12" then "3" gives 123. Returning null keeps the
            // input and "" drops it. Non-numeric or int-overflowing text is dropped.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(minValue,input, maxValue)) {
                return null;
            }
        } catch (NumberFormatException nfe) { nfe.printStackTrace(); }

        return "";
    }
}
