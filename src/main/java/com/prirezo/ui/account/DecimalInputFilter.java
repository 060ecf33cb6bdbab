/*
 * Key listener for amounts that accepts digits and a decimal point, limiting digits after the
 * point to decimalPlaces (default 2). DigitsKeyListener(false, true) cleans each insertion first,
 * then leading-zero rules and fraction-length checks run on it. Returning "" rejects an edit;
 * otherwise the kept text is returned.
 */
package com.prirezo.ui.account;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";


    private int decimalPlaces = 2; // 小数点后面的数据长度

    public DecimalInputFilter() {
        super(false, true);
    }

    /**
     * @param decimalPlaces 要保留的小数位数
     */
    public DecimalInputFilter setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence res = super.filter(source, start, end, dest, dstart, dend);
        // A non-null parent result replaces the insertion, so all later checks work on that text.
        if (res != null) {
            source = res;
            start = 0;
            end = source.length();
        }
        // 获取新添加字符的长度
        int add_length = end - start;
        if (add_length == 0) return source;

        // 小数点在首位时补0
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        // 首位为0时只能输入小数点
        if (!source.toString().equals(".") && dest.toString().equals("0")) return "";

        // 首位不能为0
        if (source.toString().equals("0") && dstart == 0 && dest.length() != 0) {
            return "";
        }

        // 以下验证数据输入是否正确
        int dlen = dest.length();
        // 查找 dstart 之前是否已有 “.”
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // dstart 位于 “.” 之后
                return (dlen - (i + 1) - (dend - dstart) + add_length) <= decimalPlaces? new SpannableStringBuilder(source, start, end) : "";
            }
        }

        // 新输入的内容含有 “.” 时，检查其后的小数位数
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                if ((dlen - dend + (end - (i + 1))) > decimalPlaces) {
                    return "";
                } else {
                    break;
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
