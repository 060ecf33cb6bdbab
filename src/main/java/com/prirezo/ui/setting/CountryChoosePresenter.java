/*
 * Requests a phone verification code and loads the grouped country list for GroupCountryNameView.
 * Both calls go through the default Retrofit API and are registered with addDisposable. Each reply
 * handler returns early when view is null.
 */
package com.prirezo.ui.setting;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GroupCountryNameResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class CountryChoosePresenter extends BasePresenter<GroupCountryNameView> {
    private static final String TAG = "CountryChoosePresenter";

    /**
     * Sends code, countryCode, mobilePhone, and mode under the key validate as string parameters.
     * On success the view receives the same code value that was passed in, not anything read from
     * the reply.
     */
    public void sendValidateCode(String countryCode, String mobilePhone, String code, String mode) {
        Map<String, String> params = new HashMap<>();
        params.put("code",code);
        params.put("countryCode",countryCode);
        params.put("mobilePhone",mobilePhone);
        params.put("validate",mode);
        addDisposable(RetrofitWrapper.getDefaultApi().getPhoneCode(params)
                .subscribe(response -> handleCodeResponse(code, response), e -> handleCodeError(e)));
    }

    /**
     * Network failures are only logged, and the view gets no message.
     */
    private static void handleCodeError(Throwable e) throws Exception{
        Logger.e(TAG,e);
    }

    private void handleCodeResponse(String code, HttpBaseResponse baseResponse) throws Exception {
        if (view == null){
            return;
        }
        if (baseResponse.isSuccess()) {
            view.showMessage(code);
        } else {
            view.showBottomToast(baseResponse.getError());
        }
    }
    public void loadCountries() {
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(GroupCountryNameResponse.class)).build()
                .getApi().getAllCountry()
                .subscribe(response -> handleCountryListResponse(response),e -> handleCountryListError(e)));
    }

    private void handleCountryListResponse(CommonListResponse response) throws Exception {
        if (view == null){
            return;
        }
        // A failed reply and a thrown error both pass null to showGroupCountryNames, so the view
        // must treat null as no countries.
        if (response.isSuccess()) {
            view.showGroupCountryNames(response.getResultList());
        } else {
            view.showGroupCountryNames(null);
        }
    }

    private void handleCountryListError(Throwable e) throws Exception {
        if (view == null){
            return;
        }
        (view).showGroupCountryNames(null);
    }
}
