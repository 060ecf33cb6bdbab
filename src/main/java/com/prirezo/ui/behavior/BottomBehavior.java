package com.prirezo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Lets CoordinatorLayout push this view up out of the way of bottom inset edges.
 */
public class BottomBehavior extends CoordinatorLayout.Behavior<View> {

    public BottomBehavior() {
        super();
    }

    public BottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        new StringBuilder().append("layoutDependsOn() called with: dependency is  [")
                .append(dependency.getClass().getSimpleName()).append("] getTop() is ").append(dependency.getTop());
        // Every sibling counts as a dependency, so any sibling change triggers
        // onDependentViewChanged.
        return true;
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        // CoordinatorLayout shifts this child to avoid siblings that declare a bottom inset edge,
        // such as a Snackbar.
        params.dodgeInsetEdges = Gravity.BOTTOM;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Returning true tells CoordinatorLayout the child changed, and it does so only for a
        // SmartRefreshLayout; no view is moved here.
        return dependency instanceof SmartRefreshLayout;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull View child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        new StringBuilder().append("\nchild is: ").append(child.getClass().getSimpleName()).append(" \ntarget is: ")
                .append(target.getClass().getSimpleName()).append(" \ndxConsumed is: ").append(dxConsumed)
                .append(" \ndyConsumed is: ").append(dyConsumed).append(" \ndxUnconsumed is: ").append(dxUnconsumed)
                .append(" \ndyUnconsumed is: ").append(dyUnconsumed);
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes,
                                       int type) {
        new StringBuilder().append("onStartNestedScroll axes: ").append(axes).append("\nchild is: ")
                .append(child.getClass().getSimpleName()).append("\ndirectTargetChild is : ")
                .append(directTargetChild.getClass().getSimpleName()).append(" \ntarget is: ")
                .append(target.getClass().getSimpleName());
        // The base implementation returns false, which declines the nested scroll for this child.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
