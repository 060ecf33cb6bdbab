/*
 * Builds a new API client for each call and passes the outcome to InspectionApplyViewer: the
 * balance through setPoints, or an error text through showBottomToast. The subscription goes
 * through addDisposable, so the base presenter owns it.
 */
package com.prirezo.ui.tenso

import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.PointResponse

/**
 * Loads the point balance (GET api/user/point) for the photo-inspection request; the request
 * itself is paid through InspectionBalancePay.
 */
class InspectionApplyPresenter : BasePresenter<InspectionApplyViewer>() {
    fun loadUserPoint() {
        addDisposable(RetrofitWrapper.Builder().build().api.userPoint
            .subscribe({ response: PointResponse ->
                if (response.isSuccess) {
                    // A missing point value is shown as 0.
                    view.setPoints(response.point ?: 0)
                } else {
                    view.showBottomToast(response.error)
                }
            }, { throwable: Throwable ->
                view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }
}
