package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

/**
 * Callbacks from LotteryPresenter to the group delivery lottery screen.
 */
public interface LotteryView extends BaseView {
    void showToast(String msg);

    /**
     * The drawn result, as the server sends it.
     */
    void onResult(String result);
}
