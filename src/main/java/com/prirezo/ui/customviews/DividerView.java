/*
 * Draws a solid rectangle in one color that fills the view inside its padding. The color and the
 * minimum width and height come from the v0 styleable, and the minimums plus padding raise the
 * suggested minimum size used when measuring.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.prirezo.R;

public class DividerView extends View {

    private Paint paint;
    private Rect bounds;
    private int minHeight;
    private int minWidth;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.v0);
        // The color defaults to opaque black, and both dimension offsets default to 0 px.
        final int color = array.getColor(0, 0xff000000);
        minWidth = array.getDimensionPixelOffset(2, 0);
        minHeight = array.getDimensionPixelOffset(1, 0);
        array.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(color);
        bounds = new Rect();
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // Padding is added to the minimum: a minHeight of 2 px with 4 px of top and bottom padding
        // gives 10, unless the background asks for more.
        int mHeight = getPaddingTop() + getPaddingBottom() + minHeight;
        mHeight = Math.max(mHeight, super.getSuggestedMinimumHeight());
        return mHeight;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        int mWidth = getPaddingLeft() + getPaddingRight() + minWidth;
        mWidth = Math.max(mWidth, super.getSuggestedMinimumWidth());
        return mWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 只有在宽度和高度都大于0时才开始渲染
        final Rect paintBounds = bounds;
        paintBounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (!paintBounds.isEmpty()) {
            canvas.drawRect(bounds, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
