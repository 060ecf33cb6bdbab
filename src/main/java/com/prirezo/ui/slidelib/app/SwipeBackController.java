/*
 * Contract for screens that expose a swipe-back layout: toggle the gesture, reach the layout, and
 * scroll the screen closed.
 */
package com.prirezo.ui.slidelib.app;

import com.prirezo.ui.slidelib.SwipeBackLayout;

public interface SwipeBackController {

	/** 设置是否开启滑动返回 */
	void setSwipeGestureEnabled(boolean enable);
	
	/**
	 * 获得滑动返回的布局view，方便设置其他属性
	 */
	SwipeBackLayout getSwipeBackLayout();

	/**
	 * 滑动关闭当前Activity
	 */
	void scrollToFinish();

}
