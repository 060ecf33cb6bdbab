/*
 * Text view that evens out its horizontal padding around a left or right compound drawable, so the
 * text sits centered. It re-checks and adjusts the padding on each draw, before the text is drawn.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 让drawableLeft和drawableRight可以正确被 左padding right padding撑大
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        super(context);
    }

    /**
     * Each side's extent is its padding plus, when a drawable is there, the drawable's intrinsic
     * width and the drawable padding; the smaller side's padding is raised to the larger extent.
     * For example, left padding 10, left drawable 24, gap 8 and right padding 10 give 42 against
     * 10, so the right padding becomes 42. On the next draw both sides are 42 and nothing changes.
     * Any adjustment also sets top and bottom padding to 0.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            if (drawableLeft != null) {
                paddingLeft = getPaddingLeft() + drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            if (drawableRight != null) {
                paddingRight = getPaddingRight() + drawableRight.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            if (paddingLeft > paddingRight) {
                setPadding(getPaddingLeft(), 0, paddingLeft, 0);
            } else if (paddingRight > paddingLeft) {
                setPadding(paddingRight, 0, getPaddingRight(), 0);
            }
        }
        super.onDraw(canvas);
    }

    public CenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
