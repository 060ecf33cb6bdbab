/*
 * ListView whose measured width becomes the widest child measured so far, or a width set through
 * setListWidth, while keeping the height that the superclass measured.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可以设置宽度的ListView
 */
public class WrapListView extends ListView {

    /**
     * Kept across measure passes, so it only grows unless setListWidth replaces it.
     */
    private int maxChildWidth = 0;

    public WrapListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度不变
        int measuredHeight = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            int measuredWidth = getChildAt(i).getMeasuredWidth();
            // Only currently attached children are counted: children of 120, 200 and 160 px give
            // 200, and a later pass with narrower children still reports 200.
            maxChildWidth = Math.max(maxChildWidth, measuredWidth);
        }
        setMeasuredDimension(maxChildWidth, measuredHeight);
    }

    protected void setListWidth(int width) {
        maxChildWidth = width;
    }
}
