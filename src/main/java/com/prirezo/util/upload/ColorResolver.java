package com.prirezo.util.upload;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.prirezo.application.ValrovikApplication;

/**
 * Reads strings, colours and drawables from the resources. The methods without a context use the
 * application's resources, which follow the app language.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static String getString(@StringRes int id) {
        return ValrovikApplication.getInstance().getString(id);
    }

    /** Same as {@link #getString(int)}, kept for the callers that import it as a member. */
    public static String colorE(@StringRes int id) {
        return getString(id);
    }

    public static String resolveString(@StringRes int id) {
        return getString(id);
    }

    public static int getColor(@ColorRes int id, Context context) {
        return ContextCompat.getColor(context, id);
    }

    public static int resolve(@ColorRes int id, Context context) {
        return getColor(id, context);
    }

    public static int resolveColor(@ColorRes int id, Context context) {
        return getColor(id, context);
    }

    public static Drawable getDrawable(@DrawableRes int id, Context context) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Drawable resolveDrawable(@DrawableRes int id, Context context) {
        return getDrawable(id, context);
    }

    /** Intrinsic width of the drawable in pixels, or 0 when it has none. */
    public static int getDrawableWidth(@DrawableRes int id, Context context) {
        Drawable drawable = getDrawable(id, context);
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicWidth(), 0);
    }

    /** Intrinsic height of the drawable in pixels, or 0 when it has none. */
    public static int getDrawableHeight(@DrawableRes int id, Context context) {
        Drawable drawable = getDrawable(id, context);
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0);
    }
}
