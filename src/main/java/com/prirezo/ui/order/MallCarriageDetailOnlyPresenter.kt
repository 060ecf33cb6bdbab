/*
 * Requests one mall order's carriage detail and routes the result to the viewer: loadSucceed for a
 * successful response, and loadFailed for an unsuccessful response or a stream error.
 */
package com.prirezo.ui.order

import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper

class MallCarriageDetailOnlyPresenter : BasePresenter<MallCarriageDetailOnlyViewer>() {

    fun loadCarriageList(orderNo: String) {
        val api = RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .api
        // toInt throws NumberFormatException on a non-numeric order number before any request is
        // sent.
        addDisposable(api.getMallCarriageDetail(orderNo.toInt())
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe({
                    if (it.isSuccess())
                        view.loadSucceed(it)
                    else
                        view.loadFailed()
                }, {
                    view.loadFailed()
                }))
    }
}
