/*
 * Loads the points refund order and submits a refund with a real name and an account. The order
 * load uses an API built with the presenter. The refund uses its own API with a String list
 * converter and no throttle or retry. Server rejections and request errors both reach
 * showRefundError.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.LuckyDrawPointsOrderRefundResponse;
import valrovik.com.provider.http.response.RefundRequestDTO;
import valrovik.com.provider.service.Api;

public class PointsRefundPresenter extends BasePresenter<PointsRefundView> {
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();

    PointsRefundPresenter() {
    }

    public void loadRefundOrder() {
        addDisposable(api.getLuckDrawRefund()
                .subscribe(this::showRefundOrder,
                        PointsRefundPresenter::logOrderError));
    }

    /**
     * Each call sends a request. The name and account are copied into the DTO as given.
     */
    public void submitRefund(String name, String account) {
        RefundRequestDTO refundRequestDTO = new RefundRequestDTO();
        refundRequestDTO.setAccount(account);
        refundRequestDTO.setRealName(name);
        addDisposable(
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build()
                        .getApi()
                        .refundPoints(refundRequestDTO)
                        .subscribe(this::handleRefundResult, this::handleRefundError));
    }

    /**
     * On a non-success response the server's error text is passed to the view.
     */
    private void handleRefundResult(CommonListResponse commonListResponse) throws Exception {
        if (commonListResponse.isSuccess()) {
            view.showRefundSuccess();
        } else {
            view.showRefundError(commonListResponse.getError());
        }
    }

    /**
     * A request error calls showRefundError with null, so the view must accept a null message.
     */
    private void handleRefundError(Throwable throwable) throws Exception {
        view.showRefundError(null);
        throwable.printStackTrace();
    }

    private void showRefundOrder(LuckyDrawPointsOrderRefundResponse luckyDrawPointsOrderRefundResponse) throws Exception {
        view.showRefundOrder(luckyDrawPointsOrderRefundResponse);
    }

    private static void logOrderError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
