/*
 * Each method builds a new API client, reports its outcome through PackageDetailViewer and
 * registers its subscription with addDisposable. Both cancel requests go through run. run and
 * deleteEntry both send request failures to onError, which dismisses the progress they showed.
 */
package com.prirezo.ui.tenso

import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.Observable
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.HttpBaseResponse
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.model.TensoPackageNewVO

/**
 * Loads one forwarded package (GET api/tenso/complete/detail) and runs the requests its detail
 * screen offers: deleting the entry, cancelling an inspection or an unbox request.
 */
class PackageDetailPresenter : BasePresenter<PackageDetailViewer>() {

    fun loadPackageInfo(packageNo: String) {
        addDisposable(RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(TensoPackageNewVO::class.java))
            .build().api.getTensoDetail(packageNo)
            .subscribe({ response: RestfulResponse<TensoPackageNewVO> ->
                val data = response.data
                // A successful answer that carries no data still counts as a failure; a null
                // message is passed on as an empty string.
                if (response.isSuccess && data != null) {
                    view.onPackageInfoSuccess(data)
                } else {
                    view.onPackageInfoFailed(response.message ?: "")
                }
            }, { throwable: Throwable ->
                view.onPackageInfoFailed(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }

    /**
     * The entry id is sent as a string, so 42 becomes "42". This call is handled inline rather
     * than through run, with the same progress and error flow.
     */
    fun deleteEntry(entryId: Long) {
        view.showProgress(null)
        addDisposable(RetrofitWrapper.Builder().build().api.deletePackage(entryId.toString())
            .subscribe({ response ->
                view.dismissProgress()
                if (response.isSuccess) view.onDeleteEntrySuccess() else view.showBottomToast(response.error)
            }, this::onError))
    }

    fun cancelInspection(inspectionId: Long) {
        run(RetrofitWrapper.Builder().build().api.cancelInspection(inspectionId)) { view.onCancelInspectionSuccess() }
    }

    fun cancelUnbox(unboxId: Long) {
        run(RetrofitWrapper.Builder().build().api.cancelTensoUnbox(unboxId)) { view.onCancelUnboxSuccess() }
    }

    /**
     * Shows progress and dismisses it on any answer. It runs onSuccess only when isSuccess is true
     * and otherwise shows response.error.
     */
    private fun run(request: Observable<HttpBaseResponse>, onSuccess: () -> Unit) {
        view.showProgress(null)
        addDisposable(request.subscribe({ response: HttpBaseResponse ->
            view.dismissProgress()
            if (response.isSuccess) onSuccess() else view.showBottomToast(response.error)
        }, this::onError))
    }

    /**
     * Request failures end here; dismissing first keeps the progress from staying on screen.
     */
    private fun onError(throwable: Throwable) {
        view.dismissProgress()
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
    }
}
