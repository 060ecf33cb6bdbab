package com.prirezo.ui.community.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 随意控制viewpager的滚动时间
 * 
 */
public class ScrollerCustomDuration extends Scroller {

	/**
	 * The default of 4 makes every scroll take four times the requested duration. A factor below 1
	 * shortens it.
	 */
	private double scrollFactor = 4;

	public ScrollerCustomDuration(Context context) {
		super(context);
	}

	public ScrollerCustomDuration(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	@SuppressLint("NewApi")
	public ScrollerCustomDuration(Context context, Interpolator interpolator,
			boolean flywheel) {
		super(context, interpolator, flywheel);
	}

	/**
	 * Set the factor by which the duration will change
	 */
	public void setScrollFactor(double scrollFactor) {
		this.scrollFactor = scrollFactor;
	}

	/**
	 * 
	 * Call this when scrolling is horizontal or vertical just like before.
	 * 
	 */
	@Override
	public void startScroll(int startX, int startY, int dx, int dy,
			int duration) {
		// The product is truncated to int. For example, 250 ms × 4 gives 1000 ms, and 250 ms × 0.3
		// gives 75 ms.
		super.startScroll(startX, startY, dx, dy,
				(int) (duration * scrollFactor));
	}

}
