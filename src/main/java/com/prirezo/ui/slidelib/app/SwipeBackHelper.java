/*
 * Owns the swipe-back layout for one activity. onActivityCreate clears the window background and
 * inflates the layout, whose root must be a SwipeBackLayout or the cast fails. onPostCreate
 * attaches the layout, so the two calls must come in that order.
 */
package com.prirezo.ui.slidelib.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeBackLayout;

public class SwipeBackHelper {

	/** Activity */
	private final Activity activity;

	/** 滑动返回的layout */
	private SwipeBackLayout swipeBackLayout;

	public SwipeBackHelper(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * 查找slidr layout中的view
	 * 
	 * @param id
	 * @return
	 */
	public View findViewById(int id) {
		// Returns null until onActivityCreate has inflated the layout.
		return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
	}

	/**
	 * 获得swipebackLayout
	 */
	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackLayout;
	}

	/**
	 * 创建SwipeBackLayout布局
	 */
	public void onActivityCreate() {
		// 透明的Window
		activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// 整体的View,每个View实际对应的是一个SwipeBackLayout
		swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(R.layout.swipeback_layout, null);
	}

	public void onPostCreate() {
		// Uses the layout inflated in onActivityCreate; calling this first fails on a null layout.
		swipeBackLayout.attachToActivity(activity);
	}

}
