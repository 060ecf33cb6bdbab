/*
 * Resolves a colour resource to an ARGB int through ContextCompat, which uses the context's theme
 * on newer platform versions.
 */
package com.prirezo.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/** The colour with this id. */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(@ColorRes int id, Context context) {
        return ContextCompat.getColor(context, id);
    }
}
