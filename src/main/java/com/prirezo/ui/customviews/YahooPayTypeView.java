package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.prirezo.ui.customviews.pay.PayTypeView;

/**
 * Payment method list of the auction site's pay dialog. In auction mode the instalment method is
 * not offered. The launcher is kept for adding a credit card from the dialog.
 */
public class YahooPayTypeView extends PayTypeView {

    private ActivityResultLauncher<Intent> addCardLauncher;
    private boolean auctionMode;

    public YahooPayTypeView(Context context) {
        super(context);
    }

    public YahooPayTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddCardLauncher(@Nullable ActivityResultLauncher<Intent> launcher) {
        this.addCardLauncher = launcher;
    }

    public ActivityResultLauncher<Intent> getAddCardLauncher() {
        return addCardLauncher;
    }

    public void setAuctionMode(boolean auction) {
        this.auctionMode = auction;
        if (auction) {
            java.util.List<Integer> types = getMAvailableTypeList();
            if (types.remove(Integer.valueOf(TYPE_ALIPAY_INSTALLMENT))) {
                updateAvailableTypes(types);
            }
        }
    }

    public boolean isAuctionMode() {
        return auctionMode;
    }
}
