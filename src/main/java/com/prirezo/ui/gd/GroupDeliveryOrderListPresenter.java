/*
 * Loads the orders of a group delivery and sends decisions on join applications, on revocation
 * applications and on revoking a delivery, then reports the outcome to a
 * GroupDeliveryOrderListView. Every request is registered through addDisposable. The three
 * operations show a loading indicator first. Their callbacks dismiss it, then show either the
 * server error as a bottom toast or showOperateSuccess. loadOrders shows no progress, and its
 * callbacks call the view directly.
 */
package com.prirezo.ui.gd;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.GdOperateResult;
import valrovik.com.provider.http.response.GroupDeliveryDetailOrderListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.MyJoinGdVo;
import valrovik.com.provider.service.Api;

public class GroupDeliveryOrderListPresenter extends BasePresenter<GroupDeliveryOrderListView> {

    /**
     * Log tag for the Logger.e calls in this class.
     */
    private static final String TAG = "GroupDeliveryDetailListPresenter";
    private final Api api = new RetrofitWrapper.Builder()
            .baseUrl(Constants.GD_URL)
            .build()
            .getApi();

    public void loadOrders(String orderId) {
        // Builds a local Api with the same base URL that hides the field of the same name, so this
        // request does not go through the shared instance.
        Api api = new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .build()
                .getApi();
        this.addDisposable(api.loadGdOrders(orderId)
                .subscribe(this::onOrderListLoaded, this::onLoadOrdersError));
    }

    /**
     * Unlike the operation callbacks, this calls view without a null check, so it requires the
     * view to still be attached when the response arrives; onLoadOrdersError has the same
     * requirement.
     */
    private void onOrderListLoaded(GroupDeliveryDetailOrderListResponse response) throws Exception {
        view.showOrderList(response);
    }

    private void onLoadOrdersError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        view.showLoadOrdersError();
    }

    public void handleApply(long id, boolean agree, String refuseReason, MyJoinGdVo myJoinGdVo){
        if (view != null) view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // Sends agree as a Boolean and refuseReason as given, both in one map; id is passed
        // separately to handleApplyNew.
        Map<String, Object> data = new HashMap<>();
        data.put("refuseReason", refuseReason);
        data.put("agree", agree);
        this.addDisposable(api.handleApplyNew(id, data)
                .subscribe(this::onHandleApplyResult, this::onHandleApplyError));
    }

    private void onHandleApplyResult(GdOperateResult result) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!result.isSuccess()) {
            view.showBottomToast(result.getError());
        }else {
            view.showOperateSuccess();
        }
    }

    /**
     * A network failure is logged, clears the progress indicator and shows the error as a bottom toast.
     */
    private void onHandleApplyError(Throwable throwable) throws Exception {
        // Logging comes before the null check, so failures are logged even after the view has
        // detached.
        Logger.e(TAG, throwable);
        if (view == null) return;
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    public void handleRevocationApply(long id, boolean agree, String refuseReason){
        if (view != null) view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // Same body shape as handleApply but a different endpoint, and the result is handled
        // identically.
        Map<String, Object> data = new HashMap<>();
        data.put("refuseReason", refuseReason);
        data.put("agree", agree);
        this.addDisposable(api.handleRevocationApplyNew(id, data)
                .subscribe(this::onRevocationApplyResult, this::onRevocationApplyError));
    }

    private void onRevocationApplyResult(GdOperateResult result) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!result.isSuccess()) {
            view.showBottomToast(result.getError());
        }else {
            view.showOperateSuccess();
        }
    }

    /**
     * A network failure only clears the progress indicator; it shows no message and logs nothing.
     */
    private void onRevocationApplyError(Throwable throwable) throws Exception {
        if (view == null) return;
        view.dismissProgress();
    }

    public void revokeDelivery(long gdInfoId, String reason, MyJoinGdVo myJoinGdVo) {
        if (view != null)
            view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // The reason goes under "reason"; a failed request only hides the loading indicator,
        // through hideLoadingOnRevocationError.
        Map<String, Object> data = new HashMap<>();
        data.put("reason", reason);
        this.addDisposable(api.revocationDeliverNew(gdInfoId, data)
                .subscribe(this::onRevocationResult, this::hideLoadingOnRevocationError));
    }

    private void onRevocationResult(HttpBaseResponse response) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showBottomToast(response.getError());
        }else {
            view.showOperateSuccess();
        }
    }

    private void hideLoadingOnRevocationError(Throwable throwable) throws Exception {
        if (view != null)
            view.dismissProgress();
    }
}
