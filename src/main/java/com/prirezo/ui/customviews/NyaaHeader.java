/*
 * Pull-to-refresh header for SmartRefreshLayout that draws a bottom drawable and a top drawable,
 * each with shadowed and unshadowed variants, plus three drifting copies of one vector shape while
 * refreshing. The layout's callbacks feed shared state: onInitialized stores the header height,
 * onMoving fades the bottom drawable on overpull, and onStartAnimator, onReleased and
 * onStateChanged set refreshState and reset the animation. dispatchDraw reads this state. In the
 * Refreshing or RefreshFinish states it advances the shapes and animationProgress through
 * moveLeaves, whose invalidate schedules the next frame, so the animation keeps running while
 * either state lasts.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.wangjie.androidbucket.utils.DisPlayUtils;

public class NyaaHeader extends InternalAbstract implements RefreshHeader {

    //<editor-fold desc="Nyaa Static">
    protected static String[] pathData = new String[]{"M63,0.1A22.6,22.4 0,0 0,42.1 14.2,17.3 17.3,0 0,0 30.9,10.2 17.3,17.3 0,0 0,13.7 25.8,8.8 8.8,0 0,0 8.7,24.2 8.8,8.8 0,0 0,0 32h99a7.9,7.9 0,0 0,0 -0.6,7.9 7.9,0 0,0 -7.9,-7.9 7.9,7.9 0,0 0,-5.8 2.6,22.6 22.4,0 0,0 0.3,-3.6A22.6,22.4 0,0 0,63 0.1Z"};
    /**
     * Fill colour for the outline; setPrimaryColors can replace it with its second colour.
     */
    protected static int[] pathColors = new int[]{0xFFFF6314};
    //</editor-fold>

    protected Drawable pathDrawable;
    protected Drawable bottomShadowDrawable;
    protected Drawable bottomNoShadowDrawable;
    protected Drawable topShadowDrawable;
    protected Drawable topNoShadowDrawable;
    protected Drawable currentBottomDrawable;
    protected Drawable currentTopDrawable;
    /**
     * Set by onInitialized and zero before that, in which case dispatchDraw sizes the two
     * drawables at 300 pixels.
     */
    protected int headerHeight;
    /**
     * Grows by 0.1 per refreshing frame; drives the sway angle, the vertical bob and, from 5 on,
     * the choice of shadowed drawables.
     */
    protected float animationProgress;
    protected com.scwang.smartrefresh.layout.constant.RefreshState refreshState;
    /**
     * Horizontal positions of the three shape copies, reset to just off the left edge when the
     * state returns to None.
     */
    protected int leafX1, leafX2, leafX3;

    /**
     * Each copy moves by its own step per frame, so they drift at different speeds, and wraps to
     * -pw once it is fully past the right edge, pw being the shape's width. It is called from
     * dispatchDraw, and its invalidate keeps the frames coming.
     */
    private void moveLeaves(int width) {
        leafX1 += DisPlayUtils.dip2px(9);
        leafX2 += DisPlayUtils.dip2px(5);
        leafX3 += DisPlayUtils.dip2px(12);
        int pw = pathDrawable.getBounds().width();
        if (leafX1 > width + pw) {
            leafX1 = -pw;
        }
        if (leafX2 > width + pw) {
            leafX2 = -pw;
        }
        if (leafX3 > width + pw) {
            leafX3 = -pw;
        }
        animationProgress += 0.1f;
        invalidate();
    }

    public NyaaHeader(Context context) {
        this(context, null);
    }

    public NyaaHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The drawables start with 300-pixel bounds and the unshadowed variants; dispatchDraw resizes
     * and reselects them on every frame.
     */
    public NyaaHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mSpinnerStyle = SpinnerStyle.Scale;

        setMinimumHeight(DisPlayUtils.dip2px(150));
        com.scwang.smartrefresh.header.internal.pathview.PathsDrawable pv = new com.scwang.smartrefresh.header.internal.pathview.PathsDrawable();
        // If the outline cannot be parsed, the drawable is given a 99 by 32 original frame
        // instead.
        if (!pv.parserPaths(pathData)) {
            pv.declareOriginal(0, 0, 99, 32);
        }
        pv.parserColors(pathColors);
        pv.setGeometricWidth(DisPlayUtils.dip2px(20));
        bottomShadowDrawable = getResources().getDrawable(R.drawable.pg_nyaa_masa_bottom_shadow);
        bottomNoShadowDrawable = getResources().getDrawable(R.drawable.pg_nyaa_masa_bottom_no_shadow);
        topShadowDrawable = getResources().getDrawable(R.drawable.pg_nyaa_masa_top_shadow);
        topNoShadowDrawable = getResources().getDrawable(R.drawable.pg_nyaa_masa_top_no_shadow);
        bottomShadowDrawable.setBounds(0, 0, 300, 300);
        bottomNoShadowDrawable.setBounds(0, 0, 300, 300);
        topShadowDrawable.setBounds(0, 0, 300, 300);
        topNoShadowDrawable.setBounds(0, 0, 300, 300);
        currentBottomDrawable = bottomNoShadowDrawable;
        currentTopDrawable = topNoShadowDrawable;
        pathDrawable = pv;

        // A layout preview has no refresh cycle, so a mid-refresh state is preset: progress 100
        // selects the shadowed drawables and the copies are spread across the width.
        if (this.isInEditMode()) {
            refreshState = com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing;
            animationProgress = 100;
            leafX1 = (int) (pathDrawable.getBounds().width() * 3.5);
            leafX2 = (int) (pathDrawable.getBounds().width() * 0.5);
            leafX3 = (int) (pathDrawable.getBounds().width() * 2.0);

        }
    }

    //<editor-fold desc="RefreshKernel">
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        headerHeight = height;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        refreshState = com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing;
        // Restores the full opacity that onMoving may have taken away during the drag.
        currentBottomDrawable.setAlpha(255);
        invalidate();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        onStartAnimator(layout, height, maxDragHeight);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
        if (refreshState != com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
            // Only a pull beyond the header height fades the bottom drawable: percent 1.5 gives
            // fraction 0.5 and alpha 127, while at or below 1 it stays opaque.
            float fraction = Math.max(0, percent - 1);
            currentBottomDrawable.setAlpha((int) (1 * 255 * (1 - fraction)));
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState) {
        refreshState = newState;
        if (newState == com.scwang.smartrefresh.layout.constant.RefreshState.None) {
            animationProgress = 0;
            // Returning to None restarts the animation with the copies hidden just left of the
            // view.
            leafX3 = leafX2 = leafX1 = -pathDrawable.getBounds().width();
        }
    }

    //</editor-fold>

    //<editor-fold desc="RefreshHeader">
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // The first colour becomes the background; a second one recolours the shape when the
        // drawable is a PathsDrawable.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
            if (colors.length > 1) {
                if (pathDrawable instanceof com.scwang.smartrefresh.header.internal.pathview.PathsDrawable) {
                    ((com.scwang.smartrefresh.header.internal.pathview.PathsDrawable)pathDrawable).parserColors(colors[1]);
                }
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();
        // Restoring this count after both drawables keeps the rotation below from reaching the
        // children drawn by super.
        int saveCount = canvas.getSaveCount();
        canvas.save();

        // Shadowed variants are used once animationProgress reaches 5, which is 50 refreshing
        // frames after a reset.
        currentBottomDrawable = animationProgress >= 5 ? bottomShadowDrawable : bottomNoShadowDrawable;
        currentTopDrawable = animationProgress >= 5 ? topShadowDrawable : topNoShadowDrawable;

        // Vertical bob of up to headerHeight/13 pixels, by integer division (20 for a 260-pixel
        // header), following the sine of animationProgress.
        int pullOffset = (int) (headerHeight / 13 * Math.sin(animationProgress));

        if (refreshState == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing || refreshState == com.scwang.smartrefresh.layout.constant.RefreshState.RefreshFinish) {

            // The one drawable is moved and drawn three times, at a third, a half and two thirds
            // of the header height.
            pathDrawable.getBounds().offsetTo(leafX1, headerHeight / 3);
            pathDrawable.draw(canvas);
            pathDrawable.getBounds().offsetTo(leafX2, headerHeight / 2);
            pathDrawable.draw(canvas);
            pathDrawable.getBounds().offsetTo(leafX3, headerHeight * 2 / 3);
            pathDrawable.draw(canvas);

            // Rotates everything drawn after this point, meaning both drawables, by up to 8
            // degrees about the header's centre; the shapes already drawn stay unrotated.
            canvas.rotate(((float) Math.sin(animationProgress / 2)) * 8, width / 2, headerHeight / 2);
            moveLeaves(width);
        }

        // Both drawables are squares whose side is three quarters of the header height, for
        // example 195 for a 260-pixel header; 300 is used until onInitialized supplies a height.
        currentBottomDrawable.setBounds(0, 0, headerHeight == 0 ? 300 : (int) (headerHeight * 3 / 4f), headerHeight == 0 ? 300 : (int) (headerHeight * 3 / 4f));
        currentTopDrawable.setBounds(0, 0, headerHeight == 0 ? 300 : (int) (headerHeight * 3 / 4f), headerHeight == 0 ? 300 : (int) (headerHeight * 3 / 4f));
        // Centres the bottom drawable within the last headerHeight pixels of the view. Example:
        // view height 300, header 260 and side 195 give 40 + 130 - 97 = 73, plus the bob.
        int centerOffset = (height - headerHeight) + headerHeight / 2 - currentBottomDrawable.getBounds().height() / 2 + pullOffset;

        int centerOffset2 = headerHeight / 2 - currentBottomDrawable.getBounds().height() / 2 + pullOffset;
        currentBottomDrawable.getBounds().offsetTo(width / 2 - currentBottomDrawable.getBounds().width() / 2, centerOffset);
        currentBottomDrawable.draw(canvas);

        if (refreshState == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing || refreshState == com.scwang.smartrefresh.layout.constant.RefreshState.RefreshFinish) {
            Rect rect = currentTopDrawable.getBounds();
            int h = Math.min(headerHeight, DisPlayUtils.dip2px(100 * animationProgress));
            // centerOffset3 is minus the gap between view and header height. The top drawable
            // therefore coincides with the bottom one when the view is no taller than the header,
            // and otherwise sits 2 × (height − headerHeight) higher.
            int centerOffset3 = headerHeight < height ? (headerHeight - height) : (height - headerHeight);
            currentTopDrawable.getBounds().offsetTo(width / 2 - rect.width() / 2, centerOffset2 + centerOffset3);
            currentTopDrawable.draw(canvas);
        }

        canvas.restoreToCount(saveCount);

        // Children are drawn after the restore, so they sit above the drawables and are not
        // rotated.
        super.dispatchDraw(canvas);

    }
    //</editor-fold>

}
