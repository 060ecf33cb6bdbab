package com.prirezo.ui.main;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ValrovikTextUtil;
import com.prirezo.util.ServeCodeManager;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.GrayScaleResponse;

public class MainPresenter extends BasePresenter<MainView> {
    private static final String TAG = "MainPresenter";
    boolean initialized = false;

    public MainPresenter() {
    }

    private void handleGrayScaleResponse(RestfulResponse response) throws Exception {
        // The serve code is stored from the response data only on success. The view is
        // notified only on success, with a view attached, and when the user is in gray scale.
        if (response.isSuccess())
            ServeCodeManager.getInstance().setServeCode(((GrayScaleResponse) response.getData()).getServeCode());
        if (response.isSuccess() && this.view != null) {
            if (ValrovikTextUtil.isInGrayScale((GrayScaleResponse) response.getData()))
                view.onGrayScaleVerified();
        }
    }

    public void checkGrayScale() {
        // The request is registered through addDisposable. Errors are only printed.
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(GrayScaleResponse.class))
                .build().getApi()
                .getUserGrayScale()
                .subscribe(response -> handleGrayScaleResponse(response), throwable -> {
                    throwable.printStackTrace();
                }));
    }
}
