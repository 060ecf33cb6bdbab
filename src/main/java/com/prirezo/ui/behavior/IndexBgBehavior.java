/*
 * Drives a PerfectArcView background and nearby views from an AppBarLayout's Y offset. Each change
 * first runs initOffsets, which looks views up in the parent and measures positions lazily,
 * treating zero as not yet measured. The bar's Y, 0 when expanded and negative while collapsing,
 * becomes a progress fraction that moves the arc up toward searchOffset, slides move_function
 * toward moveEndY, is passed to the arc view, shifts the search blank's left margin from
 * startMargin to endMargin, and shows top_function only at full collapse.
 */
package com.prirezo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.PerfectArcView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.utils.Adaptation;

public class IndexBgBehavior extends CoordinatorLayout.Behavior<PerfectArcView> {

    private float appBarY;                // AppBar 初始 Y 位置
    private float searchOffset;           // 背景收缩后的 Y 位置
    private final float zeroOffset;       // 未滑动时的 Y 位置
    private float scrollProgress;         // 滑动的进度
    private int scrollRange;              // AppBar 滚动范围
    private final int statusBarHeight;    // 状态栏高度
    private final LinearInterpolator interpolator; // 插值器
    private RoundCornerTextView searchBlank;
    private float startMargin;
    private float endMargin;
    private final int smallPadding;
    private final int screenWidth;
    private float moveStartY;
    private float moveEndY;
    private RelativeLayout moveFunction;
    private RelativeLayout topFunction;

    /**
     * smallPadding is 12dp rounded to the nearest pixel; the screen width is read once here.
     */
    public IndexBgBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.zeroOffset = 0f;
        this.statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        this.interpolator = new LinearInterpolator();
        this.smallPadding = (int) (context.getResources().getDisplayMetrics().density * 12f + 0.5f);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    /**
     * Throws IllegalArgumentException unless the view is a CoordinatorLayout child carrying an
     * IndexBgBehavior.
     */
    public static IndexBgBehavior from(PerfectArcView view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params)
                .getBehavior();
        if (!(behavior instanceof IndexBgBehavior)) {
            throw new IllegalArgumentException(
                    "The view is not associated with ForkBehavior");
        }

        return (IndexBgBehavior) behavior;
    }

    private void initOffsets(CoordinatorLayout parent, PerfectArcView child, View dependency) {
        if (appBarY == 0) {
            appBarY = dependency.getY(); // 保存初始Y 位置
        }
        if (scrollRange == 0) {
            scrollRange = ((AppBarLayout) dependency).getTotalScrollRange(); // 获取AppBar可滚动范围
        }
        // 收缩后背景的 Y 位置, 由搜索栏高度决定
        if (searchOffset == 0) {
            View searchBar = parent.findViewById(R.id.search_container);
            if (0 != searchBar.getHeight()) {
                // Waits until search_container has a height; e.g. a 600px arc, a 150px search bar
                // and an 80px status bar give -370, so the arc's bottom ends 230px from the top,
                // matching the search bar plus the status bar.
                searchOffset = zeroOffset - Math.abs((child.getHeight() - (searchBar.getHeight() + statusBarHeight)));
            }
        }

        if (searchBlank == null) {
            searchBlank = parent.findViewById(R.id.search_blank);
        }

        if (moveFunction == null) {
            moveFunction = parent.findViewById(R.id.move_function);
        }

        if (topFunction == null) {
            topFunction = parent.findViewById(R.id.top_function);
        }

        if (moveStartY == 0) {
            // Latched before move_function is first moved, since it is read from the row's current
            // Y.
            moveStartY = moveFunction.getY();
        }

        // Deferred until both views are measured; e.g. start 400, blank 120 and row 90 give 430.
        if (moveEndY == 0 && searchBlank.getHeight()!= 0 && moveFunction.getHeight() != 0) {
            moveEndY = moveStartY + searchBlank.getHeight() - moveFunction.getHeight();
        }

        if (startMargin == 0) {
            startMargin = smallPadding;
        }
        if (endMargin == 0) {
            View spacer = parent.findViewById(R.id.spacer);
            if (0 != spacer.getWidth()) {
                // E.g. a 1080px screen and a 900px spacer give 180.
                endMargin = screenWidth - spacer.getWidth();
            }
        }

    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, PerfectArcView child, View dependency) {
        return dependency instanceof AppBarLayout; // 确保dependency是AppBarLayout
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          PerfectArcView child,
                                          View dependency) {
        initOffsets(parent, child, dependency);

        // 计算收缩进度
        float currentScroll = dependency.getY();

        // Ranges from 0 down to -1, hence the negations below; Y -300 with range 600 gives -0.5.
        scrollProgress = currentScroll * 1.0f / scrollRange;

        // Y轴线性插值
        float yProgress = interpolator.getInterpolation(scrollProgress);

        // The arc slides from Y 0 to searchOffset as the negated progress goes from 0 to 1.
        lerpY(child, zeroOffset, searchOffset, -yProgress);
        if (moveFunction != null) {
            lerpY(moveFunction, moveStartY, moveEndY, -yProgress);
        }
        child.setProgress(-yProgress);

        // Uses the raw progress; searchBlank and topFunction must have been found in the parent.
        lerpMargin(searchBlank, startMargin, endMargin, -scrollProgress);
        // Exact float comparison, so top_function shows only when the bar's Y equals -scrollRange.
        topFunction.setVisibility(-scrollProgress == 1 ? View.VISIBLE : View.GONE);

        return true;
    }

    public void onAppBarLayout(CoordinatorLayout parent,
                               PerfectArcView child,
                               AppBarLayout dependency) {
        dependency.getY();
    }

    /**
     * The left margin is truncated to int; e.g. start 36, end 180 and progress 0.5 give 108.
     */
    public void lerpMargin(View view, float start, float end, float progress) {
        int leftMargin = (int) (start + (end - start) * progress);
        Adaptation.getInstance().setMargins(view, -4691, leftMargin, false);
    }

    public void lerpX(View view, float start, float end, float progress) {
        float offset = start + (end - start) * progress;
        view.setX(offset);
    }

    /**
     * Sets Y by linear interpolation and returns the value set.
     */
    public float lerpY(View view, float start, float end, float progress) {
        float offset = start + (end - start) * progress;
        view.setY(offset);
        return offset;
    }
}
