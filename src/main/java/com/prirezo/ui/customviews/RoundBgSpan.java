/*
 * Used as a ReplacementSpan, where getSize reserves the width and draw paints into it. Both
 * methods measure the text with a copy of the line's paint, resized when a text size is given, so
 * the reserved width and the drawn width match. The reserved width is the text width plus twice
 * the padding plus both margins; the rounded rectangle covers the text plus padding, and the
 * margins stay empty.
 */
package com.prirezo.ui.customviews;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the spanned characters as a badge: text in the text colour on a rounded rectangle of the
 * background colour. Optional values: the text size (default: the line's), the inner horizontal
 * padding (default: half the corner radius), and outer left and right margins (default 0).
 */
public class RoundBgSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final int radius;
    /**
     * When null, the line's own text size is used.
     */
    private final Integer textSize;
    private final int padding;
    private final int marginLeft;
    private final int marginRight;
    private final RectF rect = new RectF();

    public RoundBgSpan(int bgColor, int textColor, int radius, @Nullable Integer textSize,
                       @Nullable Integer padding, @Nullable Integer marginLeft, @Nullable Integer marginRight) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.textSize = textSize;
        // A missing padding defaults to half the radius; for example, radius 10 gives 5 px on each
        // side.
        this.padding = padding != null ? padding : radius / 2;
        this.marginLeft = marginLeft != null ? marginLeft : 0;
        this.marginRight = marginRight != null ? marginRight : 0;
    }

    /**
     * Works on a copy so that changing the size and colour here does not affect the paint used for
     * the rest of the line.
     */
    private Paint textPaint(Paint paint) {
        Paint p = new Paint(paint);
        if (textSize != null) {
            p.setTextSize(textSize);
        }
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Paint p = textPaint(paint);
        // Example: text 40.4 px wide rounds to 40, and with padding 5 and margins 2 and 3 the
        // width is 40 + 10 + 5 = 55. fm is left untouched, so the line height comes from the
        // surrounding text.
        return Math.round(p.measureText(text, start, end)) + 2 * padding + marginLeft + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint p = textPaint(paint);
        float textWidth = p.measureText(text, start, end);
        Paint.FontMetrics metrics = p.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // The badge is centred vertically in the line, and its height is the ascent-to-descent
        // height of the possibly resized font.
        float centerY = (top + bottom) / 2f;
        float left = x + marginLeft;
        rect.set(left, centerY - textHeight / 2f, left + textWidth + 2 * padding, centerY + textHeight / 2f);
        int oldColor = p.getColor();
        p.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(textColor);
        // Places the glyphs' centre on the badge's centre. Example: ascent −30 and descent 8 put
        // the baseline 11 px below centerY.
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, start, end, left + padding, baseline, p);
        p.setColor(oldColor);
    }
}
