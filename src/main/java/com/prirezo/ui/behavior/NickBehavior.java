/*
 * Moves and shrinks a TextView as its AppBarLayout sibling collapses: Y goes to a point centred in
 * the toolbar band, the scale goes from 1 to targetWidth / viewWidth, and X goes toward targetX,
 * with scale and X starting only past 20% progress. initOffsets measures lazily, treating zero as
 * not yet measured. Given a CollapsingToolbarLayout as the dependency, onDependentViewChanged
 * instead adds a 15dp TextView to it once, placed by targetX and bottomMargin, and copies the
 * child's text into it; that title is shown only at full collapse.
 */
package com.prirezo.ui.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.util.StatusBarUtil;

public class NickBehavior extends CoordinatorLayout.Behavior<TextView> {
    private static final String TAG = "NickBehavior";
    private final Context context;

    private float scrollProgress;
    private int appBarHeight;
    private int scrollRange;

    private final LinearInterpolator yInterpolator;
    private final LinearInterpolator xInterpolator;

    private int viewWidth;
    private int targetWidth;
    private float centerOffset; // 中心偏移量

    private float appBarY;
    private float startX;
    private float startY;
    private float targetY;
    private float targetX;

    private final int statusBarHeight;

    private int appBarWidth;

    private static final float SCROLL_THRESHOLD = 0.2f; // 滑动到20%后才开始移动X轴

    private int actionBarSize;
    private int bottomMargin;
    private int toolbarHeight;

    private TextView collapsedTitle;

    /**
     * Reads the status bar height and the theme's actionBarSize, then three dimensions from the
     * styled attributes; unset ones stay 0 and get defaults in initOffsets.
     */
    public NickBehavior(Context context, AttributeSet attrs) {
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
            targetX = a.getDimension(2, 0);
            toolbarHeight = (int) a.getDimension(7, 0);
            a.recycle();
        }
    }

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
            // Defaults to 75% of the child's width; e.g. 400 gives 300.
            targetWidth = (int) (viewWidth * 0.75f);
        }
        if (appBarWidth == 0) {
            appBarWidth = dependency.getWidth();
        }

        if(startX == 0){
            startX = child.getX();
        }

        if (targetX == 0) {
            // Defaults to twice actionBarSize; e.g. 168 gives 336.
            targetX = actionBarSize * 2;
        }

        if (startY == 0) {
            startY = child.getY();
        }
        if (targetY == 0) {
            if (toolbarHeight == 0) {
                toolbarHeight = actionBarSize;
            }
            // 在toolbarHeight内垂直居中
            int offsetY = (toolbarHeight - dpToPx(15)) / 2;
            targetY = offsetY + appBarY + StatusBarUtil.getStatusBarHeight(context);
        }
        if(centerOffset == 0){
            // Scaling pivots on the view's centre by default, so at full shrink the visible left
            // edge sits this far right of X; subtracting it from targetX lands that edge on
            // targetX. E.g. 400 and 300 give 50.
            centerOffset =  (viewWidth - targetWidth) * 1.0f / 2;
        }
        if (bottomMargin == 0) {
            // Same value as offsetY above; it becomes the collapsed title's bottom margin.
            bottomMargin  = (toolbarHeight - dpToPx(15)) / 2;
        }
    }

    private int dpToPx(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static NickBehavior from(TextView view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params)
                .getBehavior();
        if (!(behavior instanceof NickBehavior)) {
            throw new IllegalArgumentException(
                    "The view is not associated with ForkBehavior");
        }

        return (NickBehavior) behavior;
    }

    /**
     * Interpolates a width and divides by the start width for the scale factor; e.g. 400 to 300 at
     * 0.5 gives 350 / 400 = 0.875.
     */
    public static void lerpScale(View view, float start, float end, float progress) {
        float target = start + (end - start) * progress;
        float offset = target / start;
        view.setScaleX(offset);
        view.setScaleY(offset);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          TextView child,
                                          View dependency) {
        if (dependency instanceof AppBarLayout) {
            initOffsets(child, dependency);
            // 计算收缩进度
            float currentScroll = appBarY - dependency.getY();

            // Same progress rule as ForkBehavior: the scroll range minus the status bar,
            // clamped to 1.
            scrollProgress = Math.min(1f, currentScroll * 1.0f / (scrollRange - statusBarHeight));

            // Y轴线性插值
            float yProgress = yInterpolator.getInterpolation(scrollProgress);
            // Shifts the end Y up by half the height lost to scaling so the visible top lands on
            // targetY; e.g. height 60 and ratio 0.75 give 60 × 0.25 / 2 = 7.5.
            lerpY(child, startY, targetY - child.getHeight() * (1 - targetWidth * 1.0f / viewWidth) / 2, yProgress);

            if( scrollProgress > SCROLL_THRESHOLD){
                // 应用X轴插值
                float xProgress = xInterpolator.getInterpolation((scrollProgress - SCROLL_THRESHOLD) / (1 - SCROLL_THRESHOLD));
                // Scale uses the same rescaled progress as X, so both start at 20% and finish
                // together; e.g. 0.6 gives 0.5.
                lerpScale(child, viewWidth, targetWidth, (scrollProgress - SCROLL_THRESHOLD) / (1 - SCROLL_THRESHOLD));
                lerpX(child, startX, targetX - centerOffset, xProgress);
            }else{
                // Below the threshold the child stays at full size and at its start X.
                lerpScale(child, viewWidth, targetWidth, 0);
                lerpX(child, startX, targetX - centerOffset, 0);
            }

            if (collapsedTitle != null) {
                // Exact float equality, so the title shows only when progress is clamped to 1.
                if (yProgress == 1.0f) {
                    collapsedTitle.setVisibility(View.VISIBLE);
                } else {
                    collapsedTitle.setVisibility(View.GONE);
                }
            }
        } else if (dependency instanceof CollapsingToolbarLayout) {
            // Built once, and only after initOffsets has produced all three values through the
            // AppBarLayout branch.
            if (collapsedTitle == null && targetWidth != 0 && targetX != 0 && bottomMargin != 0) {
                collapsedTitle = new TextView(context);
                collapsedTitle.setVisibility(View.GONE);
                ((CollapsingToolbarLayout) dependency).addView(collapsedTitle);
                // addView gave the title the container's default layout params, which are cast to
                // FrameLayout.LayoutParams here.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) collapsedTitle.getLayoutParams();
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                // Bottom gravity with these margins puts the title targetX from the left and
                // bottomMargin above the container's bottom.
                params.leftMargin = (int) (targetX);
                params.bottomMargin = bottomMargin;
                collapsedTitle.setLayoutParams(params);
                collapsedTitle.setTextColor(context.getResources().getColor(R.color._333333));
                collapsedTitle.setTypeface(Typeface.SANS_SERIF);
                collapsedTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
            // Copies the child's text on every call so the title follows later text changes.
            if (collapsedTitle != null && targetWidth != 0 && targetX != 0 && bottomMargin != 0) collapsedTitle.setText(child.getText());
        }
        return true;
    }

    /**
     * Re-applies the layout only when the bar is at Y 0 and viewWidth has been measured.
     */
    public void onAppBarLayout(CoordinatorLayout parent,
                               TextView child,
                               AppBarLayout dependency) {
        float offset = dependency.getY();
        if (0f == offset && viewWidth != 0)
            onDependentViewChanged(parent, child, dependency);
    }

    public void lerpX(View view, float start, float end, float progress){
        float offset = start + (end - start) * progress;
        view.setX(offset);
    }

    public void lerpY(View view, float start, float end, float progress){
        float offset = start + (end - start) * progress;
        view.setY(offset);
    }
}
