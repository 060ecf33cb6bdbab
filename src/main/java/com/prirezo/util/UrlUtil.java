package com.prirezo.util;

/** Product code and spec of a digital product address; see MasaTextUtil. */
public final class UrlUtil {

    private UrlUtil() {
    }

    public static String parseProductCode(String url) {
        return MasaTextUtil.extractProductDetailId(url);
    }

    public static String parseProductSpec(String url) {
        return MasaTextUtil.extractSpecParam(url);
    }
}
