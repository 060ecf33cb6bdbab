/*
 * Tab fragment that reports AkibaSofSite's key and kind, creating a fresh AkibaSofSite on each
 * call to read them.
 */
package com.prirezo.ui.home.newsite;

import com.prirezo.site.AkibaSofSite;

public class AkibaSofMapTabFragment extends NewTabFragment {

    @Override
    protected String getSiteKey() {
        return (new AkibaSofSite()).getSiteKey();
    }

    @Override
    protected int getSiteKind() {
        return (new AkibaSofSite()).getSiteKind();
    }

}
