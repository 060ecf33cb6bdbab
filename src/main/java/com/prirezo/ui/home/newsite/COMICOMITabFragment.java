/*
 * Tab fragment for a site given by the fixed key "comicomi" and kind 117.
 */
package com.prirezo.ui.home.newsite;

public class COMICOMITabFragment extends NewTabFragment {

    @Override
    protected String getSiteKey() {
        return "comicomi";
    }

    @Override
    protected int getSiteKind() {
        return 117;
    }
}
