/*
 * Shows self-operated mall orders in a tabbed pager and handles every row action through one click
 * listener given to SelfMallPagerAdapter. The listener dispatches on the clicked view's tag type
 * and id to cancel, pay, confirm receipt, pay the balance, recycle, share, show carriage or open
 * details. Each network action builds a Retrofit API against Constants.MALL_URL, subscribes, and
 * adds the disposable to compositeDisposable. After a successful cancel or receipt confirmation,
 * needRefreshAdapter is set and initViewPager runs again to rebuild the adapter on the same tab. A
 * successful recycle only removes that one row.
 */
package com.prirezo.ui.order

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.valrovik.extension.rxbus.annotation.RxSubscribe
import com.valrovik.extension.rxbus.annotation.RxSubscribeType
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.ui.adapter.SelfMallPagerAdapter
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.community.OrderShareNoteActivity
import com.prirezo.ui.mall.BalanceActivity
import com.prirezo.ui.mall.CashierDesk
import com.prirezo.ui.mall.EmptyPlaceholder as OrderRefresh
import com.prirezo.ui.mall.SelfOrderDetailsActivity
import com.prirezo.ui.mall.refundableorder.RefundableOrderDetailActivity
import com.wangjie.androidbucket.customviews.MaterialDialog
import com.wangjie.androidbucket.log.Logger
import com.wangjie.androidbucket.utils.ABANumberUtil

import java.util.HashMap

import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.CommonListConverterFactory
import valrovik.com.provider.http.response.AfterSaleOrder
import valrovik.com.provider.http.response.OrderListDTO

import com.prirezo.ui.order.SelfOrderUtil

/**
 * Order-list fragment whose tabs come from titles() and whose pages are SelfMallPagerAdapter pages
 * sharing one click handler.
 */
class SelfTpMallOrderListFragment: BaseOrderFragment<SelfMallPagerAdapter, BasePresenter<BaseViewer>>() {



    /**
     * True only during a rebuild after cancel or confirm-receive. It stops initViewPager from
     * adding a second page listener, makes it reattach the adapter and reselect the tab, and is
     * reset to false there.
     */
    private var needRefreshAdapter: Boolean = false

