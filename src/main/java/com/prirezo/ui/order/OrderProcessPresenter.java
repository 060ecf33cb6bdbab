/*
 * Runs actions on a single order (delivery requests, revocations, close, recycle, repay,
 * third-party info) against the API and reports the outcome to an OrderBaseView. Each public
 * action builds its request parameters and wraps the call with the loading handler built from the
 * view. It then subscribes a private success handler and a private error handler, and hands the
 * subscription to addDisposable. When the returned Order is not successful, the Order success
 * handlers show its error on the view; otherwise most of them pass a message, the order and the
 * list position to dispatchResult. Most error handlers post a TextEvent tagged
 * "OrderProcessActivity" on RxBus, toast a network error message and log. The two Nyaa calls use
 * their own client built on Constants.VALROVIK_URL.
 */
package com.prirezo.ui.order;

import android.text.TextUtils;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.OrderThirdPartyProductInfoResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;
import valrovik.com.provider.service.Api;

public class OrderProcessPresenter extends BasePresenter<OrderBaseView> {
    private static final String LOG_TAG = "OrderProcessPresenter";
    /**
     * Shared client from RetrofitWrapper.getDefaultApi(). Every request here uses it except
     * checkNyaaRequestConfirm and fetchNyaaRequestResult, which each build their own client.
     */
    private final Api api;

    /**
     * The view is attached here, so view is set before any request can be made.
     */
    public OrderProcessPresenter(OrderBaseView v) {
        attachView(v);
        this.api = RetrofitWrapper.getDefaultApi();
    }

