/*
 * Tab fragment whose kind comes from a new LashinbangSite instance, while its key is the fixed
 * string "lashinbang".
 */
package com.prirezo.ui.home.newsite;

import com.prirezo.site.LashinbangSite;

public class LashinbangTabFragment extends NewTabFragment {

    @Override
    protected int getSiteKind() {
        return (new LashinbangSite()).getSiteKind();
    }

    @Override
    protected String getSiteKey() {
        return "lashinbang";
    }

}
