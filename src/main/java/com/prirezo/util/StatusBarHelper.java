/*
 * Status bar helpers. Static methods color the window's status bar at once or through a color
 * animation and set fullscreen layout flags. A lazily created singleton caches the status bar
 * height in pixels for padding views. isStatusBarSupported returns true, so its guards never stop
 * a call.
 */
package com.prirezo.util;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class StatusBarHelper {
    /**
     * Shared by every color animation started here.
     */
    public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private static final TypeEvaluator ARGB_EVALUATOR = new ArgbEvaluator();
    private static final float DEFAULT_STATUS_BAR_DP = 25;
    private static StatusBarHelper instance = null;
    // cached status bar height, -1 until first computed
    private int statusBarHeight = -1;

    private StatusBarHelper() {
    }

    /**
     * Uses the context's display density, or the system density when there is no context. For
     * example, 25 dp at density 2.0 gives (int)(0.5 + 50) = 50, where the 0.5 rounds to the
     * nearest pixel.
     */
    public static int dp2px(@Nullable Context context, float dp) {
        float density;
        if (context != null)
            density = context.getResources().getDisplayMetrics().density;
        else
            density = Resources.getSystem().getDisplayMetrics().density;
        // A non-positive or NaN density falls back to 160.
        if (!(density > 0.0F))
            density = 160.0F;
        return (int) (0.5F + dp * density);
    }

    public static StatusBarHelper getInstance() {
        // Both checks are made around the class lock, so concurrent first calls construct a single
        // instance.
        if (instance == null)
            synchronized (StatusBarHelper.class) {
                if (instance == null)
                    instance = new StatusBarHelper();
            }
        return instance;
    }

    public static boolean isStatusBarSupported() {
        return true;
    }

    @SuppressLint({"NewApi"})
    public static void animateStatusBarColor(Activity activity, int color, int duration) {
        if ((activity == null) || (!isStatusBarSupported()))
            return;
        Window window = activity.getWindow();
        if (window == null)
            return;
        int currentColor = window.getStatusBarColor();
        // Skipping an equal color avoids starting an animator that would change nothing.
        if (currentColor == color)
            return;
        // ArgbEvaluator blends each channel between the two colors, and every frame writes the
        // blended value into the captured window.
        ValueAnimator animator = ValueAnimator.ofObject(ARGB_EVALUATOR, currentColor, color);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                window.setStatusBarColor(((Integer) animation.getAnimatedValue()));
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(INTERPOLATOR);
        animator.start();
    }

    @SuppressLint({"NewApi"})
    public static void setStatusBarColor(Activity activity, int color) {
        if (isStatusBarSupported())
            if (activity != null) {
                Window window = activity.getWindow();
                if ((window != null) && (window.getStatusBarColor() != color))
                    window.setStatusBarColor(color);
            }
    }

    public static void setLayoutFullscreen(Activity activity) {
        if (activity == null || !isStatusBarSupported())
            return;
        Window window = activity.getWindow();
        if (window == null)
            return;
        View decorView = window.getDecorView();
        if (decorView == null)
            return;
        // Replaces all existing system UI flags with layout-fullscreen and layout-stable, which
        // lets content draw under the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void applyStatusBarPadding(View view, Context context) {
        // Sets left, right and bottom padding to zero and the top padding to the cached height.
        if (view != null)
            view.setPadding(0, getStatusBarHeight(context), 0, 0);
    }

    public int getStatusBarHeight(Context context) {
        // The first successful lookup is cached in this instance, so any later context is ignored.
        if (this.statusBarHeight >= 0)
            return this.statusBarHeight;
        if (!isStatusBarSupported()) {
            this.statusBarHeight = 0;
            return 0;
        }
        Resources resources;
        if (context != null)
            resources = context.getResources();
        else
            resources = Resources.getSystem();
        // Reads the platform dimension by name; a missing identifier or a non-positive size falls
        // back to 25 dp, converted with the same context.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (identifier > 0)
            height = resources.getDimensionPixelSize(identifier);
        if (height <= 0)
            height = dp2px(context, DEFAULT_STATUS_BAR_DP);
        if (height >= 0) {
            this.statusBarHeight = height;
            return height;
        }
        return 0;
    }

}
