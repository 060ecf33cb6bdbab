/*
 * The presenter drives the list through these calls: a loaded page fills it, single orders are
 * replaced by index or removed, and finishLoading ends the loading state.
 */
package com.prirezo.ui.mercari

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.model.MercariConsultOrdersResponse

/**
 * A consult order list as OrderListPresenter's view.
 */
interface OrderListView : BaseViewer {
    fun showOrders(page: MultiPagerModel<MercariConsultOrdersResponse>)

    fun updateOrder(index: Int, order: MercariConsultOrdersResponse)

    fun removeOrder(order: MercariConsultOrdersResponse)

    fun finishLoading()

    fun showToast(message: String?)
}
