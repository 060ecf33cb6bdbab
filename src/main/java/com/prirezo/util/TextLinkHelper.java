package com.prirezo.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Link and address helpers of the product pages. The link texts turn the HTML links of a text
 * into coloured, clickable spans that open inside the app; the address helpers take product
 * codes, specs and hosts out of site addresses. The work is done by {@link MasaTextUtil}.
 */
public final class TextLinkHelper {

    private TextLinkHelper() {
    }

    public static CharSequence buildLinkText(Context context, int color, String html, boolean underline) {
        return MasaTextUtil.buildLinkText(context, color, html, underline);
    }

    public static CharSequence createLinkText(Context context, int color, String html, boolean underline) {
        return buildLinkText(context, color, html, underline);
    }

    public static CharSequence linkify(Context context, int color, String html, boolean underline) {
        return buildLinkText(context, color, html, underline);
    }

    public static CharSequence formatLinks(Context context, int color, String html, boolean underline) {
        return buildLinkText(context, color, html, underline);
    }

    public static CharSequence makeLinkText(Context context, int color, String html, boolean underline) {
        return buildLinkText(context, color, html, underline);
    }

    public static boolean containsEmoji(String text) {
        return !TextUtils.isEmpty(text) && MasaTextUtil.containsEmoji(text);
    }

    /** The host of a web address, or "" when the text is no web address. */
    public static String getDomainName(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String candidate = text.trim();
        if (!URLUtil.isNetworkUrl(candidate)) {
            String first = MasaTextUtil.extractFirstUrl(candidate);
            if (first == null) {
                return "";
            }
            candidate = first;
        }
        String host = Uri.parse(candidate).getHost();
        return host == null ? "" : host;
    }

    /** The product code in a digital product address, or null. */
    public static String parseProductCode(String url) {
        return MasaTextUtil.extractProductDetailId(url);
    }

    /** The spec parameter of a digital product address, or null. */
    public static String parseProductSpec(String url) {
        return MasaTextUtil.extractSpecParam(url);
    }

    /** The referer sent with an add-to-cart request: the page address with the associate id. */
    public static String buildAddCartKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return MasaTextUtil.addAssociateId(url);
    }

    /** True when the error asks for the slide captcha to be solved first. */
    public static boolean isCaptchaRequired(String error) {
        return !TextUtils.isEmpty(error) && MasaTextUtil.isSlideCaptchaKey(error);
    }

    /** The shop's own address behind a wrapped app address, without the associate id. */
    public static String toOriginUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String unwrapped = MasaTextUtil.unwrapRedirectUrl(url);
        return MasaTextUtil.removeAssociateId(TextUtils.isEmpty(unwrapped) ? url : unwrapped);
    }

    /** The address decoded and mapped to the supported site's form; unchanged when none fits. */
    public static String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String resolved = MasaTextUtil.resolveUrl(url);
        return TextUtils.isEmpty(resolved) ? url : resolved;
    }

    public static String normalizeJunheUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return MasaTextUtil.removeWhitespace(MasaTextUtil.decodeUrlRepeatedly(url));
    }

    /** The address to load the product from, or "" when it is no web address. */
    public static String toMobileUrl(String url) {
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url.trim())) {
            return "";
        }
        return MasaTextUtil.removeWhitespace(url);
    }
}
