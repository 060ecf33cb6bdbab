/*
 * Loads the coupon list and claims single coupons from the mall service, passing each result or
 * error message to the attached CouponView. Every request's subscription is handed to
 * addDisposable.
 */
package com.prirezo.ui.mall.discount;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.prirezo.ui.base.BasePresenter;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.SingleCouponInfoDTO;
import valrovik.com.provider.service.Api;

public class CouponPresenter extends BasePresenter<CouponView> {

    private final Api couponListApi;
    private final Api singleCouponApi;

    public CouponPresenter() {
        couponListApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build().getApi();
        // This client's converter parses response data as SingleCouponInfoDTO, the type
        // handleSingleCoupon casts to; the list client keeps the default converter.
        singleCouponApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(RestfulConverterFactory.create(SingleCouponInfoDTO.class))
                .build().getApi();
    }

    /**
     * A failed response passes the server message, while transport errors pass null, leaving the
     * view to pick its own text.
     */
    private void handleCouponList(RestfulResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showCoupons((List<SingleCouponInfoDTO>) response.getData());
        } else {
            view.showListError(response.getMessage());
        }
    }

    private void handleCouponListError(Throwable t) throws Exception {
        view.showListError(null);
    }

    private void handleSingleCoupon(RestfulResponse response) throws Exception {
        // Returns quietly if the view detached before the response arrived.
        if (view == null) {
            return;
        }
        if (response.isSuccess()) {
            view.showSingleCoupon((SingleCouponInfoDTO) response.getData());
        } else {
            view.showSingleCouponError(response.getMessage());
        }
    }

    private void handleSingleCouponError(Throwable t) throws Exception {
        view.showSingleCouponError(null);
    }

    public void loadCouponList() {
        addDisposable(couponListApi.getCouponList().subscribe(
                this::handleCouponList, this::handleCouponListError));
    }

    public void loadSingleCoupon(String couponId) {
        // throttleFirst passes the first emission and drops any others within the next 500 ms.
        addDisposable(singleCouponApi.takeSingleCoupon(couponId)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::handleSingleCoupon, this::handleSingleCouponError));
    }

}
