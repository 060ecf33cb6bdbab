/*
 * Requests seminar features for a path from the main server and passes successful ones to the
 * view; failures are only logged.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.SeminarFeature;
import valrovik.com.provider.service.Api;

public class SeminarPresenter extends BasePresenter<SeminarView> {

    /**
     * Built on the first loadSeminars call and reused afterwards.
     */
    private Api api;

    private void onSeminarLoaded(SeminarFeature seminarFeature) throws Exception {
        // Unsuccessful responses are dropped without telling the view.
        if (seminarFeature.isSuccess()) {
            view.showSeminar(seminarFeature);
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        Logger.e("se", throwable);
    }

    public void loadSeminars(String frPath) {
        if (api == null) {
            api = new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).build().getApi();
        }
        // Each call adds a new subscription; earlier ones are not cancelled here.
        addDisposable(api.loadSeminars(frPath).subscribe(this::onSeminarLoaded, SeminarPresenter::logError));
    }

}
