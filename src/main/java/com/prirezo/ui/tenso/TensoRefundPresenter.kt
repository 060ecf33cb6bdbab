/*
 * Sends a refund payment for a package and reports the outcome to TensoRefundView.
 */
package com.prirezo.ui.tenso

import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.security.MD5
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.HttpBaseResponse

class TensoRefundPresenter : BasePresenter<TensoRefundView>() {
    fun payForRefund(pId: String, pkw: String, price: Int) {
        val parameter = HashMap<String, Any>()
        // pkw is never sent as given: only its MD5 hash goes under "msk", next to the integer
        // price.
        parameter["msk"] = MD5.md5(pkw)
        parameter["price"] = price
        val tensoRefund = RetrofitWrapper.Builder().build().api
                .payForTensoRefund(pId, parameter)
                .compose(ResponseHandlers.createErrorToastHandler(view))
        // A success response only calls onPaySucceed and leaves progress to the view. A failed
        // response dismisses progress and toasts its error, and a thrown error only dismisses
        // progress. addDisposable ties the subscription to the presenter.
        addDisposable(tensoRefund.subscribe({ socketBaseResponse: HttpBaseResponse ->
            if (socketBaseResponse.isSuccess) {
                view.onPaySucceed()
            } else {
                view.dismissProgress()
                view.showBottomToast(socketBaseResponse.error)
            }
        }, { throwable: Throwable? -> view.dismissProgress() }))
    }
}
