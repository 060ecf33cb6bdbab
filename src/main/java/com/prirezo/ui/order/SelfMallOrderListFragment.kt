/*
 * Shows the self-mall order list as a seven-tab pager and turns taps on order rows into actions:
 * cancel, pay, settle, confirm receipt, recycle, share, view logistics or open details.
 * initViewPager builds a fresh SelfMallPagerAdapter whose click callback is onOrderItemClick. That
 * method picks an action from the tapped view's id and the order's status, asks for confirmation
 * where needed, and calls one of the request methods. Each request is built through
 * RetrofitWrapper against Constants.MALL_URL, and its subscription is added to
 * compositeDisposable. After a successful cancel or confirm-receipt, needRefreshAdapter is set and
 * initViewPager is called again, which rebuilds the pager and returns to the tab the user was on.
 */
package com.prirezo.ui.order

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.valrovik.extension.rxbus.annotation.RxSubscribe
import com.valrovik.extension.rxbus.annotation.RxSubscribeType
import com.prirezo.R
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
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.CommonListConverterFactory
import valrovik.com.provider.http.response.AfterSaleOrder
import valrovik.com.provider.http.response.BalancePayResponse
import valrovik.com.provider.http.response.CommonListResponse
import valrovik.com.provider.http.response.OrderDTOResponse
import valrovik.com.provider.http.response.OrderListDTO
import com.prirezo.ui.order.SelfOrderUtil.Companion.forbidRequest
import java.util.HashMap

