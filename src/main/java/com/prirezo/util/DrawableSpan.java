/*
 * The draw override replaces ImageSpan's baseline or bottom alignment and centres the drawable's
 * bounds between the line's top and bottom at the span's x.
 */
package com.prirezo.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * An icon in running text, centred on the text line.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Context context, @DrawableRes int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // Save and restore keep the translation from shifting later text drawing.
        canvas.save();
        // With top 0, bottom 60 and a 40-pixel-high drawable, transY is 10; an odd gap rounds
        // down.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
