/*
 * Runs an order screen for SelfOrderView. loadOrderDetail fetches the order, and payWithBalance,
 * payOrder, updateUserCert and cancelOrder act on the orderDetail cached from the last successful
 * load, returning early while it is null. Every request is a Retrofit call to Constants.MALL_URL
 * registered with addDisposable; most results go to a private result and error handler pair that
 * returns if the view is detached, dismisses progress and passes the outcome to the view. A
 * successful cancel, receipt confirmation or balance-now posts "ORDER_REFRESH" on RxBus, and a
 * failed balance payment or a successful certificate update reloads the detail.
 */
package com.prirezo.ui.mall;

import android.text.TextUtils;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.BalancePayResponse;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.SelfOrderDetail;
import valrovik.com.provider.http.response.ServerTime;
import valrovik.com.provider.http.response.UserCertParamsDTO;

public class SelfOrderPresenter extends BasePresenter<SelfOrderView> {

    /**
     * Only onOrderDetailLoaded writes this, and only on success, so a failed reload keeps the
     * previous order.
     */
    private SelfOrderDetail orderDetail;

    private void onCancelOrderResult(CommonListResponse response) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (response.isSuccess()) {
            view.onCancelSuccess();
            // The refresh event is posted after the view has been told the cancel succeeded.
            RxBus.getInstance().post("ORDER_REFRESH", new EmptyPlaceholder());
        } else {
            view.showMessage(response.getError());
        }
    }

    private void onCancelOrderError(Throwable throwable) throws Exception {
        if (view != null) {
            view.dismissProgress();
            view.showMessage(ValrovikApplication.getInstance().getString(R.string.failed_cancel_order));
        }
    }

    private void onConfirmReceiveResult(CommonListResponse response) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (response.isSuccess()) {
            RxBus.getInstance().post("ORDER_REFRESH", new EmptyPlaceholder());
            view.showBottomToast(ValrovikApplication.getInstance().getString(R.string.confirm_received_success));
            view.onReceiveConfirmed();
        } else {
            view.showMessage(response.getError());
        }
    }

    private void onConfirmReceiveError(Throwable throwable) throws Exception {
        // This handler logs the error and shows a message but leaves the progress indicator as it
        // is.
        Logger.e("selfOrder", throwable.getMessage());
        if (view != null) {
            view.showMessage(ValrovikApplication.getInstance().getString(R.string.common_network_exception));
        }
    }

    private void onOrderDetailLoaded(SelfOrderDetail selfOrderDetail) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        // On failure orderDetail is not replaced, so later actions still use the previously loaded
        // order.
        if (selfOrderDetail.isSuccess()) {
            orderDetail = selfOrderDetail;
            view.showOrderDetail(selfOrderDetail);
        } else {
            view.showBottomToast(selfOrderDetail.getError());
        }
    }

    private void onOrderDetailError(Throwable throwable) throws Exception {
        if (view != null) {
            view.dismissProgress();
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
        Logger.e(className, throwable.getMessage());
    }

    private void onBalancePayResult(BalancePayResponse balancePayResponse) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (balancePayResponse.isSuccess()) {
            view.showPayResult(balancePayResponse.getOutTradeNo(), balancePayResponse.getQueryString());
        } else {
            view.showMessage(balancePayResponse.getError());
            // A failed balance payment reloads the order from its cached number. The reload is
            // skipped if no detail has been loaded.
            if (orderDetail != null) {
                loadOrderDetail(orderDetail.getOrderNo());
            }
        }
    }

    private void onBalancePayError(Throwable throwable) throws Exception {
        if (view != null) {
            view.dismissProgress();
            view.showMessage(ValrovikApplication.getInstance().getString(R.string.failed_pay));
        }
        Logger.e(className, throwable.getMessage());
    }

    private void onPayOrderResult(BalancePayResponse response) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (response.isSuccess()) {
            // Order payment results have no query string, so null is passed, as SelfOrderView
            // documents.
            view.showPayResult(response.getOutTradeNo(), null);
        } else {
            view.showError(response.getError());
        }
    }

    private void onPayOrderError(Throwable throwable) throws Exception {
        if (view != null) {
            view.dismissProgress();
            view.showMessage(ValrovikApplication.getInstance().getString(R.string.failed_pay));
        }
        Logger.e(className, throwable.getMessage());
    }

    private void onBalanceNowResult(OrderDTOResponse orderDTOResponse) throws Exception {
        if (view == null) {
            return;
        }
        // Progress is dismissed only in the final generic-failure branch; the success and
        // phone-required branches leave it to the view.
        if (orderDTOResponse.isSuccess()) {
            RxBus.getInstance().post("ORDER_REFRESH", new EmptyPlaceholder());
            view.showOrderInfo(orderDTOResponse);
        } else if (TextUtils.equals(ValrovikApplication.getInstance()
                        .getString(R.string.error_no_phone),
                orderDTOResponse.getError())) {
            view.showPhoneRequired();
        } else {
            view.dismissProgress();
            view.showMessage(orderDTOResponse.getError());
        }
    }

    /**
     * Errors are logged, and an attached view has its progress dismissed and gets a message.
     */
    private void onBalanceNowError(Throwable throwable) throws Exception {
        Logger.e("self", throwable.getMessage());
        if (view != null) {
            view.dismissProgress();
            view.showMessage(ValrovikApplication.getInstance().getString(R.string.common_network_exception));
        }
    }

    private void onServerTimeResult(ServerTime serverTime) throws Exception {
        if (serverTime.isSuccess()) {
            if (view != null) {
                view.showServerTime(serverTime.getTime());
            }
        }
    }

    private void onServerTimeError(Throwable throwable) throws Exception {
        Logger.e(className, throwable.getMessage());
    }

    private void onUserCertResult(HttpBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            // Reloads the order after a successful certificate update, using the number from the
            // cached detail.
            loadOrderDetail(orderDetail.getOrderNo());
        } else {
            if (view != null && !TextUtils.isEmpty(response.getError())) {
                view.showError(response.getError());
            }
        }
    }

    private static void onUserCertError(Throwable throwable) throws Exception {
        // ignore
    }

    /**
     * Builds {"orderCouponDTOs": [{"orderNo": ..., "couponId": ...}]} with one entry. couponId is
     * null when the order has no used coupon, otherwise the user coupon id passed through
     * Integer.valueOf.
     */
    private Map<String, Object> buildCouponParams() {
        Map<String, Object> params = new HashMap<>();
        Object[] couponDTOList = new Object[1];
        Map<String, Object> couponDTO = new HashMap<>();
        couponDTO.put("orderNo", orderDetail.getOrderNo());
        couponDTO.put("couponId", orderDetail.getUsedCoupon() == null ? null : Integer.valueOf(orderDetail.getUsedCoupon().getUserCouponId()));
        couponDTOList[0] = couponDTO;
        params.put("orderCouponDTOs", couponDTOList);
        return params;
    }

    /**
     * orderNo must be a decimal integer: "1024" is sent as 1024, while null or non-numeric text
     * makes Integer.parseInt throw before any request is made.
     */
    public void loadOrderDetail(String orderNo) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .getSelfOrderDetails(Integer.parseInt(orderNo))
                .subscribe(this::onOrderDetailLoaded, this::onOrderDetailError));
    }

    public void payWithBalance() {
        if (orderDetail == null) {
            return;
        }
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .paySelf(buildCouponParams())
                .subscribe(this::onBalancePayResult, this::onBalancePayError)
        );
    }

    public void payOrder() {
        if (orderDetail == null) {
            return;
        }
        // Sends a one-element array holding the cached order number.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .payOrder(new String[]{orderDetail.getOrderNo()})
                .subscribe(this::onPayOrderResult, this::onPayOrderError));
    }

    /**
     * Needs an attached view but not a loaded detail, because the order number is passed in.
     */
    public void payBalanceNow(String orderNo) {
        if (view == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .balanceNow(params)
                .subscribe(this::onBalanceNowResult, this::onBalanceNowError)
        );
    }

    /**
     * Only a successful response reaches the view; errors are only logged.
     */
    public void queryServerTime() {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .queryServerTime()
                .subscribe(this::onServerTimeResult, this::onServerTimeError)
        );
    }

    public void updateUserCert() {
        // Needs both a loaded detail and its carriage, whose id is sent with the login user id
        // read from the view.
        if (orderDetail == null || orderDetail.getOrderCarriage() == null) {
            return;
        }
        UserCertParamsDTO userCertParamsDTO = new UserCertParamsDTO(orderDetail.getOrderCarriage().getId(), view.getLoginUserId());
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .updateUserCert(userCertParamsDTO)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(this::onUserCertResult, SelfOrderPresenter::onUserCertError)
        );
    }

    public void cancelOrder() {
        if (orderDetail == null) {
            return;
        }
        // Cancel and confirm-receive build the API with a String CommonListConverterFactory, so
        // their responses are parsed as CommonListResponse.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .cancelOrder(new String[]{orderDetail.getOrderNo()})
                .subscribe(this::onCancelOrderResult, this::onCancelOrderError)
        );
    }

    /**
     * Takes the order number directly and does not need a loaded orderDetail.
     */
    public void confirmReceive(String orderNo) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .confirmReceive(new String[]{orderNo})
                .subscribe(this::onConfirmReceiveResult, this::onConfirmReceiveError)
        );
    }
}
