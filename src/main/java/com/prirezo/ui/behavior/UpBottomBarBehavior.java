/*
 * Makes a view depend on any NestedScrollView sibling; each change of that sibling only logs a
 * line and returns true, leaving the child unmoved.
 */
package com.prirezo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.wangjie.androidbucket.log.Logger;

public class UpBottomBarBehavior extends CoordinatorLayout.Behavior<View> {

    public UpBottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Logger.e("UpBottomBarBehavior", "UpBottomBarBehavior ");
        return true;
    }
}
