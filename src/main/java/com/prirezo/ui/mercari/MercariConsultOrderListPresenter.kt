/*
 * Presents a paged list of Mercari consult orders and keeps a local copy in step with the rows the
 * view shows. loadOrders fetches the page at currentPage, passes it to the view, appends it to the
 * local list, and then moves to the next page unless the last page came back. refresh and resume
 * restart from page zero. cancelOrder and deleteOrder call the API and then patch a single entry:
 * a cancel re-fetches that order, and a delete drops it from both the view and the list.
 */
package com.prirezo.ui.mercari

import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.model.MercariConsultOrdersResponse
import valrovik.com.provider.service.Api

class MercariConsultOrderListPresenter : BasePresenter<MercariConsultOrderListViewer>() {

    /**
     * Zero-based page that the next loadOrders call requests.
     */
    private var currentPage: Int = 0
    /**
     * refresh resets this to 12, and resume replaces it with the size the caller passes in.
     */
    private var pageSize = 12

    /**
     * Built with a plain Any converter, because cancel and delete only read the success flag and
     * the message.
     */
    private val restfulApi: Api by lazy {
        RetrofitWrapper.Builder().convertFactory(
            RestfulConverterFactory.create(Any::class.java)
        ).build().api
    }

    /**
     * Holds the orders in view order, so an order's index here is the row index and also the page
     * number that reloadOrderAt requests.
     */
    private val orders = mutableListOf<MercariConsultOrdersResponse>()

    // Requests a page of size 1 so that the page number addresses the single order at [index].
    private fun reloadOrderAt(index: Int) {
        val observable = RetrofitWrapper.Builder().convertFactory(
            RestfulConverterFactory.create(
                MultiPagerModel::class.java,
                MercariConsultOrdersResponse::class.java
            )
        ).build().api.getMercariConsultOrders(index, 1)
        addDisposable(observable.subscribe({
            if (it.isSuccess) {
                view?.updateOrderAt(index, it.data.content[0])
                orders[index] = it.data.content[0]
            } else {
                view?.showBottomToast(it.message)
            }
        }, {
            view?.hideRefreshing()
            view?.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }, {
            view?.hideRefreshing()
        }))
    }

    fun cancelOrder(order: MercariConsultOrdersResponse) {
        val observable = restfulApi.cancelMercariOrder(order.getId())
        addDisposable(observable.subscribe({
            if (it.isSuccess) {
                // indexOf matches by equals and gives the order's position, which reloadOrderAt
                // uses as both the row index and the page number.
                reloadOrderAt(orders.indexOf(order))
            } else {
                view?.showBottomToast(it.message)
            }
        }, {
            view?.dismissProgress()
            view?.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }, {
            view?.dismissProgress()
        }))
    }

    fun deleteOrder(order: MercariConsultOrdersResponse) {
        val observable = restfulApi.deleteMercariOrder(order.getId())
        addDisposable(observable.subscribe({
            if (it.isSuccess) {
                view?.removeOrder(order)
                orders.remove(order)
            } else {
                view?.showBottomToast(it.message)
            }
        }, {
            view?.dismissProgress()
            view?.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }, {
            view?.dismissProgress()
        }))
    }

    fun loadOrders() {
        val observable = RetrofitWrapper.Builder().convertFactory(
            RestfulConverterFactory.create(
                MultiPagerModel::class.java,
                MercariConsultOrdersResponse::class.java
            )
        ).build().api.getMercariConsultOrders(currentPage, pageSize)
        addDisposable(observable.subscribe({
            if (it.isSuccess) {
                view.showOrders(it.data)
                appendOrders(it.data)
                // Example: pageNum 2 with totalPage 5 sets currentPage to 3, while pageNum 4 of 5
                // leaves currentPage unchanged.
                if (it.data.pageNum != it.data.totalPage - 1) {
                    currentPage = it.data.pageNum + 1
                }
            } else {
                view?.showBottomToast(it.message)
            }
        }, {
            view?.hideRefreshing()
            view?.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }, {
            view?.hideRefreshing()
        }))
    }

    private fun appendOrders(model: MultiPagerModel<MercariConsultOrdersResponse>) {
        // This runs before currentPage is advanced, so page zero means a fresh load and the old
        // entries are cleared first.
        if (currentPage == 0) {
            orders.clear()
        }
        orders.addAll(model.content)
    }

    override fun refresh() {
        currentPage = 0
        pageSize = 12
        loadOrders()
    }

    fun resume(newSize: Int) {
        // A size of zero is ignored and triggers no load; resume(24) reloads page 0 with 24
        // orders.
        if (newSize != 0) {
            currentPage = 0
            pageSize = newSize
            loadOrders()
        }
    }
}
