/*
 * Starts an animated scroll that stops when the target item's start edge lines up with the list's
 * start edge, vertically or horizontally.
 */
package com.prirezo.ui.customviews;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scrolling of a list so that the given item ends up at the top of the list.
 */
public final class LayoutScroller {

    private static final LayoutScroller INSTANCE = new LayoutScroller();

    private LayoutScroller() {
    }

    public static LayoutScroller getInstance() {
        return INSTANCE;
    }

    public void scrollTo(Context context, int position, RecyclerView.LayoutManager layoutManager) {
        // A null context, a null layout manager or a negative position starts no scroll.
        if (context == null || layoutManager == null || position < 0) {
            return;
        }
        // Both snap preferences are set to start, so the item ends flush with the top or left edge
        // rather than just coming into view.
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    public void scrollToPosition(Context context, int position, RecyclerView.LayoutManager layoutManager) {
        // Same behaviour as scrollTo.
        scrollTo(context, position, layoutManager);
    }
}
