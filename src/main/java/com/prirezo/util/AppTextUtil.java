package com.prirezo.util;

/** The supported site's form of a link; see MasaTextUtil.resolveUrl. */
public final class AppTextUtil {

    private AppTextUtil() {
    }

    public static String resolveUrl(String url) {
        return MasaTextUtil.resolveUrl(url);
    }
}
