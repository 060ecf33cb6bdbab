package com.prirezo.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * dp to pixel conversion with the display density, rounded to the nearest pixel, and colour
 * lookup.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int getColor(@ColorRes int id, Context context) {
        return ContextCompat.getColor(context, id);
    }
}
