/*
 * Slides a RelativeLayout from pinnedTop, 15dp below the status bar, to collapsedY as its
 * AppBarLayout sibling collapses, and makes it invisible at full collapse. initOffsets measures
 * lazily, treating zero as not yet measured.
 */
package com.prirezo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

public class IndexFunctionBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    private final int statusBarHeight;
    private int scrollRange;
    private float appBarY;
    private float pinnedTop;
    private float collapsedY;

    public IndexFunctionBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
    }

    private void initOffsets(CoordinatorLayout parent, View child, View dependency) {
        if (appBarY == 0) {
            appBarY = dependency.getY(); // 保存初始Y 位置
        }


        if (scrollRange == 0) {
            scrollRange = ((AppBarLayout) dependency).getTotalScrollRange(); // 获取AppBar可滚动范围
        }

        if (pinnedTop == 0) {
            // 15dp in pixels plus the status bar; e.g. 45 plus 80 gives 125.
            pinnedTop = DisPlayUtils.dip2px(15.0f) + statusBarHeight;
        }

        if (collapsedY == 0) {
            View collapse = parent.findViewById(R.id.search_blank);
            // Leaves collapsedY at 0 until search_blank and the child are measured, so it is
            // retried on the next change.
            if (collapse == null || collapse.getHeight() == 0 || child.getHeight() == 0) return;
            // E.g. 125 plus a 120px blank minus a 90px child gives 155, aligning the child's
            // bottom with the blank's.
            collapsedY = pinnedTop + collapse.getHeight() - child.getHeight();
        }

    }

    private float lerpY(View view, float start, float end, float progress) {
        float offset = start + (end - start) * progress;
        view.setY(offset);
        return offset;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          RelativeLayout child,
                                          View dependency) {
        initOffsets(parent, child, dependency);

        // 计算收缩进度
        float currentScroll = dependency.getY();

        // Goes from 0 down to -1 as the bar's Y goes from 0 to -scrollRange, hence the negations
        // below.
        float collapseProgress = currentScroll * 1.0f / scrollRange;

        lerpY(child, pinnedTop, collapsedY, -collapseProgress);

        // INVISIBLE keeps the child's layout space; the exact equality needs the bar's Y to equal
        // -scrollRange.
        child.setVisibility(-collapseProgress == 1? View.INVISIBLE : View.VISIBLE);
        return true;
    }

}
