/*
 * Fetches the search conditions for the Meikido home tab and forwards the outcome to the attached
 * MeikidoTabView. loadSearchCondition enqueues the request asynchronously. The callback then sends
 * a successful body to showSearchCondition, and every failure path, whether transport error,
 * missing body or unsuccessful body, to showError.
 */
package com.prirezo.ui.home;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.prirezo.util.ValrovikTextUtil;
import com.wangjie.androidbucket.log.Logger;

import java.util.List;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.OkHttpWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.service.Api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MeikidoTabPresenter extends BasePresenter<MeikidoTabView> {

    private static final String TAG = "MeikidoTabPresenter";

    public void loadSearchCondition() {
        // A new Retrofit instance is built on every call. It uses the Meikido base URL and a
        // converter that parses the body into a CommonListResponse of a raw List.
        new Retrofit.Builder()
                .baseUrl(Constants.MEIKIDO_URL)
                .client(OkHttpWrapper.getInstance().getOkHttpClient(1L, false))
                .addConverterFactory(CommonListConverterFactory.create(List.class))
                .build()
                .create(Api.class)
                .getMeikidoHomePageSearchCondition()
                .enqueue(new Callback<CommonListResponse<List>>() {
                    @Override
                    public void onFailure(Call<CommonListResponse<List>> call, Throwable t) {
                        // A transport failure is turned into a user-facing message first, then the
                        // throwable is logged.
                        view.showError(ErrorMessageUtil.getErrorMessage(t));
                        Logger.e(TAG, t);
                    }

                    @Override
                    public void onResponse(Call<CommonListResponse<List>> call, Response<CommonListResponse<List>> response) {
                        // A null body falls back to the generic network-exception string resource.
                        // A non-null but unsuccessful body shows the server's own error text
                        // instead.
                        if (response.body() != null && response.body().isSuccess()) {
                            view.showSearchCondition(response.body());
                        } else if (response.body() == null) {
                            view.showError(ValrovikTextUtil.getStringResource(R.string.common_network_exception));
                        } else {
                            view.showError(response.body().getError());
                        }
                    }
                });
    }
}
