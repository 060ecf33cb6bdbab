/*
 * Runs the network actions of a group-delivery detail screen and reports their outcomes to an
 * attached GroupDeliveryDetailView. Each public method starts one request and registers the
 * subscription with addDisposable from BasePresenter. A pair of private callbacks handles each
 * request: the result callback routes success or the server's error text to a view method, and the
 * error callback shows a network error message. Most requests show a loading indicator first and
 * their callbacks dismiss it. The callbacks guard against a null view, because the view may be
 * detached before the response arrives. Requests that return list payloads build a one-off
 * RetrofitWrapper with a CommonListConverterFactory for the element type, payCarriage goes through
 * RetrofitWrapper.getDefaultApi(), and the rest share the api field.
 */
package com.prirezo.ui.gd;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdSendBody;
import valrovik.com.provider.http.response.GdUserAndOrder;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.model.GdOrder;
import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.service.Api;

public class GroupDeliveryDetailPresenter extends BasePresenter<GroupDeliveryDetailView> {

    private static final String TAG = "GroupDeliveryDetailPresenter";
    /**
     * Built once per presenter against Constants.GD_URL without a converter factory. The plain
     * HttpBaseResponse calls use it: collect, uncollect, operateGd, both deletes, close and join.
     */
    private final Api api = new RetrofitWrapper.Builder()
            .baseUrl(Constants.GD_URL)
            .build()
            .getApi();

    /**
     * Package-private, so instances come only from within com.prirezo.ui.gd.
     */
    GroupDeliveryDetailPresenter() {}

