/*
 * Moves a TextView as its AppBarLayout sibling collapses: vertically from its laid-out Y to a
 * point centred in the top bar band below the status bar, and horizontally toward a point left of
 * the more_tool button and the forks_dummy view. initOffsets measures lazily and treats zero as
 * not yet measured, so each value is latched the first time it reads non-zero.
 * onDependentViewChanged turns the bar's upward shift into a progress fraction, moves Y over the
 * whole range, moves X only past 20%, and shows the dummy view at full collapse.
 */
package com.prirezo.ui.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.utils.ABViewUtil;

public class ForkBehavior extends CoordinatorLayout.Behavior<TextView> {
    private static final String TAG = "ForkBehavior";
    private final Context context;

    private int appBarHeight;
    private int scrollRange;

    private final LinearInterpolator yInterpolator;
    private final LinearInterpolator xInterpolator;

    private int viewWidth;
    /**
     * Comes from the styled attribute at index 1; when unset it falls back to the child's own
     * width, which makes centerOffset zero.
     */
    private int targetWidth;
    private float centerOffset; // 中心偏移量

    private float appBarY;
    private float startX;
    private float startY;
    private float endY;
    private float endX;

    private final int statusBarHeight;

    private int appBarWidth;

    private static final float SCROLL_THRESHOLD = 0.2f; // 滑动到20%后才开始移动X轴

    private int actionBarSize;

    private TextView dummyView;
    private ImageButton moreButton;
    private int topInset;

    /**
     * Reads the status bar height and the theme's actionBarSize in pixels (left at 0 if the theme
     * has none), then three dimensions from the styled attributes; each unset dimension stays 0
     * and is computed in initOffsets.
     */
    public ForkBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.yInterpolator = new LinearInterpolator();
        this.xInterpolator = new LinearInterpolator();
        this.actionBarSize = 0;
        // 获取状态栏高度
        this.statusBarHeight = StatusBarUtil.getStatusBarHeight(context);

        // 获取 actionBarSize
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            this.actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }

        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.w);
            targetWidth = (int) a.getDimension(1, 0);
            endX = a.getDimension(2, 0);
            topInset = (int) a.getDimension(7, 0);
            a.recycle();
        }
    }

    /**
     * Must run before the child is first moved, because startX and startY are read from the
     * child's current position; onDependentViewChanged calls it before any lerp.
     */
    private void initOffsets(TextView child, View dependency) {
        if (appBarHeight == 0) {
            appBarHeight = dependency.getHeight();
            appBarY = dependency.getY(); // 保存初始Y
        }
        if (scrollRange == 0) {
            scrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
        }
        if (viewWidth == 0) {
            viewWidth = child.getWidth();
        }
        if (targetWidth == 0) {
            targetWidth = viewWidth;
        }
        if (appBarWidth == 0) {
            appBarWidth = dependency.getWidth();
        }

        if(startX == 0){
            startX = child.getX();
        }

        if (initialX == 0) {
            initialX = child.getX();
        }

        if(endX == 0){
            // Without an attribute value, the end X is the screen width minus the more button, the
            // dummy's measured width and 15dp; e.g. 1080 - (120 + 200 + 45) = 715 at density 3.
            // moreButton must already have been found by onDependentViewChanged.
            endX = (float) (screenWidth() - (moreButton.getWidth() + ABViewUtil.getViewMeasuredWidth(dummyView) + dpToPx(15)));
        }

        if (startY == 0) {
            startY = child.getY();
        }
        if (endY == 0) {
            if (topInset == 0) {
                topInset = actionBarSize;
            }
            // 在topInset内垂直居中
            int offsetY = (topInset - child.getHeight()) / 2;
            endY = offsetY + appBarY + StatusBarUtil.getStatusBarHeight(context);
        }
        if(centerOffset == 0){
            // Half the width difference; e.g. 300 and 200 give 50, which is subtracted from both
            // the end X and the end Y.
            centerOffset =  (viewWidth - targetWidth) * 1.0f / 2;
        }
    }

    private int dpToPx(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Throws IllegalArgumentException unless the view is a CoordinatorLayout child whose behavior
     * is a ForkBehavior.
     */
    public static ForkBehavior from(TextView view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params)
                .getBehavior();
        if (!(behavior instanceof ForkBehavior)) {
            throw new IllegalArgumentException(
                    "The view is not associated with ForkBehavior");
        }

        return (ForkBehavior) behavior;
    }

    public int screenWidth(){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    private float collapseProgress;
    private float initialX;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          TextView child,
                                          View dependency) {
        if (dummyView == null) {
            dummyView = parent.findViewById(R.id.forks_dummy);
        }

        if (moreButton == null) {
            moreButton = parent.findViewById(R.id.more_tool);
        }

        if (dependency instanceof AppBarLayout) {
            initOffsets(child, dependency);
            // 计算收缩进度
            float currentScroll = appBarY - dependency.getY();

            // Pixels scrolled divided by the scroll range minus the status bar. With range 600 and
            // status bar 80, scrolling 260px gives 0.5. The result is capped at 1.
            collapseProgress = Math.min(1f, currentScroll * 1.0f / (scrollRange - statusBarHeight));

            // Y轴线性插值
            float yProgress = yInterpolator.getInterpolation(collapseProgress);
            lerpY(child, startY, endY - centerOffset, yProgress);

            if( collapseProgress > SCROLL_THRESHOLD){
                // 应用X轴插值
                float xProgress = xInterpolator.getInterpolation((collapseProgress - SCROLL_THRESHOLD) / (1 - SCROLL_THRESHOLD));
                lerpX(child, startX, endX - centerOffset, xProgress);
            }else{
                lerpX(child, startX, endX - centerOffset, 0);
            }

            if (dummyView != null) {
                // The dummy appears once progress reaches 1.0.
                if (yProgress >= 1.0f) {
                    dummyView.setVisibility(View.VISIBLE);
                } else {
                    dummyView.setVisibility(View.GONE);
                }
            }
        }
        return true;
    }

    /**
     * Re-applies the layout only when the bar sits at Y 0 and measurements already exist
     * (viewWidth non-zero).
     */
    public void onAppBarLayout(CoordinatorLayout parent,
                               TextView child,
                               AppBarLayout dependency) {
        float offset = dependency.getY();
        if (0f == offset && viewWidth != 0)
            onDependentViewChanged(parent, child, dependency);
    }

    /**
     * Sets a new start X and clears endX, the widths and centerOffset, so the next initOffsets
     * recomputes endX from the screen and buttons and targetWidth from the child's width rather
     * than from the attributes.
     */
    public void setStartX(float dimension) {
        startX = dimension;
        endX = 0f;
        viewWidth = 0;
        targetWidth = 0;
        centerOffset = 0f;
    }

    /**
     * Linear interpolation: start 100, end 700 and progress 0.5 give X 400.
     */
    public void lerpX(View view, float start, float end, float progress){
        float offset = start + (end - start) * progress;
        view.setX(offset);
    }

    public void lerpY(View view, float start, float end, float progress){
        float offset = start + (end - start) * progress;
        view.setY(offset);
    }
}
