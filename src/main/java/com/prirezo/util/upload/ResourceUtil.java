/*
 * Forwards colour and drawable lookups by resource id to ColorResolver, which resolves them
 * through ContextCompat with the given context.
 */
package com.prirezo.util.upload;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Colours and drawables by id; see ColorResolver. */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getColor(int id, Context context) {
        return ColorResolver.getColor(id, context);
    }

    public static Drawable getDrawable(int id, Context context) {
        return ColorResolver.getDrawable(id, context);
    }
}
