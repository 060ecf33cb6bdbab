/*
 * Collects highlight targets and display settings into one shared GuideBuilder, then wraps the
 * guide it builds in a MultiTargetGuideController. Every setter passes its value straight to that
 * builder and returns this, so calls chain in any order before createGuide.
 */
package com.prirezo.ui.buyplus.guideview.multitartget;

import android.graphics.RectF;

import com.prirezo.ui.buyplus.guideview.GuideBuilder;
import com.prirezo.ui.buyplus.guideview.GuideComponent;

import java.util.List;
import java.util.Map;

/**
 * Builds a guide with several highlighted areas at once, each given as a rect in window
 * coordinates with the pieces shown around it.
 */
public class MultiTargetGuideBuilder {

    /**
     * This single builder receives every setting and lives as long as this object, so settings
     * made before one createGuide call still apply to the next.
     */
    private final GuideBuilder builder = new GuideBuilder();

    public MultiTargetGuideBuilder setTargets(Map<RectF, ? extends List<GuideComponent>> targets) {
        // Each entry becomes one addTarget call, in the map's iteration order. Nothing is cleared
        // here, so a second call adds more targets on top of the first. A null map throws
        // NullPointerException.
        for (Map.Entry<RectF, ? extends List<GuideComponent>> entry : targets.entrySet()) {
            builder.addTarget(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public MultiTargetGuideBuilder setAlpha(int alpha) {
        builder.setAlpha(alpha);
        return this;
    }

    public MultiTargetGuideBuilder setOverlayTarget(boolean overlayTarget) {
        builder.setOverlayTarget(overlayTarget);
        return this;
    }

    public MultiTargetGuideBuilder setHighlightPadding(int padding) {
        builder.setHighlightPadding(padding);
        return this;
    }

    public MultiTargetGuideBuilder setAutoDismiss(boolean autoDismiss) {
        builder.setAutoDismiss(autoDismiss);
        return this;
    }

    public MultiTargetGuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        builder.setOutsideTouchable(outsideTouchable);
        return this;
    }

    public MultiTargetGuideController createGuide() {
        return new MultiTargetGuideController(builder.createGuide());
    }
}
