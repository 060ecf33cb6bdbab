package com.prirezo.util;

/** dp to pixels; see DensityUtils. */
public final class DimenUtil {

    private DimenUtil() {
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }
}
