/*
 * Settings screen built on PreferenceActivity with the same swipe-back wiring as
 * SwipeBackActivity: the helper inflates the layout in onCreate and attaches it in onPostCreate.
 */
package com.prirezo.ui.slidelib.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

import com.prirezo.ui.slidelib.SwipeBackLayout;

public class SwipeBackPreferenceActivity extends PreferenceActivity implements SwipeBackController {

	/**
	 * 滑动返回控制类，将业务逻辑转移到此类中
	 */
	private SwipeBackHelper swipeBackHelper;

	/**
	 * 设置是否开启滑动返回功能
	 *
	 * @param enable
	 */
	@Override
	public void setSwipeGestureEnabled(boolean enable) {
		// Needs onCreate to have run, since the layout comes from the helper.
		getSwipeBackLayout().setEnableGesture(enable);
	}

	/**
	 * 获得滑动返回的布局
	 */
	@Override
	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackHelper.getSwipeBackLayout();
	}

	/**
	 * 滑动关闭当前Activity
	 */
	@Override
	public void scrollToFinish() {
		// Unlike SwipeBackActivity, the window is not made translucent before scrolling out.
		getSwipeBackLayout().scrollToFinishActivity();

	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeBackHelper = new SwipeBackHelper(this);
		// 初始化操作
		swipeBackHelper.onActivityCreate();
	}

	@Override
    protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// 绑定到Activity
		swipeBackHelper.onPostCreate();
	}

	@Override
    public View findViewById(int id) {
		View v = super.findViewById(id);
		// The helper is null before onCreate, so an early lookup that misses returns null instead
		// of searching the swipe layout.
		if (v == null && swipeBackHelper != null) {
			return swipeBackHelper.findViewById(id);
		}
		return v;
	}

}
