/*
 * Gives NewTabFragment the site kind 129 and the site key "zozo" for this tab.
 */
package com.prirezo.ui.home.newsite;

public class ZOZOTabFragment extends NewTabFragment {
    @Override
    protected int getSiteKind() {
        return 129;
    }

    @Override
    protected String getSiteKey() {
        return "zozo";
    }
}
