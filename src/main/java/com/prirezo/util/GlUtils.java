package com.prirezo.util;

/**
 * The largest texture (and so bitmap side) the device's graphics can draw.
 */
public final class GlUtils {

    private GlUtils() {
    }

    public static int getMaxTextureSize() {
        return LongImageKt.getEGLMaxSize();
    }
}
