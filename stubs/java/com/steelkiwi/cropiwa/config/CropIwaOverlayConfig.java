/*
 * Stand-in for CropIwa (com.steelkiwi.cropiwa, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code.
 */
package com.steelkiwi.cropiwa.config;

import com.steelkiwi.cropiwa.AspectRatio;

/** How the crop frame looks and behaves; apply() redraws the view that owns it. */
public class CropIwaOverlayConfig {
    private final Runnable onApply;
    private boolean dynamicCrop = true;
    private AspectRatio aspectRatio = new AspectRatio(1, 1);
    private boolean drawGrid = true;
    private float borderStrokeWidth = 3f;

    public CropIwaOverlayConfig(Runnable onApply) {
        this.onApply = onApply;
    }

    public CropIwaOverlayConfig setDynamicCrop(boolean enabled) {
        dynamicCrop = enabled;
        return this;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
        return this;
    }

    public CropIwaOverlayConfig setShouldDrawGrid(boolean draw) {
        drawGrid = draw;
        return this;
    }

    public CropIwaOverlayConfig setBorderStrokeWidth(float width) {
        borderStrokeWidth = width;
        return this;
    }

    public boolean isDynamicCrop() {
        return dynamicCrop;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public boolean shouldDrawGrid() {
        return drawGrid;
    }

    public float getBorderStrokeWidth() {
        return borderStrokeWidth;
    }

    public void apply() {
        onApply.run();
    }
}
