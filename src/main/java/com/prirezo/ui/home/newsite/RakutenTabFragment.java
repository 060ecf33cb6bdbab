/*
 * Gives NewTabFragment the site kind 119 and the site key "rakuten" for this tab.
 */
package com.prirezo.ui.home.newsite;

public class RakutenTabFragment extends NewTabFragment {

    @Override
    protected int getSiteKind() {
        return 119;
    }

    @Override
    protected String getSiteKey() {
        return "rakuten";
    }
}
