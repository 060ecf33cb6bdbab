/*
 * Sizes and positions views relative to the screen. It reads pixel dimensions from DisPlayUtils,
 * converts dip values when the in_dip flag is set, and writes heights, widths, margins and
 * paddings back into a view's layout params. It also decides whether the display has a tall aspect
 * ratio and, if so, reports the real display height, cached per orientation. Integer direction
 * codes choose which edge changes. Instance methods are reached through a lazily created instance,
 * while the all-screen check and the size cache are static.
 */
package com.wangjie.androidbucket.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wangjie.androidbucket.application.ABApplication;

/**
 * 全面屏适配工具类
 * <p>
 * 方向取值：-4692左，4694上，-4691右，-4693下
 */
public class Adaptation {

    /**
     * Indexes into mRealSizes: slot 0 caches the portrait real size and slot 1 the landscape one.
     */
    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    /**
     * The array itself is never null, but its slots start null and fill on first use in
     * getScreenRealHeight. From then on the stored Point is returned without reading the display
     * again.
     */
    @NonNull
    private static final Point[] mRealSizes = new Point[2];

    private static Adaptation instance = null;

    /**
     * 是否已经检查过是否为全面屏了。
     */
    private static volatile boolean mHasCheckAllScreen;

    /**
     * 全面屏设备标记。默认为 false。
     */
    private static volatile boolean mIsAllScreenDevice;

    public static Adaptation getInstance() {
        if (instance == null) {
            instance = new Adaptation();
        }

        return instance;
    }

    private Adaptation() {
    }

    /**
     * 是否是全面屏
     */
    public static boolean isAllScreenDevice() {
        // The answer is computed once per process, and later calls return the stored flag.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // The checked flag is set before measuring, so a missing WindowManager leaves the cached
        // answer false for all later calls.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        WindowManager windowManager = (WindowManager) ABApplication.getInstance()
                .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int x = point.x;
            int y = point.y;
            float max;
            float min;
            if (x < y) {
                max = y;
                min = x;
            } else {
                max = x;
                min = y;
            }
            // Dividing the long side by the short side makes the test independent of orientation:
            // 2340x1080 gives about 2.17 and counts, while 1920x1080 gives about 1.78 and does
            // not.
            float ratio = max / min;
            if (ratio >= 1.97F) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    public int getHeightPercent(float percent) {
        // percent is on a 0-100 scale and the result truncates toward zero: 25 on a 2000 px tall
        // screen gives 500 px.
        return (int) (percent * DisPlayUtils.getScreenHeight() / 100);
    }

    public int getWidthPercent(float percent) {
        return (int) (percent * DisPlayUtils.getScreenWidth() / 100);
    }

    @Deprecated
    public void setHeight(View view, int height, boolean in_dip) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        layoutParams.height = in_dip ? DisPlayUtils.dip2px(height) : height;
    }

