/*
 * Tab fragment for a site given by the fixed key "ehon" and kind 128.
 */
package com.prirezo.ui.home.newsite;

public class EHONTabFragment extends NewTabFragment {

    @Override
    protected String getSiteKey() {
        return "ehon";
    }

    @Override
    protected int getSiteKind() {
        return 128;
    }
}
