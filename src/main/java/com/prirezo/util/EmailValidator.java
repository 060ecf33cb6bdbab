package com.prirezo.util;

import android.content.Context;
import android.text.TextUtils;

import com.prirezo.site.SiteRegistry;

/**
 * Checks and lookups used by the cart and home screens: site types from site names or page
 * addresses, phone numbers, link texts.
 */
public final class EmailValidator {

    private EmailValidator() {
    }

    /** The site type of the site with this name, or -1 when no site has it. */
    public static int getSiteType(String siteName) {
        return ValrovikTextUtil.getSiteCodeByName(siteName);
    }

    /** The site a page address belongs to, or -1; 100 to 103 are sites with a native list. */
    public static int getLinkType(String url) {
        return SiteRegistry.getIdByFullUrl(url);
    }

    public static int getUrlType(String url) {
        return getLinkType(url);
    }

    public static CharSequence buildColoredText(Context context, int color, String html, boolean underline) {
        return MasaTextUtil.buildLinkText(context, color, html, underline);
    }

    public static CharSequence formatColoredText(Context context, int color, String html, boolean underline) {
        return buildColoredText(context, color, html, underline);
    }

    /** A random number from 0 up to, not including, the bound. */
    public static int random(int bound) {
        return MasaTextUtil.randomInt(bound);
    }

    public static boolean isPhoneNumber(String number, boolean isChina) {
        return !TextUtils.isEmpty(number) && MasaTextUtil.isMobileNumber(number.trim(), isChina);
    }
}
