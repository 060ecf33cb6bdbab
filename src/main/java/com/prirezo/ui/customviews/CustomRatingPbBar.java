/*
 * Image view that paints a red rounded progress bar over its image, growing from the left edge in
 * proportion to a percentage.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.wangjie.androidbucket.utils.ABTextUtil;

/**
 * ProgressBar
 */
public class CustomRatingPbBar extends ImageView {

    public CustomRatingPbBar(Context context) {
        super(context);
    }

    public CustomRatingPbBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingPbBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomRatingPbBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 进度计数
     */
    private int progress = -1;

    /**
     * Stores the percentage and invalidates so that onDraw repaints. A negative value, such as the
     * initial -1, draws no bar.
     */
    public void setProgress(int pg) {
        this.progress = pg;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 0) {
            // The width scales with the percentage in integer math: a 200 px wide view at 45 gives
            // 200*45/100 = 90 px. The bar spans the full height and is drawn after the image, so
            // it sits on top.
            int barWidth = getWidth() * progress / 100;
            int barheight = getHeight();
            Paint p = new Paint();
            p.setColor(Color.RED);
            p.setStyle(Paint.Style.FILL);
            float radius = ABTextUtil.dip2px(getContext(), 3);
            RectF oval = new RectF(0, 0, barWidth, barheight);
            canvas.drawRoundRect(oval, radius, radius, p);
        }
    }
}
