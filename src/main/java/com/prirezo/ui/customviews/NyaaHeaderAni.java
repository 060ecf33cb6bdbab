/*
 * Acts as a pull-to-refresh header for SmartRefreshLayout that plays a frame animation in a square
 * image centred horizontally. The refresh layout calls onInitialized with the header height, then
 * onStateChanged as the pull moves between states, and onReleased or onStartAnimator when
 * refreshing begins. onStateChanged starts the animation on any state other than None and stops it
 * on None, resetting progress and the refreshed flag there. All setup lives in the three-argument
 * constructor, which the shorter ones chain to.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class NyaaHeaderAni extends InternalAbstract implements RefreshHeader {
    protected static String[] pathData = {"M775.4 635.2l121.5 70.2-25 43.3-121.5-70.2 30.4 113.3-48.3 12.9-43.3-161.6L537 555.3V731l118.3 118.3-35.3 35.3-83-83V942h-50V801.7l-83 83-35.4-35.4L487 731V555.3l-151.6 87.5-43.3 161.6-48.3-12.9 30.4-113.3-122.1 70.5-25-43.3 122.1-70.5-113.3-30.4 12.9-48.3 161.6 43.3L462 512l-151.6-87.5-161.6 43.3-12.9-48.3 113.3-30.4-122.1-70.5 25-43.3 122.1 70.5-30.4-113.3 48.3-12.9 43.3 161.6L487 468.7v-175L368.7 175.4 404 140l83 83V82h50v141l83-83 35.4 35.4L537 293.7v175l152.1-87.8 43.3-161.6 48.3 12.9-30.4 113.3 121.5-70.2 25 43.3-121.5 70.2 113.3 30.4-12.9 48.3-161.6-43.3L562 512l152.1 87.8 161.6-43.3 12.9 48.3-113.2 30.4z"};
    protected static int[] bgColors = { 0xFF5EC2DE };

    protected int[] alphas = new int[9];
    protected int pullOffset;
    protected float progress;
    protected float[] progressSteps = {0.11111111f, 0.22222222f, 0.33333334f, 0.44444445f, 0.5555556f, 0.6666667f, 0.7777778f, 0.8888889f, 1f};

    protected RefreshState refreshState;

    private final ImageView imageView;

    private boolean refreshed = false;

    public NyaaHeaderAni(Context context) {
        // Chains with null attributes, then on to the three-argument constructor with defStyleAttr
        // 0.
        this(context,null);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
        // Only records the state and asks for a redraw; the frame animation itself is started from
        // onStateChanged.
        refreshState = RefreshState.Refreshing;
        invalidate();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int headerHeight, int extendHeight) {
        // Stores the header height handed over at initialisation as the pull offset.
        pullOffset = headerHeight;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Delegates to onStartAnimator with the same arguments, so this path also ends with refreshState set to
        // Refreshing.
        onStartAnimator(refreshLayout,height,maxDragHeight);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        refreshState = newState;
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        // None means the layout has returned to rest. Stopping the animation and clearing progress
        // and refreshed here makes the next pull start from a fresh state.
        if (newState == RefreshState.None) {
            animationDrawable.stop();
            progress = 0f;
            refreshed = false;
        } else if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * Colours the whole header behind the image, not the image itself.
     */
    public void setBgColor(@ColorInt int bgColor) {
        setBackgroundColor (bgColor);
    }


    public NyaaHeaderAni(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NyaaHeaderAni(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.q2);
        // Reads the first attribute of the styleable as a pixel dimension, defaulting to 90dp
        // converted by dip2px. The result is truncated to an int and later used as both the width
        // and height of the image.
        int FringeWidth = (int)ta.getDimension(0,DisPlayUtils.dip2px(90));
        // Recycled only after the value is read, since a recycled TypedArray must not be accessed.
        ta.recycle();

        // Sets the inherited spinner style to Translate, and gives the header a 50dp minimum
        // height.
        mSpinnerStyle = SpinnerStyle.Translate;
        setMinimumHeight(DisPlayUtils.dip2px(50));
        // The layout editor never delivers state callbacks, so the preview presets a refreshing
        // state with progress 100.
        if (isInEditMode()) {
            refreshState = RefreshState.Refreshing;
            progress = 100;
        }
        imageView = new ImageView(getContext());
        // Uses square layout params of FringeWidth pixels with a horizontal-centre rule, so the
        // animation sits in the middle of the header's width.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(FringeWidth,FringeWidth);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(imageView,relativeLayoutParams);
        // This must stay an animation-list drawable. Otherwise the AnimationDrawable cast in onStateChanged
        // throws on the first state change.
        this.imageView.setBackgroundResource(R.drawable.nyaa_animation_list_sakura);
    }
}
