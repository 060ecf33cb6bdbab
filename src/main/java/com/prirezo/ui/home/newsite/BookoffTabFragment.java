/*
 * Tab fragment for a site given by the fixed key "bookoff" and kind 121.
 */
package com.prirezo.ui.home.newsite;

public class BookoffTabFragment extends NewTabFragment {

    @Override
    protected String getSiteKey() {
        return "bookoff";
    }

    @Override
    protected int getSiteKind() {
        return 121;
    }
}
