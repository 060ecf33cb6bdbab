/*
 * Draws a filled rounded rectangle inside the view's padding and rounds only the corners that a
 * corner mode selects. The attribute constructor reads the fill color, mode and radius from the r0
 * styleable. setRadius rebuilds the per-corner radius array with the current mode, and onDraw
 * turns that array into a path on each draw.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prirezo.R;

public class CustomRoundRectView extends View {

    /**
     * 圆角半径
     */
    private float[] cornerRadii;

    public float getRadius() {
        return radius;
    }

    private float radius;

    /**
     * Keeps the radius read from attributes, while radius follows later setRadius calls.
     */
    public float initialRadius;
    /**
     * 用于画圆角的矩形区域
     */
    private RectF bounds;
    /**
     * 用于实现圆角的Path
     */
    private Path path;
    private Paint paint;
    private int fillColor;
    /**
     * Selects the rounded corners: 0 all, 1 the top two, 2 the bottom two, 3 top-left, 5
     * top-right, 6 bottom-right, 4 bottom-left. Any other value rounds none.
     */
    int cornerMode;

    public CustomRoundRectView(@NonNull Context context) {
        super(context);
        // cornerMode and fillColor stay 0 here, so every corner gets radius 0 and the fill is
        // fully transparent.
        setRadius(0);
    }

    public CustomRoundRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.r0);
        radius = array.getDimension(2, 0);
        initialRadius = array.getDimension(2, 0);
        cornerMode = array.getInt(1, 0);
        fillColor = array.getColor(0, ContextCompat.getColor(getContext(), R.color.white));
        // Path.addRoundRect reads these as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left. For example, mode 1 with radius 8 gives {8,8,8,8,0,0,0,0}, which rounds
        // only the top edge.
        cornerRadii = new float[]{cornerMode == 0 || cornerMode == 1 || cornerMode == 3 ? radius : 0, cornerMode == 0 || cornerMode == 1 || cornerMode == 3 ? radius : 0,
                cornerMode == 0 || cornerMode == 1 || cornerMode == 5 ? radius : 0, cornerMode == 0 || cornerMode == 1 || cornerMode == 5 ? radius : 0,

                cornerMode == 0 || cornerMode == 2 || cornerMode == 6 ? radius : 0, cornerMode == 0 || cornerMode == 2 || cornerMode == 6 ? radius : 0,
                cornerMode == 0 || cornerMode == 2 || cornerMode == 4 ? radius : 0, cornerMode == 0 || cornerMode == 2 || cornerMode == 4 ? radius : 0};
        array.recycle();
    }

    public CustomRoundRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does not invalidate, so the change shows on the next redraw. The array is rebuilt with the
     * corner mode in effect now.
     */
    public void setRadius(float cornerRadius) {
        this.radius = cornerRadius;
        cornerRadii = new float[]{cornerMode == 0 || cornerMode == 1 || cornerMode == 3 ? cornerRadius : 0, cornerMode == 0 || cornerMode == 1 || cornerMode == 3 ? cornerRadius : 0,
                cornerMode == 0 || cornerMode == 1 || cornerMode == 5 ? cornerRadius : 0, cornerMode == 0 || cornerMode == 1 || cornerMode == 5 ? cornerRadius : 0,

                cornerMode == 0 || cornerMode == 2 || cornerMode == 6 ? cornerRadius : 0, cornerMode == 0 || cornerMode == 2 || cornerMode == 6 ? cornerRadius : 0,
                cornerMode == 0 || cornerMode == 2 || cornerMode == 4 ? cornerRadius : 0, cornerMode == 0 || cornerMode == 2 || cornerMode == 4 ? cornerRadius : 0};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = this.getWidth();
        int height = this.getHeight();

        // 计算绘制区域
        final int top = getPaddingTop();
        final int bottom = height - getPaddingBottom();
        final int left = getPaddingLeft();
        final int right = width - getPaddingRight();

        // bounds, path and paint are created once and reset on later draws, so onDraw does not
        // allocate each frame.
        if (bounds == null) {
            bounds = new RectF(left, top, right, bottom);
        } else {
            bounds.set(left, top, right, bottom);
        }
        if (path == null) {
            path = new Path();
        } else {
            path.rewind();
        }
        if (null == paint) {
            paint = new Paint();
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);

        // 画
        path.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        canvas.drawPath(path, paint);

    }
}
