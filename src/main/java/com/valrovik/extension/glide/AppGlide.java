/*
 * Entry point for building a DrawableGlide request from any model value. A null value is replaced
 * by a fixed string, so Glide always receives a non-null model.
 */
package com.valrovik.extension.glide;

import android.content.Context;

public class AppGlide {

    public static <T> DrawableGlide createContextGlide(Context context, T value) {
        return new DrawableGlide<>(context,
                value == null ? "www.a.b" : value);
    }

    /**
     * Passes the application context, so Glide ties the load to the application's lifetime instead
     * of the caller's component.
     */
    public static <T> DrawableGlide createGlide(Context context, T value) {
        return new DrawableGlide<>(context.getApplicationContext(),
                value == null ? "www.a.b" : value);
    }

    /**
     * True only for a String whose text begins with the letters http.
     */
    private static <T> boolean isUrl(T value) {
        if (value instanceof String) {
            String urlSite = (String) value;
            return urlSite.startsWith("http") || urlSite.startsWith("https");
        } else {
            return false;
        }
    }

}
