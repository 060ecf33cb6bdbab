package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager whose list is as tall as its rows, but never taller than maxHeight (a
 * maxHeight of 0 or less, e.g. MATCH_PARENT, sets no limit).
 */
public class AdjustHeightGridLayoutManager extends GridLayoutManager {

    private final int maxHeight;

    public AdjustHeightGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout,
                                         int maxHeight) {
        super(context, spanCount, orientation, reverseLayout);
        this.maxHeight = maxHeight;
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        super.setMeasuredDimension(childrenBounds, wSpec, AdjustHeight.limit(hSpec, maxHeight));
    }
}
