/*
 * Caps the height a vertical box may take by rewriting the height spec before the normal linear
 * measuring.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A vertical box that grows with its content up to a maximum height, by default 60% of the
 * screen height, and no further (its list then scrolls inside it).
 */
public class MaxHeightLinearLayout extends LinearLayout {

    private static final float DEFAULT_MAX_RATIO = 0.6f;
    private int maxHeight;

    public MaxHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default cap taken from the screen height at creation: a 2000-pixel screen gives 1200.
        maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * DEFAULT_MAX_RATIO);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cap of 0 or less turns the limit off.
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // An unspecified spec, as inside a scroll view, or any size above the cap becomes
            // at-most the cap. With a 1200 cap, an exact 1500 becomes at most 1200, and content of
            // 800 then measures 800.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
