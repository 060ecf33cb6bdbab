/*
 * Draws the guide overlay and places its pieces. It measures itself to the full size offered and
 * each child to at most that size, then lays each child out against the target rect chosen by its
 * targetIndex. In drawing it paints the dim layer, erases the padded holes, draws the indicator
 * and then the children on top, so the pieces are not dimmed.
 */
package com.prirezo.ui.buyplus.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide overlay: a dimmed layer over the whole window with a clear hole over each target
 * rect (window coordinates), an optional indicator drawable drawn inside the first hole, and the
 * guide pieces laid out around their target.
 *
 * <p>A child's {@link LayoutParams#gravity} holds the anchor side in its low four bits (1 left,
 * 2 top, 3 right, 4 bottom, 5 over the target) and the alignment along that side above them
 * ({@link GuideLayoutSpec#ALIGN_CENTER}; {@link GuideLayoutSpec#ALIGN_TOP} aligns the start
 * edges, {@link GuideLayoutSpec#ALIGN_BOTTOM} the end edges). The offsets are in dp.
 */
class MaskView extends ViewGroup {

    static final int ANCHOR_LEFT = 1;
    static final int ANCHOR_TOP = 2;
    static final int ANCHOR_RIGHT = 3;
    static final int ANCHOR_BOTTOM = 4;
    static final int ANCHOR_OVER = 5;

    private final List<RectF> targets = new ArrayList<>();
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF holeRect = new RectF();
    private boolean overlayTarget;
    private int padding;
    private Drawable indicator;

    MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        // The software layer gives the view its own bitmap, so the CLEAR paint below erases the
        // dim drawn in it and the screen beneath shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        overlayPaint.setColor(Color.BLACK);
        // Default opacity is 150 of 255; setOverlayAlpha replaces it.
        overlayPaint.setAlpha(150);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void addTarget(RectF rect) {
        targets.add(new RectF(rect));
    }

    void setOverlayAlpha(int alpha) {
        // Clamped to 0..255, so 300 becomes 255 and -5 becomes 0.
        overlayPaint.setAlpha(Math.max(0, Math.min(255, alpha)));
    }

    void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
    }

    void setPadding(int padding) {
        // One value in px for all four sides of every hole; it does not change the view's own
        // padding.
        this.padding = padding;
    }

    void setIndicator(Drawable indicator) {
        this.indicator = indicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Children are measured against the parent size as AT_MOST, so WRAP_CONTENT pieces get
            // at most the full width and height.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST), 0, lp.height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Without targets there is nothing to place against, so every child goes to the
            // top-left corner.
            if (targets.isEmpty()) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                continue;
            }
            // The index is clamped to the target list: with 2 targets, an index of 3 uses target 1
            // and -1 uses target 0.
            RectF target = targets.get(Math.min(Math.max(lp.targetIndex, 0), targets.size() - 1));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int anchor = lp.gravity & 0x0F;
            // For ALIGN_CENTER | ANCHOR_BOTTOM, anchor is 4 and fit keeps only the ALIGN_CENTER
            // bits.
            int fit = lp.gravity & ~0x0F;
            float left;
            float top;
            switch (anchor) {
                case ANCHOR_LEFT:
                    // The child sits outside the target, its right edge on the target's left edge,
                    // aligned vertically along the target.
                    left = target.left - w;
                    top = alignAlong(fit, target.top, target.bottom, h);
                    break;
                case ANCHOR_RIGHT:
                    left = target.right;
                    top = alignAlong(fit, target.top, target.bottom, h);
                    break;
                case ANCHOR_TOP:
                    left = alignAlong(fit, target.left, target.right, w);
                    top = target.top - h;
                    break;
                case ANCHOR_BOTTOM:
                    left = alignAlong(fit, target.left, target.right, w);
                    top = target.bottom;
                    break;
                // ANCHOR_OVER and any other anchor value align the child inside the target on both
                // axes.
                default:
                    left = alignAlong(fit, target.left, target.right, w);
                    top = alignAlong(fit, target.top, target.bottom, h);
                    break;
            }
            // Offsets are dp times density: offsetLeft 10 and offsetRight 4 at density 3 move the
            // child 18 px right; offsetTop moves it down, and there is no bottom offset.
            left += (lp.offsetLeft - lp.offsetRight) * density;
            top += lp.offsetTop * density;
            // Only the corner is rounded and the measured size is added back, so the child keeps
            // its exact measured size.
            child.layout(Math.round(left), Math.round(top), Math.round(left) + w, Math.round(top) + h);
        }
    }

    /**
     * With start 100, end 300 and size 50, ALIGN_TOP gives 100, ALIGN_BOTTOM gives 250, and any
     * other fit centres at (100 + 300 - 50) / 2 = 175.
     */
    private static float alignAlong(int fit, float start, float end, int size) {
        if (fit == GuideLayoutSpec.ALIGN_TOP) {
            return start;
        }
        if (fit == GuideLayoutSpec.ALIGN_BOTTOM) {
            return end - size;
        }
        return (start + end - size) / 2f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);
        if (!overlayTarget) {
            for (RectF target : targets) {
                // Each hole is the target grown by the padding on every side, so padding 8 turns
                // 100..300 into 92..308.
                holeRect.set(target.left - padding, target.top - padding, target.right + padding, target.bottom + padding);
                canvas.drawRect(holeRect, clearPaint);
            }
        }
        if (indicator != null && !targets.isEmpty()) {
            RectF first = targets.get(0);
            // The indicator fills the first target's rect rounded to pixels, without the hole
            // padding.
            indicator.setBounds(new Rect(Math.round(first.left), Math.round(first.top), Math.round(first.right), Math.round(first.bottom)));
            indicator.draw(canvas);
        }
        // Children are drawn last, over the dim layer and the indicator.
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of other types fail this check, and ViewGroup then converts them through
        // generateLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height carry over; gravity and offsets start at their defaults and
        // targetIndex at 0.
        return new LayoutParams(p.width, p.height);
    }

    static class LayoutParams extends ViewGroup.LayoutParams {
        int offsetLeft;
        int offsetTop;
        int offsetRight;
        /**
         * By default a child sits below its target, centred along it.
         */
        int gravity = GuideLayoutSpec.ALIGN_CENTER | ANCHOR_BOTTOM;
        /** Index of the target (in the order added) that the view is placed around. */
        int targetIndex;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
