package com.prirezo.ui.divider;

import android.content.res.Resources;

/**
 * Gaps of the two-column community note grid: 5dp between the cards and along the edges.
 */
public class CommunityIndexItemDecoration extends SpacingDecoration {

    public CommunityIndexItemDecoration() {
        super(dp(5), dp(5), true);
    }

    static int dp(float value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
