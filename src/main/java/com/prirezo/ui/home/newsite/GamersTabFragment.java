/*
 * Supplies the shared tab base with this tab's settings: a null key and kind 120.
 */
package com.prirezo.ui.home.newsite;

public class GamersTabFragment extends NewTabFragment {
    @Override
    protected String getSiteKey() {
        return null;
    }

    @Override
    protected int getSiteKind() {
        return 120;
    }
}
