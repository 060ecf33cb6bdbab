package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose list is as tall as its items, but never taller than maxHeight (a
 * maxHeight of 0 or less, e.g. MATCH_PARENT, sets no limit).
 */
public class AdjustHeightLinearLayoutManager extends LinearLayoutManager {

    private final int maxHeight;

    public AdjustHeightLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int maxHeight) {
        super(context, orientation, reverseLayout);
        this.maxHeight = maxHeight;
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        super.setMeasuredDimension(childrenBounds, wSpec, AdjustHeight.limit(hSpec, maxHeight));
    }
}
