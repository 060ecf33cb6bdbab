package com.prirezo.ui.slidelib.app;

import com.prirezo.ui.slidelib.SwipeBackLayout;

/**
 * 支持滑动返回
 */
public interface SwipeBackHost {

    /**
     * Scroll out contentView and finish the activity.
     *
     * 滑动 结束当前Activity
     */
    void scrollToFinish();

    /**
     * Set whether the swipe-back gesture is enabled.
     *
     * 设置左滑退出是否启用
     *
     * @param enabled true is enabled, false otherwise.
     */
    void setSwipeGestureEnabled(boolean enabled);

    /**
     * Return the instance of {@link com.prirezo.ui.slidelib.SwipeBackLayout}, you can add some {@link com.prirezo.ui.slidelib.SwipeBackLayout.SwipeBackListener}
     * to it
     *
     * @return {@link com.prirezo.ui.slidelib.SwipeBackLayout}
     */
    SwipeBackLayout getSwipeBackLayout();

}
