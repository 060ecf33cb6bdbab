/*
 * Scroll container that caps its own height at a fraction of the screen height and reports when
 * the scroll position reaches or leaves the bottom. The constructor computes the cap once,
 * onMeasure applies it, and onScrollChanged compares the scroll offset with the child's height to
 * pick which ScrollBoundaryListener callback to fire.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.DisPlayUtils;

public class MaxHeightScrollView extends ScrollView {
    private final int maxHeight;
    private ScrollBoundaryListener listener;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.N1);
        // The float at index 0 of the styled attributes defaults to 0.5 and is multiplied by
        // DisPlayUtils.getScreenHeight(); for example, 0.5 on a 2000-pixel-high screen gives a cap
        // of 1000.
        maxHeight = (int) (a.getFloat(0, 0.5f) * DisPlayUtils.getScreenHeight());
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets shorter content shrink the view while taller content stops at maxHeight;
        // the parent's height spec is replaced, not combined.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Bottom means scrollY is at least child height plus vertical padding minus view
            // height; for example, child 1500, no padding and view 1000 puts the bottom at 500.
            // This runs on every scroll change, so onReachBottom can fire repeatedly, and
            // getChildAt(0) needs a child to be present.
            if (getScrollY() >= getChildAt(0).getHeight() + getPaddingBottom() + getPaddingTop() - getHeight()) {
                listener.onReachBottom();
            } else {
                listener.onLeaveBottom();
            }
        }
    }

    public void setMaxHeightScrollViewListener(ScrollBoundaryListener scrollBoundaryListener) {
        this.listener = scrollBoundaryListener;
    }

    public interface ScrollBoundaryListener {
        void onReachBottom();

        void onLeaveBottom();
    }
}
