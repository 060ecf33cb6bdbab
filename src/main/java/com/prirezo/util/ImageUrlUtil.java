package com.prirezo.util;

import android.text.TextUtils;

/**
 * Builds image addresses with an image-server style suffix (for example "!mw400" for a
 * 400-pixel-wide thumbnail): any style already on the address is replaced by the requested one,
 * and a protocol-relative address ("//host/...") gets "https:" in front. An empty address is
 * returned as it is; a null or empty style leaves the address without a style.
 */
public final class ImageUrlUtil {

    private ImageUrlUtil() {
    }

    public static String buildImageUrl(String url, String style) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String result = url.trim();
        if (result.startsWith("//")) {
            result = "https:" + result;
        }
        int slash = result.lastIndexOf('/');
        int bang = result.indexOf('!', Math.max(slash, 0));
        if (bang > 0 && !TextUtils.isEmpty(style)) {
            result = result.substring(0, bang);
        }
        if (!TextUtils.isEmpty(style)) {
            result = result + (style.startsWith("!") ? style : "!" + style);
        }
        return result;
    }

    public static String appendSuffix(String url, String style) {
        return buildImageUrl(url, style);
    }

    public static String formatUrl(String url, String style) {
        return buildImageUrl(url, style);
    }

    public static String appendStyle(String url, String style) {
        return buildImageUrl(url, style);
    }

    public static String appendImageStyle(String url, String style) {
        return buildImageUrl(url, style);
    }

    public static String withImageSuffix(String url, String style) {
        return buildImageUrl(url, style);
    }

    public static String getSizedImageUrl(String url, String style) {
        return buildImageUrl(url, style);
    }

    public static String appendImageSuffix(String url, String style) {
        return buildImageUrl(url, style);
    }
}
