/*
 * View whose only work is to store, on each draw, the largest bitmap height its drawing Canvas
 * supports into the static ImageUtil.cachedValue, so other code can read that limit once this view
 * has been drawn.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.util.ImageUtil;

public class MeasureFuckOpenGLMaxTextTureHeight extends View {
    public MeasureFuckOpenGLMaxTextTureHeight(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The field is overwritten on every onDraw; until the first draw it keeps whatever value
        // it held before.
        ImageUtil.cachedValue = canvas.getMaximumBitmapHeight();
    }

    public MeasureFuckOpenGLMaxTextTureHeight(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureFuckOpenGLMaxTextTureHeight(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MeasureFuckOpenGLMaxTextTureHeight(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
