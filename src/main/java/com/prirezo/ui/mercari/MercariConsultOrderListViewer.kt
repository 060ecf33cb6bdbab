package com.prirezo.ui.mercari

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.model.MercariConsultOrdersResponse

/**
 * The consult order list as MercariConsultOrderListPresenter's view.
 */
interface MercariConsultOrderListViewer : BaseViewer {
    /** A page of orders; page 0 replaces the list, later pages are appended. */
    fun showOrders(page: MultiPagerModel<MercariConsultOrdersResponse>)

    /** The order at this position was reloaded after a change. */
    fun updateOrderAt(index: Int, order: MercariConsultOrdersResponse)

    fun removeOrder(order: MercariConsultOrdersResponse)

    fun hideRefreshing()
}
