/*
 * Translates the child down by how far the scrolling content's top sits below a line under the
 * toolbar and tab row. The first callback computes that line once and sets the scrolling view's
 * bottom margin to the bottom sheet's height; later callbacks only translate the child by the
 * distance, clamped at zero.
 */
package com.prirezo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.DisPlayUtils;

public class MyBottomBarBehavior extends CoordinatorLayout.Behavior<View> {
    private int toolbarBottom = 0;

    public MyBottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Absolute Y on the screen, not relative to the parent.
     */
    private int getScreenY(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return location[1];
    }
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Only the scrolling view laid out below the app bar is a dependency, so the callback
        // follows that view's top and no other sibling's.
        return ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior() instanceof AppBarLayout.ScrollingViewBehavior;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Runs once; requires common_toolbar, an app_bar with at least two children, and
        // bottom_sheet in the parent.
        if (toolbarBottom == 0) {
            View toolbar = parent.findViewById(R.id.common_toolbar);

            ViewGroup appBarLayout = parent.findViewById(R.id.app_bar);
            // 假设第一个子view 为 toolbar，第二个子view 为 tab
            View tab = appBarLayout.getChildAt(1);

            // E.g. screen Y 80, toolbar 168, tab 144 and 8dp of 24 give 416.
            toolbarBottom = getScreenY(toolbar) + toolbar.getHeight() + tab.getHeight() + DisPlayUtils.dip2px(8.0f);

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
            // 设置 dependency 的marginBottom 为 sheet的高度
            View sheet = parent.findViewById(R.id.bottom_sheet);
            int behaviorPeekHeight = sheet.getHeight();
            params.bottomMargin = behaviorPeekHeight;
            dependency.setLayoutParams(params);
        }

        int top = dependency.getTop();
        // E.g. a top of 600 gives 184; content above the line clamps to 0, leaving the child
        // untranslated.
        int distance = top - toolbarBottom;
        if (distance < 0) {
            distance = 0;
        }
        child.setTranslationY(distance);

        return true;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Logs each delta pair at error level, then defers to the base class.
        Logger.e("MyBottomBarBehavior", "\n dx: " + dx + "\n dy: " + dy);
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }


}
