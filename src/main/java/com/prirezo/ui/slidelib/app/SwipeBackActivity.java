/*
 * Base screen with a presenter that wraps its content in a swipe-back layout by handing lifecycle
 * steps to a SwipeBackHelper. onCreate creates the helper and inflates the layout. onPostCreate
 * attaches the layout and applies isSwipeBackEnabled. The controller methods reach the layout
 * through the helper, so they work only after onCreate.
 */
package com.prirezo.ui.slidelib.app;

import android.os.Bundle;
import android.view.View;

import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.SwipeBackUtils;

public abstract class SwipeBackActivity<P extends BasePresenter> extends BaseActivity<P> implements SwipeBackController{
	/**
	 * 滑动返回控制类，将业务逻辑转移到此类中
	 */
	private SwipeBackHelper swipeBackHelper;

	@Override
	public void setSwipeGestureEnabled(boolean enable) {
		getSwipeBackLayout().setEnableGesture(enable);
	}

	@Override
	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackHelper.getSwipeBackLayout();
	}

	@Override
	public void scrollToFinish() {
		// The window is made translucent before the layout starts scrolling the screen away.
		SwipeBackUtils.convertActivityToTranslucent(this);
		getSwipeBackLayout().scrollToFinishActivity();
	}


	@Override
	@SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
		View v = super.findViewById(id);
		// A view missing from the normal hierarchy is looked up inside the swipe layout; before
		// onCreate sets the helper, a miss just returns null.
		if(v == null && swipeBackHelper != null) {
			return (T) swipeBackHelper.findViewById(id);
		}
		return (T) v;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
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
		setSwipeGestureEnabled(isSwipeBackEnabled());
	}

	/** Screens override this to turn the swipe-back gesture off; it is on by default. */
	protected boolean isSwipeBackEnabled() {
		return true;
	}

}
