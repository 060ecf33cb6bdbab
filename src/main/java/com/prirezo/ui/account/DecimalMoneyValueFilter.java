/*
 * Restricts typed text to an unsigned decimal amount with at most maxDecimals digits after the
 * point. The parent DigitsKeyListener first strips disallowed characters, then filter refuses an
 * edit by returning "" or accepts the source range.
 */
package com.prirezo.ui.account;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalMoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";

    public DecimalMoneyValueFilter() {
        super(false, true);
    }
    /**
     * Defaults to 2; setMaxDecimals changes it without a range check.
     */
    private int maxDecimals = 2;
    // 小数的位数

    public DecimalMoneyValueFilter setMaxDecimals(int decimals) {
        maxDecimals = decimals;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 删除等特殊字符，直接返回
        CharSequence value = super.filter(source, start, end, dest, dstart, dend);
        // The parent returns null when it kept the source unchanged.
        if (value != null) {
            source = value;
            start = 0;
            end = value.length();
        }
        int length = end - start;
        // An empty range is a deletion and passes through.
        if (length == 0) {
            return source;
        }
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        // While the field holds just "0", anything but a point is refused, so "05" cannot form.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }
        if (source.toString().equals("0") && dstart == 0 && dest.length() != 0) {
            return "";
        }
        int len = dest.length();
        // 没有小数点，不需要过滤可以输入
        int dotIndex = -1;
        // Only text before the caret is searched.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                dotIndex = i;
                break;
            }
        }
        // 如果已经有小数点了
        if (dotIndex != -1) {
            // 看看已有的值是否超过位数了
            if (len - (dend - dstart) - (dotIndex + 1) + length > maxDecimals) {
                return "";
            }
            return new SpannableStringBuilder(source, start, end);
        }
        // 判断输入的值是否包含小数点及其位置
        int pointIndex = -1;
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                pointIndex = i;
                break;
            }
        }
        // 不是小数点，可以直接输入
        if (pointIndex == -1) {
            return new SpannableStringBuilder(source, start, end);
        }
        // 还是看位置
        if (len - dend + (end - (pointIndex + 1)) > maxDecimals) {
            return "";
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
