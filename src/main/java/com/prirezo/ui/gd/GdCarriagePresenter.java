/*
 * Loads a group-delivery carriage record and, separately, the content values of a custom field,
 * and passes the results to GdCarriageView. loadCarriage uses an API built once with the
 * group-delivery base URL. loadCustomContent builds a fresh API with a ContentDTO list converter
 * and returns the caller's vo to the view together with the content list.
 */
package com.prirezo.ui.gd;

import android.text.TextUtils;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.model.GdCarriageVO;
import valrovik.com.provider.service.Api;

public class GdCarriagePresenter extends BasePresenter<GdCarriageView> {
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build()
            .getApi();

    GdCarriagePresenter() {
    }

    /**
     * Content is shown only when a view is attached and the call succeeded. In every other case a
     * non-empty error text is logged instead.
     */
    private void handleCarriageContent(GdCarriageVO vo, CommonListResponse response) throws Exception {
        if (view != null && response.isSuccess()) {
            view.showCustomContent(vo, response.getResultList());
        } else if (!TextUtils.isEmpty(response.getError())) {
            Logger.e("GdCarriageCustomC", response.getError());
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        Logger.e("GdCarriageCustomC", throwable.getMessage());
    }

    private void handleCarriage(GdCarriageVO vo) throws Exception {
        // A response flagged unsuccessful is dropped silently; only a thrown error reaches
        // showCarriageError.
        if (view != null && vo.isSuccess()) {
            view.showCarriage(vo);
        }
    }

    private void handleCarriageError(Throwable throwable) throws Exception {
        if (view != null) {
            view.showCarriageError();
        }
    }

    public void loadCustomContent(long customId, int num, GdCarriageVO vo) {
        // retry(3) resubscribes up to three times after an error, so at most four requests are
        // made before logError runs.
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(ContentDTO.class)).build().getApi()
                .getGdCustomContentValue(customId).compose(ResponseHandlers.createErrorToastHandler(view))
                .retry(3).subscribe(r -> handleCarriageContent(vo, r), GdCarriagePresenter::logError));
    }

    public void loadCarriage(String url) {
        addDisposable(api.getGdCarriageVO(url)
                .subscribe(this::handleCarriage, this::handleCarriageError));
    }
}
