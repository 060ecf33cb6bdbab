package com.prirezo.util;

import android.content.Context;

/**
 * The name the home tab, the cart, the "me" tab and the order list use for MeOrderManager, which
 * holds the home-mode flag and the order-icon positions. Every call is answered by
 * MeOrderManager, so both names share one state.
 */
public final class MeOrderIconManager {

    private static final MeOrderIconManager INSTANCE = new MeOrderIconManager();

    private MeOrderIconManager() {
    }

    public static MeOrderIconManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the home tab shows the overseas home (OverseaMallFragment) instead of the mall home.
     */
    public boolean isIndexOversea(Context context) {
        return MeOrderManager.getInstance().indexIsOversea(context);
    }

    /**
     * True once after the home mode has changed; reading it clears it.
     */
    public boolean consumeIndexChanged() {
        return MeOrderManager.getInstance().isIndexChanged();
    }

    /**
     * The analytics state id of an order-icon id, -1 when it has none.
     */
    public int getStateId(int orderType) {
        return MeOrderManager.getPageAnalytic(orderType);
    }

    /**
     * The order-list position of an order-icon id. Throws for ids that have no position.
     */
    public static int getPageIndex(int index) {
        return MeOrderManager.Companion.getPageIndex(index);
    }

    /**
     * The order-list position (tens digit: page from 1, units digit: sub-tab) for a "go_index"
     * extra; a value that is not an order-icon id is already a position and passes unchanged.
     */
    public static int resolveGoIndex(int goIndex) {
        try {
            return getPageIndex(goIndex);
        } catch (RuntimeException e) {
            return goIndex;
        }
    }
}
