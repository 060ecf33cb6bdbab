/*
 * Base class a screen extends to register one listener with a SmartRefreshLayout for both
 * pull-to-refresh and load-more while writing only the callbacks it uses. It has no abstract
 * methods, so even an anonymous subclass that overrides nothing compiles.
 */
package com.prirezo.ui.community;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * Gives every OnMultiPurposeListener callback an empty body, so a subclass overrides only the callbacks it actually
 * needs. None of these defaults does anything.
 */
public abstract class SimpleRefreshListener implements OnMultiPurposeListener {
    /**
     * Receives both the previous and the new RefreshState, so an override can react to specific
     * transitions.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean isDragging) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int height, int maxDragHeight) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int height, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int height, int maxDragHeight) {

    }

    /**
     * Nothing here calls finishRefresh on the layout, so ending a refresh is up to the subclass or
     * whatever it notifies.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Likewise finishLoadMore is never called here, so a subclass that enables load-more must end
     * it itself.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
