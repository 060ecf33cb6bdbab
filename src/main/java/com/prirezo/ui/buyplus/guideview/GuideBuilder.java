package com.prirezo.ui.buyplus.guideview;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a guide overlay (target, dimming, indicator, touch behaviour and the
 * pieces shown around the target) and makes the {@link Guide}. A builder makes one guide only.
 */
public class GuideBuilder {

    View targetView;
    final List<RectF> targetRects = new ArrayList<>();
    final List<List<GuideComponent>> targetComponents = new ArrayList<>();
    final List<GuideComponent> components = new ArrayList<>();
    int alpha = 150;
    boolean overlayTarget;
    @DrawableRes
    int indicatorRes;
    boolean autoDismiss = true;
    boolean outsideTouchable;
    int highlightPadding;
    private boolean built;

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /** Adds a fixed target rect (window coordinates) with the pieces shown around it. */
    public GuideBuilder addTarget(RectF rect, List<? extends GuideComponent> pieces) {
        targetRects.add(new RectF(rect));
        targetComponents.add(new ArrayList<>(pieces));
        return this;
    }

    /** Opacity of the dimmed layer, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new GuideBuildException("Illegal alpha value " + alpha + ", should be between 0 and 255");
        }
        this.alpha = alpha;
        return this;
    }

    /** True dims the target as well; false leaves a clear hole over it. */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** A drawable drawn over the target (0 for none). */
    public GuideBuilder setIndicatorDrawable(@DrawableRes int resId) {
        this.indicatorRes = resId;
        return this;
    }

    /** A tap on the dimmed layer or the back key closes the guide. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /** Touches outside the guide pieces go on to the screen below. */
    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    /** Extra space in px around the clear hole over the target. */
    public GuideBuilder setHighlightPadding(int padding) {
        this.highlightPadding = Math.max(0, padding);
        return this;
    }

    public GuideBuilder addComponent(GuideComponent component) {
        if (component != null) {
            components.add(component);
        }
        return this;
    }

    public Guide createGuide() {
        if (built) {
            throw new GuideBuildException("Already created. rebuild a new one.");
        }
        if (targetView == null && targetRects.isEmpty()) {
            throw new GuideBuildException("No target view or target rect.");
        }
        built = true;
        return new Guide(this);
    }
}
