/*
 * Tab fragment for a site given by the fixed key "hmv" and kind 118.
 */
package com.prirezo.ui.home.newsite;

public class HMVTabFragment extends NewTabFragment {

    @Override
    protected String getSiteKey() {
        return "hmv";
    }

    @Override
    protected int getSiteKind() {
        return 118;
    }
}