    /**
     * Builds its own wrapper because the response is parsed as a CommonListResponse of String
     * elements, which needs CommonListConverterFactory; the shared api field has no such
     * converter.
     */
    public void remindLeaderSend(long infoId) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .remindGdLeaderSend(infoId)
                .subscribe(this::onRemindLeaderResult, this::onRemindLeaderError));
    }

    /**
     * Server-side failures and network failures (see onRemindLeaderError) both end in
     * showRemindError, so the view has a single error path for reminders.
     */
    private void onRemindLeaderResult(CommonListResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (response.isSuccess()) {
            view.onRemindSuccess();
        } else {
            view.showRemindError(response.getError());
        }
    }

    private void onRemindLeaderError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        view.showRemindError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    public void collectGd(long infoId) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // On success the view is told the delivery is now collected; unCollectGd mirrors this with
        // setCollectState(false).
        addDisposable(api.collectGd(infoId).subscribe(this::onCollectResult, this::onCollectError));
    }

    private void onCollectResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.setCollectState(true);
        }
    }

    /**
     * Network failures are logged and shown as a bottom toast, while server-side failures in
     * onCollectResult go through showMessage instead.
     */
    private void onCollectError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        Logger.e(TAG, throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    public void repayGd(long infoId) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // operateGd takes the operation name as its first argument and the id as a string in the
        // form map. For example, infoId 42 is sent as {"id": "42"} with "_repay".
        // validateCarriagePay uses the same call with a different operation name.
        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(infoId));
        addDisposable(api.operateGd("_repay", data).subscribe(this::onRepayResult, this::onRepayError));
    }

    private void onRepayResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.onRepaySuccess(response);
        }
    }

    private void onRepayError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        // Before showing the toast it posts a TextEvent carrying "OrderProcessActivity" on the
        // shared RxBus, so subscribers elsewhere are notified of the failure. This only happens
        // while a view is attached, because of the null check above.
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    public void unCollectGd(long infoId) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(api.unCollectGd(infoId).subscribe(this::onUnCollectResult, this::onUnCollectError));
    }

    private void onUnCollectResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.setCollectState(false);
        }
    }

    private void onUnCollectError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        Logger.e(TAG, throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * Takes a boxed Integer, so String.valueOf(Object) is selected and a null infoId is sent as
     * the text "null". The id goes under "gdInfoId" to the default API rather than to the
     * Constants.GD_URL service.
     */
    public void payCarriage(Integer infoId) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Map<String, Object> data = new HashMap<>();
        data.put("gdInfoId", String.valueOf(infoId));
        addDisposable(RetrofitWrapper.getDefaultApi().getCarriagePayResponse(data)
                .subscribe(this::onCarriagePayResult, this::onCarriagePayError));
    }

    private void onCarriagePayResult(PayCarriageResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.onCarriagePaySuccess(response);
        }
    }

    private void onCarriagePayError(Throwable throwable) throws Exception {
        // Posts the RxBus event before the null check, so it is sent even when the view has
        // already detached, unlike onRepayError.
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        if (view == null) return;
        view.dismissProgress();
        Logger.e(TAG, throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    public void validateCarriagePay(long infoId) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(infoId));
        addDisposable(api.operateGd("_validateForCarriagePay", data)
                .subscribe(this::onValidateCarriagePayResult, this::onValidateCarriagePayError));
    }

    private void onValidateCarriagePayResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.onValidateCarriagePaySuccess(response);
        }
    }

    private void onValidateCarriagePayError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        Logger.e(TAG, throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * Shows no progress itself. The ResponseHandlers transformer receives the view as it is at
     * call time and handles loading around the request, which is why onUserDeleteResult never
     * calls dismissProgress. The delivery is identified by its infoNo string, not a numeric id.
     */
    public void userDeleteGd(String infoNo) {
        Map<String, String> data = new HashMap<>();
        data.put("infoNo", infoNo);
        addDisposable(api.userDeleteGd(data)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(this::onUserDeleteResult, this::onUserDeleteError));
    }

    private void onUserDeleteResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        if (response.isSuccess()) {
            view.onDeleteSuccess();
        } else {
            view.showDeleteError(response.getError());
        }
    }

    private void onUserDeleteError(Throwable throwable) throws Exception {
        if (view == null) return;
        // A network failure passes null rather than a network message, as onDeleteGdError also
        // does, so showDeleteError implementations must accept null.
        view.showDeleteError(null);
    }

    /**
     * The converter is built for GdOrder, so the list in the response holds GdOrder items,
     * matching the type showCanAddOrders expects.
     */
    public void loadCanAddOrders(long gdInfoId) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        RetrofitWrapper retrofitWrapper = new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(GdOrder.class))
                .build();
        addDisposable(retrofitWrapper.getApi().getGdCanAddOrders(gdInfoId)
                .subscribe(this::onCanAddOrdersResult, this::onCanAddOrdersError));
    }

    private void onCanAddOrdersResult(CommonListResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.showCanAddOrders(response);
        }
    }

    private void onCanAddOrdersError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        Logger.e(TAG, throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * products must be non-null. Their ids are collected in list order into productOrderIds, so an
     * empty list sends an empty id list.
     */
    public void sendGdProducts(long infoId, List<GdProduct> products) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        GdSendBody body = new GdSendBody();
        List<Long> productIds = new ArrayList<>();
        for (GdProduct product :
                products) {
            productIds.add(product.getId());
        }
        body.setProductOrderIds(productIds);
        // Every send uses the same fixed distributeMethod value; callers cannot choose it.
        body.setDistributeMethod(1000);
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(GdUserAndOrder.class))
                .build()
                .getApi()
                .sendGdProduct(infoId, body)
                .subscribe(this::onSendGdProductResult, this::onSendGdProductError));
    }

    /**
     * Server errors and network errors both go to showSendError, unlike most other actions here,
     * which split them between showMessage and a bottom toast.
     */
    private void onSendGdProductResult(CommonListResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showSendError(response.getError());
        } else {
            view.onSendGdProductSuccess();
        }
    }

    private void onSendGdProductError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        view.showSendError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * This numeric-id delete and userDeleteGd share the same view callbacks, onDeleteSuccess and
     * showDeleteError.
     */
    public void deleteGd(long infoId) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(api.deleteGd(infoId).subscribe(this::onDeleteGdResult, this::onDeleteGdError));
    }

    private void onDeleteGdResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (response.isSuccess()) {
            view.onDeleteSuccess();
        } else {
            view.showDeleteError(response.getError());
        }
    }

    private void onDeleteGdError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        view.showDeleteError(null);
    }

    public void closeGd(long infoId, String reason) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // HashMap accepts a null reason, so a null value is put into the form map as is.
        Map<String, String> data = new HashMap<>();
        data.put("reason", reason);
        addDisposable(api.closeGd(infoId, data).subscribe(this::onCloseGdResult, this::onCloseGdError));
    }

    private void onCloseGdResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.onCloseGdSuccess(response);
        }
    }

    private void onCloseGdError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        Logger.e(TAG, throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    public void joinOtherOrders(long infoId, long[] orders) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // The order ids array is passed unchanged to the API together with infoId.
        addDisposable(api.joinOtherOrders(infoId, orders).subscribe(this::onJoinOtherOrdersResult, this::onJoinOtherOrdersError));
    }

    private void onJoinOtherOrdersResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.onJoinOtherOrdersSuccess(response);
        }
    }

    private void onJoinOtherOrdersError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        Logger.e(TAG, throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }
}
