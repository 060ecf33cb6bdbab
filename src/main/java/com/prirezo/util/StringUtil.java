package com.prirezo.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Text helpers of the mall pages.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** The HTML text with its links made clickable; see MasaTextUtil.buildSiteLinkText. */
    public static CharSequence buildSiteLinkText(Context context, int color, String html, boolean underline) {
        return MasaTextUtil.buildSiteLinkText(context, color, html, underline);
    }

    /** True for a web address, which the app opens in its own web page. */
    public static boolean isInternalUrl(String url) {
        return !TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url.trim());
    }

    public static boolean containsEmoji(String text) {
        return !TextUtils.isEmpty(text) && MasaTextUtil.containsEmoji(text);
    }
}
