/*
 * Drives a paged list of consult orders for an OrderListView. loadCurrentPage fetches pageSize
 * orders from the current page, mirrors them into the local orders list, and advances page until
 * the last page. refresh and changePageSize restart from page 0, which makes the next result
 * replace the list instead of extending it. cancelOrder and deleteOrder call the API and then keep
 * the view and the list aligned: a cancel re-fetches that one row by its position, and a delete
 * removes it from both. Every request is registered through addDisposable, and any failure is
 * shown as a toast.
 */
package com.prirezo.ui.mercari

import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.ErrorUtil
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.model.MercariConsultOrdersResponse
import valrovik.com.provider.service.Api

class OrderListPresenter: BasePresenter<OrderListView>() {
    private var page = 0
    private var pageSize = 12

    /**
     * Built once on first use with a converter for Any; only cancel and delete use it, and they
     * read just isSuccess and message.
     */
    private val restfulApi: Api by lazy {
        RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(Any::class.java))
            .build()
            .api
    }
    /**
     * Holds the same rows in the same order as the view, so a row's index here is its position on
     * screen; cancelOrder relies on this to find which row to reload.
     */
    private val orders = mutableListOf<MercariConsultOrdersResponse>()

    // reloads the single order at the given position (page size 1)
    private fun loadPage(index: Int) {
        // Passes the row position as the page number, so with one item per page, page N holds
        // exactly the order at position N.
        val getApi = RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(MultiPagerModel::class.java, MercariConsultOrdersResponse::class.java))
            .build()
            .api
                addDisposable(getApi.getMercariConsultOrders(index, 1)
                        .subscribe(Consumer { response ->
                            if (response.isSuccess) {
                                // Updates the view and the local list at the same index so later
                                // lookups by position stay correct.
                                view?.updateOrder(index, response.data.content[0])
                                orders[index] = response.data.content[0]
                            } else {
                                view?.showToast(response.message)
                            }

                        }, Consumer {

                            view?.finishLoading()
                            view?.showToast(ErrorUtil.getErrorMessage(it))

                        }, Action {
                            view?.finishLoading()
                        }))
    }

    private fun addPageOrders(model: MultiPagerModel<MercariConsultOrdersResponse>) {
        // This must run before page is advanced in loadCurrentPage, so page 0 here means a fresh
        // load that replaces the list.
        if (page == 0) {
            orders.clear()
        }
        orders.addAll(model.content);
    }

    fun cancelOrder(order: MercariConsultOrdersResponse) {
        addDisposable(restfulApi.cancelMercariOrder(order.id)
                .subscribe(Consumer { response ->
                    if (response.isSuccess) {
                        // The order's position in the local list selects which single row is
                        // fetched again, so the view shows its new state after the cancel.
                        loadPage(orders.indexOf(order))
                    } else {
                        view?.showToast(response.message)
                    }
                }, Consumer {
                    view?.dismissProgress()
                    view?.showToast(ErrorUtil.getErrorMessage(it))

                }, Action {
                    view?.dismissProgress()
                }))
    }

    fun deleteOrder(order: MercariConsultOrdersResponse ) {
        addDisposable(restfulApi.deleteMercariOrder(order.id)
                .subscribe(Consumer { response ->
                    if (response.isSuccess) {
                        // Removes the order from the view and from the local list together, which
                        // keeps the positions of the remaining rows aligned.
                        view?.removeOrder(order)
                        orders.remove(order)
                    } else {
                        view?.showToast(response.message)
                    }

                }, Consumer {
                    view?.dismissProgress()
                    view?.showToast(ErrorUtil.getErrorMessage(it))

                }, Action {
                    view?.dismissProgress()
                }))
    }

    fun loadCurrentPage() {
        val getApi = RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(MultiPagerModel::class.java, MercariConsultOrdersResponse::class.java))
                .build()
                .api
                addDisposable(getApi.getMercariConsultOrders(page, pageSize)
                        .subscribe(Consumer { response ->
                            if (response.isSuccess) {
                                view.showOrders(response.data)
                                addPageOrders(response.data)
                                // Advances only when this is not the last page; for example,
                                // pageNum 0 with totalPage 3 sets page to 1.
                                if (response.data.pageNum != response.data.totalPage - 1) {
                                    page = response.data.pageNum + 1
                                }
                            } else {
                                view?.showToast(response.message)
                            }

                        }, Consumer {

                            view?.finishLoading()
                            view?.showToast(ErrorUtil.getErrorMessage(it))
                        }, Action {
                            view?.finishLoading()
                        }))
    }

    override fun refresh() {
        page = 0
        // Also drops any size set earlier by changePageSize.
        pageSize = 12
        loadCurrentPage()
    }

    fun changePageSize(newSize: Int) {
        // A size of zero is ignored, which leaves the current page and size unchanged.
        if (newSize == 0) return

        page = 0
        pageSize = newSize
        loadCurrentPage()
    }
}