class SelfMallOrderListFragment :
    BaseOrderFragment<SelfMallPagerAdapter, BasePresenter<BaseViewer>>() {
    /**
     * Set just before initViewPager is called after a successful cancel or confirm-receipt.
     * initViewPager reads and clears it, and only when it is true does that method assign the new
     * adapter to pagerOrders and restore the tab.
     */
    private var needRefreshAdapter = false

    /**
     * The array order fixes the positions passed to selectPage and stored in currPos: index 0 is
     * all orders and 6 is completed. The same array feeds the adapter and initTabWithPagerTag.
     */
    override fun titles(): Array<String> {
        return arrayOf(
            getString(R.string.all),
            getString(R.string.wait_pay),
            getString(R.string.wait_re_pay),
            getString(R.string.wait_send_product),
            getString(R.string.wait_receive_product),
            getString(R.string.wait_refund_product),
            getString(R.string.completed)
        )
    }

    override fun initViewPager() {
        // Stays 0 when no adapter existed yet, so a first build has no tab to return to.
        var lastIndex = 0
        if (pagerAdapter != null) {
            // Read before the old adapter is released, so a rebuild can return to the same tab.
            lastIndex = pagerOrders.currentItem
            pagerAdapter?.release()
            pagerAdapter = null
        }
        // Every row tap from any page is routed into onOrderItemClick through this callback.
        pagerAdapter = SelfMallPagerAdapter(
            titles(),
            false,
            { v: View -> onOrderItemClick(v) })
        // This method runs again on each refresh, so clearing first stops listeners from stacking.
        // Clearing also drops the listener TabLayout registered, so setupWithViewPager must come
        // after it to link tabs and pager again.
        pagerOrders.clearOnPageChangeListeners()
        tabs.setupWithViewPager(pagerOrders)
        pagerOrders.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the adapter's selected page and currPos in step with swipes and tab taps.
            override fun onPageSelected(position: Int) {
                pagerAdapter?.selectPage(position)
                currPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Example: on the wait-send tab (index 3), a successful cancel gives lastIndex 3, a new
        // adapter set on the pager, fresh tab tags, then selectTab(getTabAt(3)). The adapter is
        // set before selectTab so the tabs are rebuilt from it first.
        if (needRefreshAdapter) {
            needRefreshAdapter = false
            pagerOrders.adapter = pagerAdapter
            initTabWithPagerTag(titles())
            tabs.selectTab(tabs.getTabAt(lastIndex))
        }
    }


    @RxSubscribe(subscribeTypes = [RxSubscribeType(clazz = OrderRefresh::class, tag = "ORDER_REFRESH")])
    fun onSelectedConsigneeAddress(tag: Any?, orderRefresh: OrderRefresh?) {

    }

    /**
     * The view's tag carries the item and the view id names the button. A null tag is ignored, an
     * AfterSaleOrder opens its refund detail by id, and any other tag is read as an OrderListDTO.
     */
    private fun onOrderItemClick(v: View) {
        val viewTag = v.tag ?: return
        if (viewTag is AfterSaleOrder) {
            startActivity(
                RefundableOrderDetailActivity.createIntent(
                    context,
                    viewTag.id
                )
            )
        } else {
            val orderListDTO = v.tag as OrderListDTO
            if (R.id.cancel_order == v.id) {//取消订单
                // Checked before the dialog; when it returns true the tap does nothing more.
                if (forbidRequest(this, orderListDTO)) {
                    return
                }
                // The negative button does nothing. Only the positive one shows progress and
                // starts cancelOrder, whose callbacks dismiss it.
                showTwoButtonDialog(
                    getString(R.string.hint),
                    getString(R.string.confirm_cancel_order),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    { view -> },
                    { view ->
                        showProgress(getString(R.string.cancelling_order))
                        cancelOrder(orderListDTO)
                    }
                )
            } else if (R.id.pay_status == v.id) {//按订单状态结算、确认收货或付款
                // Status checks run in a fixed order: 1001 goes to refundOrder, 3000 to confirm
                // receipt, and any other status to payment. The first two return before
                // forbidRequest is consulted.
                if (TextUtils.equals(
                        "1001",
                        orderListDTO.orderStatus
                    )
                ) {
                    refundOrder(orderListDTO.orderNo)
                    return
                }
                if (TextUtils.equals(
                        "3000",
                        orderListDTO.orderStatus
                    )
                ) {
                    // On confirm, a single-order confirmReceive is sent. Success rebuilds the
                    // pager through needRefreshAdapter, a failed response shows the server error,
                    // and a thrown error is logged and shown as a network exception.
                    showDialogWithAction(
                        getString(R.string.hint),
                        getString(R.string.msg_receive_self),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        { view: View? ->
                            compositeDisposable.add(
                                RetrofitWrapper.Builder()
                                    .baseUrl(Constants.MALL_URL)
                                    .convertFactory(CommonListConverterFactory.create(String::class.java))
                                    .build()
                                    .api
                                    .confirmReceive(arrayOf(orderListDTO.orderNo))
                                    .subscribe({ httpBaseResponse: CommonListResponse<String> ->
                                        dismissProgress()
                                        if (httpBaseResponse.isSuccess()) {
                                            if (pagerAdapter != null) {
                                                needRefreshAdapter = true
                                                initViewPager()
                                            }
                                        } else {
                                            showMessage(httpBaseResponse.error)
                                        }
                                    }) { throwable: Throwable ->
                                        Logger.e("selfOrder", throwable.message)
                                        showMessage(getString(R.string.common_network_exception))
                                    }
                            )
                        }
                    )
                    return
                }
                if (forbidRequest(this, orderListDTO)) {
                    return
                }
                // Shown before pay_v1, whose success and error callbacks both dismiss it.
                showProgress(getString(R.string.submitting_order))
                pay_v1(orderListDTO)
            } else if (R.id.status_order == v.id) {//加入回收
                // Recycling asks first. On confirm, ABANumberUtil parses the order number to a
                // long, which is passed to recycleOrder together with the order itself.
                MaterialDialog(context)
                    .setTitle(getString(R.string.confirm_delete_order_recycle))
                    .setMessage(getString(R.string.recycle_order_content))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm) { view: View? ->
                        showProgress(getString(R.string.loading))
                        recycleOrder(ABANumberUtil.numberLong(orderListDTO.orderNo).toLong(), orderListDTO)
                    }.show()
            } else if (R.id.order_item_view_share_btn == v.id) {
                // Nothing happens when the fragment has no context; the order number is passed to
                // the share screen as given.
                context?.let {
                    startActivity(OrderShareNoteActivity.newIntent(it, 1000, orderListDTO.orderNo))
                }
            } else if (R.id.order_item_view_carriage_acb == v.id) {
                // The intent is null when there is no context, and then no screen is started.
                val intent = context?.let {
                    MallCarriageDetailOnlyActivity.newIntent(it, orderListDTO.orderNo)
                }
                if (intent != null) {
                    startActivity(intent)
                }
            } else {
                // Any other view id opens the detail screen with the whole order under the "order"
                // extra.
                val intent = Intent(context, SelfOrderDetailsActivity::class.java)
                intent.putExtra("order", orderListDTO)
                startActivity(intent)
            }
        }
    }

    /**
     * Requests payment for one order. On success it opens the cashier with the returned outTradeNo
     * and the order's payPrice and localLogisticType; a null order returns without a request.
     */
    fun pay_v1(orderListDTO: OrderListDTO?) {
        if (orderListDTO == null) {
            return
        }
        compositeDisposable.add(
            RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .api
                .payOrder(arrayOf(orderListDTO.orderNo))
                .subscribe({ response: BalancePayResponse ->
                    dismissProgress()
                    if (response.isSuccess) {
                        startActivity(
                            CashierDesk.createIntentWithLogisticType(
                                context,
                                response.outTradeNo,
                                null,
                                orderListDTO.payPrice,
                                0,
                                orderListDTO.localLogisticType
                            )
                        )
                    } else {
                        // This branch relies on the dismissProgress call above it.
                        showMessage(response.error)
                    }
                }) { throwable: Throwable? ->
                    showMessage(getString(R.string.failed_pay))
                    dismissProgress()
                }
        )
    }

    /**
     * Sends a one-element cancelOrder request. On success it rebuilds the pager only when an
     * adapter exists, keeping the current tab.
     */
    private fun cancelOrder(orderListDTO: OrderListDTO?) {
        if (orderListDTO == null) {
            return
        }
        compositeDisposable.add(
            RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String::class.java))
                .build()
                .api
                .cancelOrder(arrayOf(orderListDTO.orderNo))
                .subscribe({ response: CommonListResponse<Any> ->
                    dismissProgress()
                    if (response.isSuccess) {
                        if (pagerAdapter != null) {
                            // Must be set before the call, since initViewPager reads and clears it
                            // and only attaches the new adapter when it is true.
                            needRefreshAdapter = true
                            initViewPager()
                        }
                    } else {
                        showMessage(response.error)
                    }
                }) { throwable: Throwable ->
                    Logger.e("selfOrder", throwable.message)
                    dismissProgress()
                    showMessage(getString(R.string.failed_cancel_order))
                }
        )
    }

    /**
     * Posts a map whose only entry is orderNo to balanceNow. On success it opens BalanceActivity
     * with append set to true and the whole response under son_product.
     */
    private fun refundOrder(orderNo: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["orderNo"] = orderNo
        compositeDisposable.add(
            RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .api
                .balanceNow(params)
                .subscribe({ response: OrderDTOResponse ->
                    if (response.isSuccess) {
                        val intent = Intent(context, BalanceActivity::class.java)
                        intent.putExtra("append", true)
                        intent.putExtra("son_product", response)
                        startActivity(intent)
                    } else {
                        // The error text is compared with the localized error_no_phone string. A
                        // match shows the bind-phone prompt; any other error dismisses progress
                        // and shows the server message as a bottom toast.
                        if (TextUtils.equals(
                                getString(R.string.error_no_phone),
                                response.error
                            )
                        ) {
                            showMessage(getString(R.string.bind_phone_plz))
                        } else {
                            dismissProgress()
                            showBottomToast(response.error)
                        }
                    }
                }) { throwable: Throwable ->
                    Logger.e("self", throwable.message)
                    // A thrown error is logged under the "self" tag and shown as a network
                    // exception.
                    showMessage(getString(R.string.common_network_exception))
                })
    }

    /**
     * Sends the single parsed id in a long array to recycleSelfOrder. A thrown error dismisses
     * progress, logs the message and shows the network notice.
     */
    private fun recycleOrder(id: Long, orderListDTO: OrderListDTO) {
        compositeDisposable.add(
            RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String::class.java))
                .build()
                .api
                .recycleSelfOrder(longArrayOf(id))
                .subscribe({ httpBaseResponse: CommonListResponse<String> ->
                    dismissProgress()
                    // Unlike cancel and confirm-receipt, this path does not rebuild the pager. It
                    // passes the order to pagerAdapter.removeOrder instead.
                    if (httpBaseResponse.isSuccess) {
                        pagerAdapter?.removeOrder(orderListDTO)
                    } else {
                        showMessage(httpBaseResponse.error)
                    }
                }) { throwable: Throwable? ->
                    dismissProgress()
                    Logger.e("selfOrder", throwable?.message)
                    showMessage(getString(R.string.common_network_exception))
                })
    }
}
