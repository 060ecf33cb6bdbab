/*
 * Callback contract for a lottery screen, letting its presenter toggle loading, deliver
 * pending-open reward lists, and read the boolean timeout() flag.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.WaitOpenRewardResponse;

interface WaitOpenRewardView extends BaseView {

    void showLoadingState();

    void hideLoadingState();

    void showWaitOpenRewards(List<WaitOpenRewardResponse> rewards);

    boolean timeout();
}
