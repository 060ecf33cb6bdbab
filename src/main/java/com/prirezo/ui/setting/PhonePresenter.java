/*
 * Asks the server for a phone code using code, countryCode and mobilePhone, and reports success to
 * PhoneView as onPhoneBound. A failed reply shows its error as a bottom toast, while a network
 * error is only logged.
 */
package com.prirezo.ui.setting;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class PhonePresenter extends BasePresenter<PhoneView> {
    private static final String TAG = "PhonePresenter";

    public void requestPhoneCode(String countryCode, String mobilePhone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code",code);
        params.put("countryCode",countryCode);
        params.put("mobilePhone",mobilePhone);
        addDisposable(RetrofitWrapper.getDefaultApi().getPhoneCode(params)
                .subscribe(response -> handlePhoneCodeResponse(response), e -> handlePhoneCodeError(e)));
    }

    private static void handlePhoneCodeError(Throwable e) throws Exception {
        Logger.e(TAG,e);
    }

    /**
     * Success maps straight to onPhoneBound. No other field of the reply is read.
     */
    private void handlePhoneCodeResponse(HttpBaseResponse baseResponse) throws Exception {
        if (baseResponse.isSuccess()) {
            view.onPhoneBound();
        } else {
            view.showBottomToast(baseResponse.getError());
        }
    }
}
