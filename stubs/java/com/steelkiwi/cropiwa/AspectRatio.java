/*
 * Stand-in for CropIwa (com.steelkiwi.cropiwa, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code.
 */
package com.steelkiwi.cropiwa;

public class AspectRatio {
    private final int width;
    private final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return height == 0 ? 1f : (float) width / height;
    }
}
