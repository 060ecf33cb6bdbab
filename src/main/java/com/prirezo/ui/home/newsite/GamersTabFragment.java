package com.prirezo.ui.home.newsite;

/**
 * This tab has a null category key, so only the numeric id identifies it.
 */
public class GamersTabFragment extends NewTabFragment {
    @Override
    String getCategoryKey() {
        return null;
    }

    @Override
    int getCategoryId() {
        return 120;
    }
}
