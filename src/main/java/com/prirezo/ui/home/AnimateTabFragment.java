/*
 * Supplies the tab's site key and kind from a new SiteInfo on every call. The key is lower-cased
 * with Locale.ROOT so device locale cannot change it.
 */
package com.prirezo.ui.home;

import com.prirezo.site.SiteInfo;
import com.prirezo.ui.home.newsite.NewTabFragment;

import java.util.Locale;

public class AnimateTabFragment extends NewTabFragment {
    @Override
    protected String getSiteKey() {
        return new SiteInfo().getKey().toLowerCase(Locale.ROOT);
    }

    @Override
    protected int getSiteKind() {
        return new SiteInfo().getKind();
    }
}
