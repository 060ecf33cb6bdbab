/*
 * Static helpers for guide overlays. One wraps a GuideLayoutSpec's view in wrap-content MaskView
 * layout params; the other measures a view's rectangle in window coordinates.
 */
package com.prirezo.ui.buyplus.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GuideViewHelper {

    static View createGuideView(LayoutInflater inflater, GuideLayoutSpec spec) {
        View view = spec.createView(inflater);
        MaskView.LayoutParams lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left, top and right margins map to the MaskView offsets; the spec has no bottom
        // margin, so none is set.
        lp.offsetLeft = spec.getLeftMargin();
        lp.offsetTop = spec.getTopMargin();
        lp.gravity = (spec.getGravity());
        lp.offsetRight = (spec.getRightMargin());
        view.setLayoutParams(lp);
        return view;
    }

    // Bounds of the view in window coordinates, shifted by (-dx, -dy)
    public static Rect getViewRect(View view, int dx, int dy) {
        // Uses the measured size, so the result is only meaningful after layout. For example, a
        // 50x40 view at (100,200) with dx=0 and dy=60 gives Rect(100,140,150,180).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect();
        rect.set(location[0], location[1]
                , location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        rect.offset(-dx, -dy);
        return rect;
    }

}
