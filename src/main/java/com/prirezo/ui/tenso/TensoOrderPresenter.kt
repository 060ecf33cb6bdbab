/*
 * Holds one request, for the point balance, which is subscribed and passed to addDisposable. A
 * success goes whole to the viewer, and any server or network failure is shown as a toast.
 */
package com.prirezo.ui.tenso

import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.PointResponse

/**
 * Loads the point balance (GET api/user/point) the order can be partly paid with.
 */
class TensoOrderPresenter : BasePresenter<TensoOrderViewer>() {
    fun loadUserPoint() {
        addDisposable(RetrofitWrapper.Builder().build().api.userPoint
            .subscribe({ response: PointResponse ->
                if (response.isSuccess) {
                    // The full response goes to the viewer, which reads the balance from it.
                    view.getUserPointSuccess(response)
                } else {
                    view.showBottomToast(response.error)
                }
            }, { throwable: Throwable ->
                view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }
}
