package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import android.view.View;

/**
 * Height spec arithmetic shared by the AdjustHeight layout managers.
 */
final class AdjustHeight {

    private AdjustHeight() {
    }

    /**
     * Caps a height spec at maxHeight, keeping a tighter limit from the parent. An exact height
     * from the parent stays as it is.
     */
    static int limit(int heightSpec, int maxHeight) {
        if (maxHeight <= 0) {
            return heightSpec;
        }
        int mode = View.MeasureSpec.getMode(heightSpec);
        int size = View.MeasureSpec.getSize(heightSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return heightSpec;
        }
        int limit = mode == View.MeasureSpec.AT_MOST ? Math.min(size, maxHeight) : maxHeight;
        return View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
    }
}
