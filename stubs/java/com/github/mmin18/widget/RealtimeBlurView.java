/*
 * Stand-in for RealtimeBlurView (com.github.mmin18.widget, not served by the registry): the project
 * only places it in layouts and shows or hides it. This plain stand-in draws a translucent overlay
 * colour instead of blurring what lies behind it; not the library's code.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RealtimeBlurView extends View {
    private static final int OVERLAY_COLOR = Color.parseColor("#AAFFFFFF");

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
