package com.prirezo.ui.tenso

import android.text.TextUtils
import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.HttpBaseResponse
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.model.TensoPackageNewVO

/**
 * Loads, refreshes and deletes the packages of one list tab (api/tenso/complete/page, detail and delete).
 */
class PackagesListPresenter : BasePresenter<PackagesListViewer>() {

    /**
     * Asks for one page. status is a comma separated list of package statuses and packageNo a
     * search on the package number; null leaves either out of the query.
     */
    fun loadPackages(pageIndex: Int, pageSize: Int, status: String?, packageNo: String?, isReload: Boolean) {
        val api = RetrofitWrapper.Builder().build().api
        val request = if (view.getIsOld())
            api.getOldTensoPackageList(pageIndex, pageSize, status, packageNo)
        else
            api.getTensoPackageList(pageIndex, pageSize, status, packageNo)
        addDisposable(request.subscribe({ response: MultiPagerModel<TensoPackageNewVO> ->
            view.loadCompleted()
            if (response.isSuccess) {
                view.loadListSucceed(response, isReload)
            } else {
                view.showBottomToast(response.error)
            }
        }, { throwable: Throwable ->
            view.loadCompleted()
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
        }))
    }

    /**
     * A package that came back from one of its action screens: its row is fetched again
     * (api/tenso/complete/detail). The marker for a newly recorded package reloads the list.
     */
    fun search(packageNo: String) {
        if (TextUtils.equals(packageNo, TensoListActivity.ADD_TENSO_PACKAGE)) {
            view.onPackageNoSelected("")
            return
        }
        refreshPackage(packageNo)
    }

    /**
     * An unbox request still waiting (status 1000) is cancelled, then the package row is reloaded.
     */
    fun openBox(unboxId: Long, packageNo: String) {
        view.showProgress(null)
        addDisposable(RetrofitWrapper.Builder().build().api.cancelTensoUnbox(unboxId)
            .subscribe({ response: HttpBaseResponse ->
                view.dismissProgress()
                if (response.isSuccess) {
                    refreshPackage(packageNo)
                } else {
                    view.showBottomToast(response.error)
                }
            }, { throwable: Throwable ->
                view.dismissProgress()
                view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }

    fun deletePackage(id: Long) {
        addDisposable(RetrofitWrapper.Builder().build().api.deletePackage(id.toString())
            .subscribe({ response: MultiPagerModel<TensoPackageNewVO> ->
                if (response.isSuccess) {
                    view.onDeleteSuccess()
                } else {
                    view.dismissProgress()
                    view.showBottomToast(response.error)
                }
            }, { throwable: Throwable ->
                view.dismissProgress()
                view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }

    private fun refreshPackage(packageNo: String) {
        addDisposable(RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(TensoPackageNewVO::class.java))
            .build().api.getTensoDetail(packageNo)
            .subscribe({ response: RestfulResponse<TensoPackageNewVO> ->
                val data = response.data
                if (response.isSuccess && data != null) {
                    view.updateItem(data)
                } else {
                    view.showBottomToast(response.message)
                }
            }, { throwable: Throwable ->
                view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }
}
