/*
 * Drives a package detail screen through four independent requests on the API built by
 * RetrofitWrapper: marking a package unusual, deleting an inspection, deleting an unbox, and
 * loading the package. Each public method subscribes to its request and hands the subscription to
 * addDisposable from BasePresenter. A successful response reaches a view callback, and a failed
 * response shows its error as a bottom toast. A thrown error is only logged under TAG. Every
 * result handler calls the view field inherited from BasePresenter.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.TensoPackageResponse;

public class TensoDetailPresenter extends BasePresenter<TensoDetailView> {
    private static final String TAG = "TensoDetailPresenter";

    /**
     * Success is reported through showActionSuccess, the same callback deleteInspection uses, so
     * the view cannot tell these two actions apart from this signal alone.
     */
    private void onUnusualResult(HttpBaseResponse respond) throws Exception {
        if (respond.isSuccess()) {
            view.showActionSuccess();
        } else {
            view.showBottomToast(respond.getError());
        }
    }

    /**
     * Errors thrown by the request are only logged; the view gets neither a toast nor a callback
     * for them.
     */
    private static void logUnusualError(Throwable e) throws Exception {
        Logger.e(TAG, e);
    }

    /**
     * Sends repackingType under the key handlingType in the parameter map, with packageId passed
     * as a separate argument; a null repackingType is stored as a null map value.
     */
    public void markUnusual(Long packageId, Integer repackingType){
        Map<String, Object> params = new HashMap<>();
        params.put("handlingType", repackingType);
        addDisposable(
                new RetrofitWrapper.Builder().build().getApi().unusualTenso(packageId, params)
                        .subscribe(
                                respond -> onUnusualResult(respond),
                                throwable -> logUnusualError(throwable)
                        )
        );
    }

    private void onDeleteInspectionResult(HttpBaseResponse respond) throws Exception {
        if (respond.isSuccess()) {
            view.showActionSuccess();
        } else {
            view.showBottomToast(respond.getError());
        }
    }

    private static void logDeleteInspectionError(Throwable e) throws Exception {
        Logger.e(TAG, e);
    }

    public void deleteInspection(Long inspectionId) {
        addDisposable(
                new RetrofitWrapper.Builder().build().getApi().deleteInspection(inspectionId)
                        .subscribe(
                                respond -> onDeleteInspectionResult(respond),
                                throwable -> logDeleteInspectionError(throwable)
                        )
        );
    }

    /**
     * Unlike the inspection delete, a successful unbox delete calls showDeleteSuccess instead of
     * showActionSuccess.
     */
    private void onDeleteUnboxResult(HttpBaseResponse respond) throws Exception {
        if (respond.isSuccess()) {
            view.showDeleteSuccess();
        } else {
            view.showBottomToast(respond.getError());
        }
    }

    private static void logDeleteUnboxError(Throwable e) throws Exception {
        Logger.e(TAG, e);
    }

    public void deleteUnbox(Long unboxId) {
        addDisposable(
                new RetrofitWrapper.Builder().build().getApi().deleteUnbox(unboxId)
                        .subscribe(
                                respond -> onDeleteUnboxResult(respond),
                                throwable -> logDeleteUnboxError(throwable)
                        )
        );
    }

    /**
     * Passes the whole response object to showPackage rather than an extracted field.
     */
    private void onPackageResult(TensoPackageResponse respond) throws Exception {
        if (respond.isSuccess()) {
            view.showPackage(respond);
        } else {
            view.showBottomToast(respond.getError());
        }
    }

    private static void logPackageError(Throwable e) throws Exception {
        Logger.e(TAG, e);
    }

    public void loadPackage(Long id) {
        addDisposable(
                new RetrofitWrapper.Builder().build().getApi().getTensoPackage(id)
                        .subscribe(
                                respond -> onPackageResult(respond),
                                throwable -> logPackageError(throwable)
                        )
        );
    }

}
