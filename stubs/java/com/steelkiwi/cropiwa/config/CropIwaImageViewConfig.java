/*
 * Stand-in for CropIwa (com.steelkiwi.cropiwa, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code.
 */
package com.steelkiwi.cropiwa.config;

/** The zoom limits of the image under the crop frame; apply() redraws the view that owns it. */
public class CropIwaImageViewConfig {
    private final Runnable onApply;
    private float maxScale = 3f;
    private float minScale = 0.7f;

    public CropIwaImageViewConfig(Runnable onApply) {
        this.onApply = onApply;
    }

    public CropIwaImageViewConfig setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        return this;
    }

    public CropIwaImageViewConfig setMinScale(float minScale) {
        this.minScale = minScale;
        return this;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public void apply() {
        onApply.run();
    }
}
