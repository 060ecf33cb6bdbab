/*
 * Tab fragment that takes its site key and kind from a new JungleSite instance on each call.
 */
package com.prirezo.ui.home.newsite;

import com.prirezo.site.JungleSite;

public class JungleTabFragment extends NewTabFragment {
    @Override
    protected String getSiteKey() {
        return (new JungleSite()).getSiteKey();
    }

    @Override
    protected int getSiteKind() {
        return (new JungleSite()).getSiteKind();
    }
}
