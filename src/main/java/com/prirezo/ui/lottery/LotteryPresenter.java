package com.prirezo.ui.lottery;

import android.text.TextUtils;

import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.LotteryResponse;
import valrovik.com.provider.service.Api;

/**
 * Presenter of the group delivery lottery: sends the entered number to the lottery endpoint and
 * hands the drawn result, or the server's refusal, to the view.
 */
public class LotteryPresenter extends BasePresenter<LotteryView> {
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi();

    public void submit(String infoNo) {
        addDisposable(api.getLottery(infoNo)
                .subscribe(this::handleResult, this::handleError));
    }

    private void handleResult(LotteryResponse response) {
        if (response.isSuccess()) {
            view.onResult(response.getResult());
        } else {
            view.showToast(response.getError());
        }
    }

    private void handleError(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            view.showToast(throwable.getMessage());
        }
    }
}
