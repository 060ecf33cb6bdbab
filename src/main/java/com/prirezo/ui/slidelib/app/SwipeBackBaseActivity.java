/*
 * Swipe-back base screen that applies the same edge and sensitivity settings each time content is
 * set, and can toggle pull-to-refresh when the content root is a refresh layout.
 */
package com.prirezo.ui.slidelib.app;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.SwipeBackLayout;

public abstract class SwipeBackBaseActivity<P extends BasePresenter> extends SwipeBackActivity<P> {

    /**
     * Holds the runtime class name of the concrete subclass, not of this base class, because
     * getClass is resolved on the actual object.
     */
    public final String className = SwipeBackBaseActivity.this.getClass().getName();

    @Override
    protected void setContentViewWithButterKnife(int layoutResID) {
        super.setContentViewWithButterKnife(layoutResID);
        SwipeBackLayout layout = getSwipeBackLayout();
        // The settings are applied only when a swipe layout exists; setContentViewSimple below
        // applies the same values.
        if (layout != null) {
            layout.setEdgeTrackingEnabled(1);
            layout.setSensitivity(this, 0.1f);
        }
    }

    /**
     * Turns pull-to-refresh on or off when the page's layout has a SwipeRefreshLayout at its root.
     */
    protected void setRefreshEnabled(boolean enabled) {
        View content = getContentView();
        // Any other root view type leaves the call without effect.
        if (content instanceof SwipeRefreshLayout) {
            content.setEnabled(enabled);
        }
    }

    @Override
    protected void setContentViewSimple(int layoutResId){
        super.setContentViewSimple(layoutResId);

        SwipeBackLayout layout = getSwipeBackLayout();
        if (layout != null) {
            layout.setEdgeTrackingEnabled(1);
            layout.setSensitivity(this, 0.1f);
        }
    }
}
