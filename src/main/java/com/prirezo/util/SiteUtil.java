package com.prirezo.util;

/** The site code of a site by its name or sub-domain; see ValrovikTextUtil.getSiteCodeByName. */
public final class SiteUtil {

    private SiteUtil() {
    }

    public static int getSiteId(String siteName) {
        return ValrovikTextUtil.getSiteCodeByName(siteName);
    }
}
