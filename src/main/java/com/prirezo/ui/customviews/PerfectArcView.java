package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Header background: a filled area whose bottom edge bulges down in an arc. As the page scrolls
 * the progress goes from 0 to 1 and the arc flattens to a straight edge.
 */
public class PerfectArcView extends View {

    private static final int DEFAULT_COLOR = Color.parseColor("#FF6868");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float progress;
    private float arcHeight;

    public PerfectArcView(Context context) {
        this(context, null);
    }

    public PerfectArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PerfectArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(DEFAULT_COLOR);
        arcHeight = 30 * context.getResources().getDisplayMetrics().density;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** 0 shows the full arc, 1 a flat bottom edge; values outside are clamped. */
    public void setProgress(float progress) {
        float clamped = Math.max(0f, Math.min(1f, Math.abs(progress)));
        if (clamped != this.progress) {
            this.progress = clamped;
            invalidate();
        }
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float arc = Math.min(arcHeight, height / 2f) * (1f - progress);
        float edge = height - arc;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, edge);
        path.quadTo(width / 2f, height + arc, 0, edge);
        path.close();
        canvas.drawPath(path, paint);
    }
}
