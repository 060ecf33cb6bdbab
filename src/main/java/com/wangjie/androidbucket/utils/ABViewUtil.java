package com.wangjie.androidbucket.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * View尺寸与位置的工具.
 */
public class ABViewUtil {

    /**
     * Measures the view with no size limit and returns the width it wants.
     */
    public static int getViewMeasuredWidth(View view) {
        measureUnspecified(view);
        return view.getMeasuredWidth();
    }

    /**
     * Measures the view with no size limit and returns the height it wants.
     */
    public static int getViewMeasuredHeight(View view) {
        measureUnspecified(view);
        return view.getMeasuredHeight();
    }

    private static void measureUnspecified(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * The view's top-left corner on the screen, as {x, y}; {0, 0} before it is laid out.
     */
    public static int[] getLocationFromScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Whether the two views overlap on screen.
     */
    public static boolean isOverlayInView(View first, View second) {
        Rect a = screenRect(first);
        Rect b = screenRect(second);
        return Rect.intersects(a, b);
    }

    private static Rect screenRect(View view) {
        int[] location = getLocationFromScreen(view);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
