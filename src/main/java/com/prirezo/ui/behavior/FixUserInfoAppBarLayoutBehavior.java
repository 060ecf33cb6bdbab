package com.prirezo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stops a fling at the appbar's fully expanded or fully collapsed edge instead of letting it run
 * on.
 */
public class FixUserInfoAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixUserInfoAppBarLayoutBehavior() {
        super();
    }

    public FixUserInfoAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void stopScrollAtEdge(int dy, AppBarLayout child, View target, int type) {
        // 只处理惯性滚动
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The offset runs from 0 when fully expanded down to minus the total scroll range when
            // fully collapsed.
            int topBottomOffset = getTopAndBottomOffset();
            // 到达完全展开或完全折叠的边界时停止惯性滚动
            if (dy < 0 && topBottomOffset == 0) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            } else if (dy > 0 &&
                    topBottomOffset == -child.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout child,
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int type) {
        // Runs first so the offset checked afterwards already includes this step.
        super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type);
        // The unconsumed distance is what remains after the scrolling child took its share.
        stopScrollAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout child,
            View target,
            int dx,
            int dy,
            int[] consumed,
            int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Runs after the base call so the edge check sees the offset this step produced.
        stopScrollAtEdge(dy, child, target, type);
    }
}
