package com.prirezo.site;

import com.prirezo.R;
import com.prirezo.ui.home.AnimateTabFragment;

import valrovik.com.provider.constants.Constants;

/**
 * A site as the site tabs show it: its id, product kind, key, the tab fragment class (null for a
 * site that opens its own screen) and its title icon. With no arguments it describes Animate.
 */
public class SiteInfo {
    private final int siteId;
    private final int kind;
    private final String key;
    private final Class<?> tabClass;
    private final int iconRes;

    public SiteInfo() {
        this(Constants.SourceSiteId.ANIMATE, new AnimateSite().getKind(), "Animate", AnimateTabFragment.class,
                R.drawable.fragment_home_animate);
    }

    public SiteInfo(int siteId, int kind, String key, Class<?> tabClass, int iconRes) {
        this.siteId = siteId;
        this.kind = kind;
        this.key = key;
        this.tabClass = tabClass;
        this.iconRes = iconRes;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    public Class<?> getTabClass() {
        return tabClass;
    }

    public int getIconRes() {
        return iconRes;
    }
}