    override fun initViewPager() {
        // On a rebuild, the current page is remembered before the old adapter is released; the
        // first build starts at page 0.
        val position = if (pagerAdapter != null){
            val position = pagerOrders.currentItem
            pagerAdapter?.release()
            pagerAdapter = null
            position
        } else 0
        // Rows carry their order in view.tag, so the single listener finds the order from the
        // clicked view and ignores views without a tag.
        pagerAdapter = SelfMallPagerAdapter(titles(), true, View.OnClickListener {
            view ->
            if (view?.tag == null) return@OnClickListener
            // After-sale rows are matched first, because every later branch casts the tag to
            // OrderListDTO.
            if (view.tag is AfterSaleOrder){
                val order = view.tag as AfterSaleOrder
                startActivity(RefundableOrderDetailActivity.createIntent(context, order.id))
                return@OnClickListener
            }
            val dto = view.tag as OrderListDTO
            if (view.id == R.id.cancel_order) {
                // When SelfOrderUtil.forbidRequest returns true, the click is dropped before any
                // dialog appears.
                if (SelfOrderUtil.forbidRequest(this, dto)) return@OnClickListener
                // The negative action does nothing; only the confirm action shows progress and
                // sends the cancel request.
                showTwoButtonDialog(getString(R.string.hint),
                        getString(R.string.confirm_cancel_order),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        { v ->
                        }
                ) { v ->
                    showProgress(getString(R.string.cancelling_order))
                    cancelOrder(dto)
                }
            } else if (view.id == R.id.pay_status) {
                // The same button does different things depending on orderStatus: "1001" goes to
                // refundOrder, "3000" asks to confirm receipt, and any other status starts
                // payment.
                if (TextUtils.equals("1001", dto.orderStatus)) {
                    refundOrder(dto.orderNo)
                } else if (TextUtils.equals("3000", dto.orderStatus)) {
                    showDialogWithAction(getString(R.string.hint),
                            getString(R.string.msg_receive_self),
                            getString(R.string.confirm),
                            getString(R.string.cancel)) {
                        // Sends a one-element array with this order number; success rebuilds the
                        // pager and failure shows the server error.
                        val observable = RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                                .convertFactory(CommonListConverterFactory.create(String::class.java)).build().api.confirmReceive(arrayOf(dto.orderNo))
                        val disposable = observable.subscribe({
                            dismissProgress()
                            if (it.isSuccess) {
                                if (pagerAdapter != null) {
                                    needRefreshAdapter = true
                                    initViewPager()
                                }
                            } else {
                                showMessage(it.error)
                            }
                        }, {
                            Logger.e("selfOrder", it.message)
                            showMessage(getString(R.string.common_network_exception))
                        })
                        compositeDisposable.add(disposable)
                    }
                } else {
                    if (SelfOrderUtil.forbidRequest(this, dto)) return@OnClickListener
                    showProgress(getString(R.string.submitting_order))
                    pay_v1(dto)
                }
            } else if (view.id == R.id.status_order) {
                MaterialDialog(context)
                        .setTitle(getString(R.string.confirm_delete_order_recycle))
                        .setMessage(getString(R.string.recycle_order_content))
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm
                        ) {
                            showProgress(getString(R.string.loading))
                            // The order number string is parsed to a number here, because
                            // recycleSelfOrder takes a long array.
                            val orderId = ABANumberUtil.numberLong(dto.orderNo)
                            recycleOrder(orderId.toLong(), dto)
                        }
                        .show()
            } else if (R.id.order_item_view_share_btn == view.id) {
                context?.let {
                    // Starts the share-note screen for this order only when the fragment has a
                    // context.
                    startActivity(OrderShareNoteActivity.newIntent(it, 4000, dto.orderNo))
                }
            } else if (R.id.order_item_view_carriage_acb == view.id) {
                // The intent is null when there is no context, and then nothing is started.
                val intent = context?.let {
                    MallCarriageDetailOnlyActivity.newIntent(it, dto.orderNo)
                }
                if (intent != null) {
                    startActivity(intent)
                }
            } else {
                // Any other view id, including the row itself, opens the detail screen with the
                // DTO under the "order" extra.
                val dto = view.tag as OrderListDTO
                val intent = Intent(context, SelfOrderDetailsActivity::class.java)
                intent.putExtra("order", dto)
                startActivity(intent)
            }
        })
        tabs.setupWithViewPager(pagerOrders)
        // On a rebuild the pager keeps the listener added on the first build. That listener reads
        // the pagerAdapter property when a page is selected, so it reaches the new adapter without
        // being added again.
        if (!needRefreshAdapter) pagerOrders.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Tells the adapter which page became visible and keeps currPos in step for the
                // base class.
                pagerAdapter?.selectPage(position)
                currPos = position
            }
        })
        // 取消订单或确认收货后重建适配器并恢复选中的标签
        if (needRefreshAdapter){
            needRefreshAdapter = false
            // For example, if the user confirms receipt while on tab 4, position is 4 and that tab
            // is selected again after the adapter is replaced.
            pagerOrders.adapter = pagerAdapter
            initTabWithPagerTag(titles())
            tabs.selectTab(tabs.getTabAt(position))
        }
    }

    /**
     * Seven tabs; their array order is the page index order used by the pager and by position.
     */
    override fun titles(): Array<String> =
            arrayOf(ValrovikApplication.getInstance().getString(R.string.all),
                    getString(R.string.wait_pay),
                    getString(R.string.wait_re_pay),
                    getString(R.string.wait_send_product),
                    getString(R.string.wait_receive_product),
                    getString(R.string.wait_refund_product),
                    getString(R.string.completed))

    /**
     * Cancels one order. Success rebuilds the pager through needRefreshAdapter, a server error
     * shows its message, and a network error shows failed_cancel_order.
     */
    private fun cancelOrder(dto: OrderListDTO?) {
        if (dto == null) return
        val observable = RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String::class.java)).build().api.cancelOrder(arrayOf(dto.orderNo))
        val disposable = observable.subscribe({
            dismissProgress()
            if (it.isSuccess) {
                if (pagerAdapter != null) {
                    needRefreshAdapter = true
                    initViewPager()
                }
            } else {
                showMessage(it.error)
            }
        }, { throwable ->
            Logger.e("selfOrder", throwable.message)
            dismissProgress()
            showMessage(getString(R.string.failed_cancel_order))
        })
        compositeDisposable.add(disposable)
    }


    /**
     * Sends the parsed id as a one-element long array; the DTO is kept only so the matching row
     * can be removed.
     */
    private fun recycleOrder(orderId: Long, dto: OrderListDTO) {
        val observable = RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String::class.java)).build().api.recycleSelfOrder(longArrayOf(orderId))
        val disposable = observable.subscribe({
            dismissProgress()
            if (it.isSuccess) {
                // On success only this row is removed, with no full pager rebuild. On failure the
                // list is left unchanged and the error is shown.
                pagerAdapter?.removeOrder(dto)
            } else {
                showMessage(it.error)
            }
        }, { throwable ->
            dismissProgress()
            Logger.e("selfOrder", throwable.message)
            showMessage(getString(R.string.common_network_exception))
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Requests a trade number for one order. On success it opens CashierDesk with outTradeNo, the
     * order's payPrice, the constant 1 and localLogisticType as an Int; on failure it shows the
     * server error or failed_pay.
     */
    fun pay_v1(orderListDTO: OrderListDTO?) {
        if (orderListDTO == null) return
        val observable = RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .build().api.payOrder(arrayOf(orderListDTO.orderNo))
        val disposable = observable.subscribe({
            dismissProgress()
            if (it.isSuccess) {
                startActivity(CashierDesk.createIntentWithLogisticType(context, it.outTradeNo, null, orderListDTO.payPrice
                    , 1, orderListDTO.localLogisticType.toInt()))
            } else {
                showMessage(it.error)
            }
        }, { throwable ->
            showMessage(getString(R.string.failed_pay))
            dismissProgress()
        })
        compositeDisposable.add(disposable)
    }


    /**
     * Posts a map holding only orderNo to balanceNow. On success it opens BalanceActivity with
     * "append" set to true and the whole response under "son_product".
     */
    private fun refundOrder(orderNo: String) {
        val params = HashMap<String, Any>()
        params["orderNo"] = orderNo

        val observable = RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().api.balanceNow(params)
        val disposable = observable.subscribe({
            if (it.isSuccess) {
                val intent = Intent(context, BalanceActivity::class.java)
                intent.putExtra("append", true)
                intent.putExtra("son_product", it)
                startActivity(intent)
            } else if (TextUtils.equals(getString(R.string.error_no_phone), it.error)) {
                showMessage(getString(R.string.bind_phone_plz))
            } else {
                dismissProgress()
                showBottomToast(it.error)
            }
        }, { throwable ->
            Logger.e("self", throwable.message)
            showMessage(getString(R.string.common_network_exception))
        })
        compositeDisposable.add(disposable)
    }



    /**
     * Subscribes to bus events of class OrderRefresh, an import alias of EmptyPlaceholder, that
     * carry the tag "ORDER_REFRESH". Both arguments are nullable.
     */
    @RxSubscribe(subscribeTypes = [RxSubscribeType(clazz = OrderRefresh::class,tag = "ORDER_REFRESH")])
    fun onSelectedConsigneeAddress(tag: Any?, orderRefresh: OrderRefresh?) {

    }

}