    public void setRect(View view, int height, int width, boolean in_dip) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // Without existing params a fresh ViewGroup.LayoutParams is built. Its constructor
            // takes width first, so width and height are placed in that order here.
            layoutParams = new ViewGroup.LayoutParams(in_dip ? DisPlayUtils.dip2px(width) : width,
                    in_dip ? DisPlayUtils.dip2px(height) : height);
        } else {
            layoutParams.height = in_dip ? DisPlayUtils.dip2px(height) : height;
            layoutParams.width = in_dip ? DisPlayUtils.dip2px(width) : width;
        }
        view.setLayoutParams(layoutParams);
    }

    public void setRectPercent(View view, float percentHeight, float percentWidth) {
        setRect(view, (int) (percentHeight * DisPlayUtils.getScreenHeight() / 100), (int) (percentWidth * DisPlayUtils
                .getScreenWidth() / 100), false);
    }

    public void setSquarePercent(View view, float percentSide) {
        // The side comes from the screen width alone: 50 on a 1080 px wide screen gives a 540 px
        // square.
        setSquare(view, (int) (percentSide * DisPlayUtils.getScreenWidth() / 100), false);
    }

    public void setSquare(View view, int side, boolean in_dip) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(in_dip ? DisPlayUtils.dip2px(side) : side, in_dip ? DisPlayUtils
                    .dip2px(side) : side);
        } else {
            // Both dimensions get the same converted value, so the view becomes square.
            layoutParams.height = layoutParams.width = in_dip ? DisPlayUtils.dip2px(side) : side;
        }
        view.setLayoutParams(layoutParams);
    }

    public void setShortSquare(View view) {
        // Uses the shorter screen dimension, so 1080x2340 gives a 1080 px square.
        setSquare(view, getScreenHeight() > getScreenWidth() ? getScreenWidth() : getScreenHeight(), false);
    }

    @Deprecated
    public void setWidth(View view, int width, boolean in_dip) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        layoutParams.width = in_dip ? DisPlayUtils.dip2px(width) : width;
    }

    /**
     * 获取当前屏幕的高度（像素）
     */
    public int getScreenHeight() {
        return DisPlayUtils.getScreenHeight();
    }

    /**
     * 获取当前屏幕的真实高度。注意，不一定包含statustion和navigation。
     */
    public int getScreenRealHeight(@Nullable Context context) {
        // The orientation picks which cache slot is used, so portrait and landscape real sizes are
        // each measured once. A given context supplies the orientation and WindowManager;
        // otherwise the application instance does.
        int orientation;
        if (context != null) {
            orientation = context.getResources().getConfiguration().orientation;
        } else {
            orientation = ABApplication.getInstance().getResources().getConfiguration().orientation;
        }
        int index = orientation == Configuration.ORIENTATION_PORTRAIT ? PORTRAIT : LANDSCAPE;
        if (mRealSizes[index] == null) {
            WindowManager windowManager;
            if (context != null) {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            } else {
                windowManager = (WindowManager) ABApplication.getInstance().getSystemService(Context
                        .WINDOW_SERVICE);
            }
            if (windowManager == null) {
                // Falls back to the metrics height and caches nothing, so a later call tries
                // again.
                return getScreenHeight();
            }
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            mRealSizes[index] = point;
        }
        return mRealSizes[index].y;
    }

    /**
     * 获取当前屏幕的高度。将，尽可能将status bar和navigation bar也会统计入内。
     */
    public int getFullActivityHeight(@Nullable Context context) {
        // Only tall-ratio devices get the real display height; others get the metrics height from
        // DisPlayUtils.
        if (!isAllScreenDevice()) {
            return getScreenHeight();
        }
        return getScreenRealHeight(context);
    }

    /**
     * 获取当前屏幕宽度（像素）
     */
    public int getScreenWidth() {
        return DisPlayUtils.getScreenWidth();
    }

    /**
     * 设置view的大小
     *
     * @param sideLength 边长
     * @param side       侧边，4690设置宽度，其它值设置高度
     */
    public void setSideLength(View view, int sideLength, int side, boolean in_dip) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // 4690 sets the width, and any other value, including the direction codes, sets the
            // height. Nothing changes when the view has no layout params.
            if (side == 4690) {
                layoutParams.width = in_dip ? DisPlayUtils.dip2px(sideLength) : sideLength;
            } else {
                layoutParams.height = in_dip ? DisPlayUtils.dip2px(sideLength) : sideLength;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置view的大小长宽
     *
     * @param view        需要设置的view
     * @param sideLength  长宽大小
     * @param side        长宽标识
     */
    public void setSideLengthPercent(View view, float sideLength, int side) {
        // The percentage base follows the same choice: screen width for 4690, screen height
        // otherwise. For example, 10 with a 2000 px height gives 200 px.
        int len = side == 4690 ? DisPlayUtils.getScreenWidth() : DisPlayUtils.getScreenHeight();
        setSideLength(view, (int) (sideLength * len / 100), side, false);
    }

    /**
     * 设置view的margin距离
     *
     * @param direction 边距方向
     * @param length    边距长度
     */
    public void setMargins(View view, int direction, int length, boolean in_dip) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Params that are not margin params are copied into new MarginLayoutParams, whose margins
        // start at zero. The copy replaces the original when it is set back on the view.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }

        // Only the edge matching direction gets length. The other edges are passed their current
        // value, so an unknown direction rewrites all four unchanged.
        marginLayoutParams.setMargins(direction == -4692 ? (in_dip ? DisPlayUtils.dip2px(length) : length) :
                        marginLayoutParams.leftMargin, direction == 4694 ? (in_dip ? DisPlayUtils.dip2px(length)
                        : length) : marginLayoutParams.topMargin, direction == -4691 ? (in_dip ? DisPlayUtils
                        .dip2px(length) : length) : marginLayoutParams.rightMargin, direction == -4693 ? (in_dip ?
                        DisPlayUtils.dip2px(length) : length) : marginLayoutParams.bottomMargin
        );
        // Left and right also set the start and end margins, so the relative margins agree with
        // the absolute ones. Top and bottom have no such counterpart.
        if (direction == -4692) {
            marginLayoutParams.setMarginStart(in_dip ? DisPlayUtils.dip2px(length) : length);
        }
        if (direction == -4691) {
            marginLayoutParams.setMarginEnd(in_dip ? DisPlayUtils.dip2px(length) : length);
        }
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 通过屏幕高度的百分比设置margin
     */
    public void setMarginsPercent(View view, int direction, float length) {
        // length is a percentage of screen height for every edge: 5 on a 2000 px screen gives a
        // 100 px margin.
        setMargins(view, direction, (int) (length * DisPlayUtils.getScreenHeight() / 100), false);
    }

    /**
     * 通过屏幕宽度的百分比设置margin
     */
    public void setMarginsPercent(View view, int direction, float length, boolean in_dip) {
        // Here the base is the screen width: 5 on a 1080 px wide screen gives 54 px.
        setMargins(view, direction, (int) (length * DisPlayUtils.getScreenWidth() / 100), false);
    }

    /**
     * 设置view的padding值
     *
     * @param direction 方向
     * @param length    长度（dip）
     */
    public void setPadding(View view, int direction, float length) {
        if (view == null) {
            return;
        }
        // length is always treated as dip and rounded on conversion: at density 3, 10 gives 30 px.
        view.setPadding(direction == -4692 ? DisPlayUtils.dip2px(length) : view.getPaddingLeft(), direction ==
                4694 ? DisPlayUtils.dip2px(length) : view.getPaddingTop(), direction == -4691 ?
                DisPlayUtils.dip2px(length) : view.getPaddingRight(), direction == -4693 ? DisPlayUtils
                .dip2px(length) : view.getPaddingBottom());
    }

    /**
     * 通过屏幕高度的百分比设置view的padding
     */
    public void setPaddingPercent(View view, int direction, float length) {
        // The percentage is truncated to int and routed to the int overload with in_dip false, so
        // it is used as pixels: 2.5 with a 2000 px height gives 50 px.
        setPadding(view, direction, (int) (length * DisPlayUtils.getScreenHeight() / 100), false);
    }

    /**
     * 设置view的padding值
     *
     * @param direction 方向
     * @param length    长度
     */
    public void setPadding(View view, int direction, int length, boolean in_dip) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Unlike the float overload, this one does nothing when the view has no layout params.
        if (layoutParams == null) {
            return;
        }
        view.setPadding(direction == -4692 ? (in_dip ? DisPlayUtils.dip2px(length) : length) : view
                .getPaddingLeft(), direction == 4694 ? (in_dip ? DisPlayUtils.dip2px(length) : length) :
                view.getPaddingTop(), direction == -4691 ? (in_dip ? DisPlayUtils.dip2px(length) : length) :
                view.getPaddingRight(), direction == -4693 ? (in_dip ? DisPlayUtils.dip2px(length) : length) :
                view.getPaddingBottom());
    }

    /**
     * 通过屏幕宽度的百分比设置view的padding
     */
    public void setPaddingPercent(View view, int direction, float length, boolean in_dip) {
        setPadding(view, direction, (int) (length * DisPlayUtils.getScreenWidth() / 100), false);
    }

    /**
     * 清除view的距离
     */
    public void clearMargins(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }

        // Start and end are zeroed as well, so no relative margin survives the clear.
        marginLayoutParams.setMargins(0, 0, 0, 0);
        marginLayoutParams.setMarginStart(0);
        marginLayoutParams.setMarginEnd(0);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 设置view的margin距离
     */
    public void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int left, int top, int right, int
            bottom, boolean in_dip) {
        // Changes the given params in place without applying them to a view. The caller must set
        // them on a view for the change to show.
        if (marginLayoutParams == null) {
            return;
        }
        marginLayoutParams.setMargins(in_dip ? DisPlayUtils.dip2px(left) : left, in_dip ? DisPlayUtils.dip2px(top)
                : top, in_dip ? DisPlayUtils.dip2px(right) : right, in_dip ? DisPlayUtils.dip2px(bottom) : bottom);
        // Start mirrors left and end mirrors right.
        marginLayoutParams.setMarginStart(in_dip ? DisPlayUtils.dip2px(left) : left);
        marginLayoutParams.setMarginEnd(in_dip ? DisPlayUtils.dip2px(right) : right);
    }

    /**
     * 设置view的margin距离
     */
    public void setMargins(View view, int left, int top, int right, int bottom, boolean in_dip) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        marginLayoutParams.setMargins(in_dip ? DisPlayUtils.dip2px(left) : left, in_dip ? DisPlayUtils.dip2px(top) :
                top, in_dip ? DisPlayUtils.dip2px(right) : right, in_dip ? DisPlayUtils.dip2px(bottom) : bottom);
        marginLayoutParams.setMarginStart(in_dip ? DisPlayUtils.dip2px(left) : left);
        marginLayoutParams.setMarginEnd(in_dip ? DisPlayUtils.dip2px(right) : right);
        view.setLayoutParams(marginLayoutParams);
    }
}
