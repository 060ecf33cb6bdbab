package com.prirezo.ui.customviews.pay;

import android.content.Context;

/**
 * Shortcuts for setting up a {@link PayTypeView}.
 */
public final class PayTypeHelper {

    private PayTypeHelper() {
    }

    /**
     * Called when the view offers a single method (for example only the account while nothing
     * was due): gives it back the methods the page offers and keeps a valid selection.
     */
    public static void selectOnlyPayType(Context context, PayTypeView payTypeView) {
        if (payTypeView == null) {
            return;
        }
        PayTypeInitDelegate.initPayType(context, payTypeView);
        payTypeView.init();
    }
}