    /**
     * Handlers declare throws Exception so they fit RxJava consumers. On failure the server's
     * error is toasted. On success the request_success toast and the updateOrder call for position
     * go through dispatchResult.
     */
    private void onApplyForDelivery(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            String msg = ValrovikApplication.getInstance().getString(R.string.request_success);
            dispatchResult(msg, order, position, MODE_NORMAL);
        }
    }

    /**
     * Posts the RxBus TextEvent first, then toasts the message derived from the throwable and logs
     * it. The same three steps recur in most error handlers below.
     */
    private void onApplyForDeliveryError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    private void onCancelApplyForDeliveryError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    private void onCancelApplyForDelivery(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            String msg = ValrovikApplication.getInstance().getString(R.string.cancel_gd_request_success);
            dispatchResult(msg, order, position, MODE_NORMAL);
        }
    }

    /**
     * Same pattern as the other Order handlers; success toasts success_cancel_request_dg_request.
     */
    private void onCancelRevocationApply(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            String msg = ValrovikApplication.getInstance().getString(R.string.success_cancel_request_dg_request);
            dispatchResult(msg, order, position, MODE_NORMAL);
        }
    }

    /**
     * Only toasts and logs. Unlike most error handlers here, it posts no RxBus TextEvent.
     */
    private void onCancelRevocationApplyError(Throwable throwable) throws Exception {
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    private void onCloseOrder(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            String msg = ValrovikApplication.getInstance().getString(R.string.order_closed_succeed);
            dispatchResult(msg, order, position, MODE_NORMAL);
        }
    }

    private void onCloseOrderError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * Completion callback passed as the third argument to subscribe in closeOrder. Its body is
     * empty, so completion adds nothing beyond what onCloseOrder already did.
     */
    private static void onCloseOrderComplete() throws Exception {

    }

    /**
     * A response that is not successful produces no view call. Only a successful one is wrapped in
     * OrderThirdPartyProductInfo and shown.
     */
    private void onThirdPartyInfo(OrderThirdPartyProductInfoResponse orderThirdPartyProductInfoResponse) throws Exception {
        if (orderThirdPartyProductInfoResponse.isSuccess()) {
            view.showThirdPartyProduct(new OrderThirdPartyProductInfo(orderThirdPartyProductInfoResponse));
        }
    }

    /**
     * Static because it only logs; the view hears nothing about the failure.
     */
    private static void onThirdPartyInfoError(Throwable throwable) throws Exception {
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * Mode depends on type. For example, type 1 gives MODE_NORMAL and type 2 gives MODE_REMOVE.
     * The order is non-null here, and dispatchResult never forwards the mode, so both cases reach
     * updateOrder the same way.
     */
    private void onHandleApply(int position, int type, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            String msg = ValrovikApplication.getInstance().getString(R.string.deal_gd_request_success);
            int option = type == 1 ? MODE_NORMAL : MODE_REMOVE;
            dispatchResult(msg, order, position, option);
        }
    }

    private void onHandleApplyError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * Mapping is the reverse of onHandleApply: type 1 gives MODE_REMOVE, and any other type gives
     * MODE_NORMAL.
     */
    private void onHandleRevocationApply(int position, int type, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            String msg = ValrovikApplication.getInstance().getString(R.string.yout_detal_has_been_send);
            int option = type == 1 ? MODE_REMOVE : MODE_NORMAL;
            dispatchResult(msg, order, position, option);
        }
    }

    private void onHandleRevocationApplyError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * Success passes a null order with MODE_REMOVE. After the order_has_been_removed toast,
     * dispatchResult still calls updateOrder(null, position).
     */
    private void onRecycleOrder(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            dispatchResult(ValrovikApplication.getInstance().getString(R.string.order_has_been_removed), null, position, MODE_REMOVE);
        }
    }

    private void onRecycleOrderError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * A null message makes dispatchResult skip the toast on success, so only the row update
     * happens.
     */
    private void onRepayOrder(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            dispatchResult(null, order, position, MODE_NORMAL);
        }
    }

    private void onRepayOrderError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    private void onRecPayOrder(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            // If the view is a WaitOrderProcessActivity, it gets onRecPayOrderSuccess(null)
            // instead of dispatchResult. No toast is shown and updateOrder is not called.
            if (view instanceof WaitOrderProcessActivity) {
                ((WaitOrderProcessActivity) view).onRecPayOrderSuccess(null);
            } else {
                dispatchResult(null, order, position, MODE_NORMAL);
            }
        }
    }

    private void onRecPayOrderError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * Failure goes through showErrorMessage rather than a bottom toast. Success toasts the
     * requested string.
     */
    private void onRevocationApplyResult(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showErrorMessage(order.getError());
        } else {
            dispatchResult(ValrovikApplication.getInstance().getString(R.string.requested), order, position, MODE_NORMAL);
        }
    }

    /**
     * Failures of checkNyaaRequestConfirm are only logged.
     */
    private static void onRevocationApplyResultError(Throwable throwable) throws Exception {
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * The response goes straight to showDeliverDialog, whatever its success state. The id,
     * productId and position passed to fetchNyaaRequestResult are carried along with it.
     */
    private void onNyaaRequestResult(long id, String productId, int position, CommonListResponse<String> response) throws Exception {
        view.showDeliverDialog(id, productId, response, position);
    }

    private static void onNyaaRequestResultError(Throwable throwable) throws Exception {
        Logger.e(LOG_TAG, throwable);
    }

    private void onRevocationApplyDone(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            dispatchResult(ValrovikApplication.getInstance().getString(R.string.send_cancel_gd_request_success), order, position, MODE_NORMAL);
        }
    }

    private void onRevocationApplyError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * Uses MODE_REMOVE. With a non-null order, this reaches updateOrder exactly as MODE_NORMAL
     * would.
     */
    private void onRevocationDeliver(int position, Order order) throws Exception {
        if (!order.isSuccess()) {
            view.showBottomToast(order.getError());
        } else {
            String msg = ValrovikApplication.getInstance().getString(R.string.cancel_behalf_request_success);
            dispatchResult(msg, order, position, MODE_REMOVE);
        }
    }

    private void onRevocationDeliverError(Throwable throwable) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(LOG_TAG, throwable);
    }

    /**
     * Mode flags for dispatchResult. The mode is never passed to the view and only matters when
     * the order is null. In that case MODE_NORMAL stops before updateOrder, while MODE_REMOVE lets
     * updateOrder(null, position) run.
     */
    public static final int MODE_NORMAL = 1, MODE_REMOVE = 2;

    // A null order is only passed on to the view in MODE_REMOVE
    protected void dispatchResult(String msg, Order order, Integer position, int mode) {
        // Returns before any toast when no view is attached.
        if (view == null)
            return;
        // A null or empty msg skips the toast; onRepayOrder and onRecPayOrder pass null on
        // purpose.
        if (!TextUtils.isEmpty(msg)) {
            view.showBottomToast(msg);
        }

        if (order == null) {
            if (MODE_NORMAL == mode)
                return;
        }

        // Every caller in this class passes an int position, so from them it is never null. A null
        // position from a subclass skips the update while the toast above still shows.
        if (position != null) {
            view.updateOrder(order, position);
        }
    }

    /**
     * Sends productId under the key domesticNo. The returned Order goes to onRevocationApplyResult
     * along with position.
     */
    public void checkNyaaRequestConfirm(long id, String productId, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("domesticNo", productId);
        // Uses a client built on Constants.VALROVIK_URL instead of the default API.
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).build()
                .getApi()
                .getNyaaRequestConfirmResult(params)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onRevocationApplyResult(position, order), OrderProcessPresenter::onRevocationApplyResultError));

    }

    /**
     * Builds a client on Constants.VALROVIK_URL whose converter parses the body as
     * CommonListResponse<String>. productId is the only request argument.
     */
    public void fetchNyaaRequestResult(long id, String productId, int position) {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .getNyaaRequestResult(productId)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(response -> onNyaaRequestResult(id, productId, position, response), OrderProcessPresenter::onNyaaRequestResultError));
    }


    /**
     * Success toasts send_cancel_gd_request_success through onRevocationApplyDone; failure goes to
     * onRevocationApplyError.
     */
    public void revocationApply(long id, int position) {
        addDisposable(api.revocationApply(id)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onRevocationApplyDone(position, order), this::onRevocationApplyError));
    }

    /**
     * The text is sent in a one-entry map under the key text. Success dispatches in MODE_REMOVE.
     */
    public void revocationDeliver(long id, String text, int position) {
        Map<String, String> param = new HashMap<>();
        param.put("text", text);
        addDisposable(api.revocationDeliver(id, param)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onRevocationDeliver(position, order), this::onRevocationDeliverError));
    }

    /**
     * The map is typed Object because it mixes targetArea (a String, under delivererName) with the
     * productIds list (under productOrderIds).
     */
    public void applyForDelivery(long id, String targetArea, List<Long> productIds, int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("delivererName", targetArea);
        param.put("productOrderIds", productIds);
        addDisposable(api.applyForDelivery(id, param)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onApplyForDelivery(position, order), this::onApplyForDeliveryError));
    }

    public void cancelApplyForDelivery(long id, int position) {
        addDisposable(api.cancelApplyForDelivery(id)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onCancelApplyForDelivery(position, order), this::onCancelApplyForDeliveryError));
    }

    public void cancelRevocationApply(long id, int position) {
        addDisposable(api.cancelRevocationApply(id)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onCancelRevocationApply(position, order), this::onCancelRevocationApplyError));
    }

    /**
     * The id travels in a map under the key id rather than as its own argument. closeOrder is also
     * the only action here that subscribes a completion handler.
     */
    public void closeOrder(long id, int position) {
        Map<String, Long> params = new HashMap<>();
        params.put("id", id);
        addDisposable(api.closeOrder(params)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onCloseOrder(position, order), this::onCloseOrderError, OrderProcessPresenter::onCloseOrderComplete));
    }

    /**
     * Managed variant: subscribes, applies the loading handler and shows a successful result on
     * the view.
     */
    public void getOrderThirdPartyInfo(long id) {
        addDisposable(api.getOrderThirdPartyInfo(id)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(this::onThirdPartyInfo, OrderProcessPresenter::onThirdPartyInfoError));
    }

    /**
     * Returns the raw request with no loading handler and no subscription, so the caller must
     * subscribe and dispose of it.
     */
    public Observable<OrderThirdPartyProductInfoResponse> thirdPartyInfoObservable(long id) {
        return api.getOrderThirdPartyInfo(id);
    }

    /**
     * type is sent as a string under the key type. The handler lambda also captures it to choose
     * the dispatch mode.
     */
    public void handleApply(long id, int type, String text, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("type", String.valueOf(type));
        addDisposable(api.handleApply(id, params)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onHandleApply(position, type, order), this::onHandleApplyError));
    }

    /**
     * Same request shape as handleApply, but onHandleRevocationApply maps type to the mode the
     * opposite way.
     */
    public void handleRevocationApply(long id, int type, String text, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("type", String.valueOf(type));
        addDisposable(api.handleRevocationApply(id, params)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onHandleRevocationApply(position, type, order), this::onHandleRevocationApplyError));
    }

    /**
     * Sends the id in a map under the key id. On success the order's row is reported to the view
     * with a null order.
     */
    public void recycleOrder(long id, int position) {
        Map<String, Long> params = new HashMap<>();
        params.put("id", id);
        addDisposable(api.recycleOrder(params)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onRecycleOrder(position, order), this::onRecycleOrderError));
    }

    public void repayOrder(long id, int position) {
        Map<String, Long> params = new HashMap<>();
        params.put("id", id);
        addDisposable(api.repayOrder(params)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onRepayOrder(position, order), this::onRepayOrderError));
    }

    /**
     * Same request shape as repayOrder, but on success a WaitOrderProcessActivity view bypasses
     * dispatchResult.
     */
    public void recPayOrder(long id, int position) {
        Map<String, Long> params = new HashMap<>();
        params.put("id", id);
        addDisposable(api.recPayOrder(params)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(order -> onRecPayOrder(position, order), this::onRecPayOrderError));
    }
}
