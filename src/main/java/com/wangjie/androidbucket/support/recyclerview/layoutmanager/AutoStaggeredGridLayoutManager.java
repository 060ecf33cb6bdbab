package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager that works its span count out from the space it gets and a wanted
 * column size (width for a vertical list, height for a horizontal one).
 */
public class AutoStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /** As many columns as fit without any being narrower than the column size. */
    public static final int STRATEGY_MIN_SIZE = 0;
    /** The column count whose columns come closest to the column size. */
    public static final int STRATEGY_SUITABLE_SIZE = 1;

    private final int columnSize;
    private int strategy = STRATEGY_MIN_SIZE;

    public AutoStaggeredGridLayoutManager(int columnSize, int orientation) {
        super(1, orientation);
        this.columnSize = columnSize;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
        requestLayout();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int total = getOrientation() == VERTICAL
                ? View.MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight()
                : View.MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom();
        if (total > 0 && columnSize > 0) {
            int count = strategy == STRATEGY_SUITABLE_SIZE
                    ? Math.round(total / (float) columnSize)
                    : total / columnSize;
            count = Math.max(1, count);
            if (count != getSpanCount()) {
                setSpanCount(count);
            }
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
