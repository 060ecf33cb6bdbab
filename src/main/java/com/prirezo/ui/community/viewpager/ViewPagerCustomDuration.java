/*
 * Makes a ViewPager whose page-change animations can run longer or shorter than the stock ones. On
 * construction it swaps the pager's internal scroller for a ScrollerCustomDuration, which
 * multiplies every scroll duration by a factor that starts at 4 and can be changed through
 * setScrollDurationFactor.
 */
package com.prirezo.ui.community.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import com.wangjie.androidbucket.log.Logger;

import java.lang.reflect.Field;

public class ViewPagerCustomDuration extends ViewPager {
	private static final String	LOG_TAG		= "pager";
	private ScrollerCustomDuration	scroller	= null;

	public ViewPagerCustomDuration(Context context) {
		super(context);
		initScroller();
	}

	public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller();
	}

	private void initScroller() {
		try {
			Field scroller = ViewPager.class.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			Field interpolator = ViewPager.class
					.getDeclaredField("sInterpolator");
			interpolator.setAccessible(true);
			
			this.scroller = new ScrollerCustomDuration(getContext(),
					(Interpolator) interpolator.get(null));
			// If any reflective step throws, the error is only logged and the field stays null, so
			// the pager keeps its stock scroller and setScrollDurationFactor does nothing.
			scroller.set(this, this.scroller);
		} catch (Exception e) {
			Logger.e(LOG_TAG, "reflect error");
		}
	}

	public void setScrollDurationFactor(double scrollFactor) {
		if (scroller != null) {
			scroller.setScrollFactor(scrollFactor);
		}
	}
}
