/*
 * Colors every non-overlapping occurrence of a keyword by first collecting the absolute start
 * offsets of all matches, then attaching one foreground-color span per offset and setting the
 * result as the view's text.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpecColorTextView extends TextView {


    public SpecColorTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Scans left to right, resuming after each match. For text "abab" and keyword "ab": first
     * match at 0, preLength becomes 2; next match at 0 of "ab" records 2, preLength becomes 4;
     * then -1 ends the loop, giving spans [0,2) and [2,4). Overlaps are skipped: "aaa" with "aa"
     * yields only offset 0.
     */
    public void highlightText(String text, String keyword, int color) {
        List<Integer> indexs = new ArrayList<>();
        int preLength = 0;
        int index = 0;
        int length = keyword.length();
        String tempText = text;
        do {
            // An empty keyword is forced to -1; otherwise indexOf would return 0 on every pass and
            // the loop would never end.
            index = length == 0 ? -1 : tempText.indexOf(keyword);
            if (index != -1) {
                indexs.add(preLength + index);
                preLength += index + length;
                tempText = text.substring(preLength);
            }
        } while (index != -1);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (Integer i : indexs) {
            // A fresh span per match is required, because setting the same span object again only
            // moves its range.
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spannableStringBuilder.setSpan(span, i, i + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableStringBuilder);
    }

}
