/*
 * Shows overseas orders as tabbed pages and turns order actions into presenter calls. Action
 * events posted on RxBus with the tag "OverseaOrderListFragment" arrive in onRxEventReceived,
 * which records a tab tag and dispatches to one OrderPresenter method per action; results come
 * back through the OrderViewer callbacks here, which show toasts and dialogs. updateOrder, also
 * subscribed to "ORDER_REFRESH", reposts a refreshed order to "OrderListItemView" using the
 * recorded tag, so it has an effect only after some action event has arrived. initViewPager builds
 * the pager adapter from titles() and the intent's go_index, so the title order must match the
 * adapter's page order.
 */
package com.prirezo.ui.order

import android.text.TextUtils
import com.valrovik.extension.rxbus.RxBus
import com.valrovik.extension.rxbus.annotation.RxSubscribe
import com.valrovik.extension.rxbus.annotation.RxSubscribeType
import com.prirezo.R
import com.prirezo.rxevent.OrderEvent
import com.prirezo.rxevent.OrderActionEvent as RxOrderEvent
import com.prirezo.ui.customviews.ThirdPartyTipsView
import com.prirezo.ui.mall.EmptyPlaceholder
import com.prirezo.util.MeOrderIconManager
import com.prirezo.util.fromIndexGuide
import com.wangjie.androidbucket.customviews.MaterialDialog
import valrovik.com.provider.http.response.CommonListResponse
import valrovik.com.provider.model.Order
import valrovik.com.provider.model.OrderThirdPartyProductInfo

class OverseaOrderListFragment : BaseOrderFragment<OverseaOrderPagerAdapter, OrderPresenter>(), OrderViewer {

    /**
     * Tab tag taken from the latest action event; it stays null until the first event arrives, and
     * while it is null updateOrder posts nothing.
     */
    private var tag: Int? = null
    /**
     * Fallback for tag when an event has no status; this class never assigns it, so it stays 0.
     */
    private var mTitleTagIndex: Int = 0

    override fun onLoadOrdersFailed(error: String?) {
        showBottomToast(error)
    }

    /**
     * On failure the split error is shown in a message dialog; on success the user is asked to
     * confirm first, and checkNyaaRequestConfirm runs only from the dialog's action with the same
     * order and position.
     */
    override fun confirmRequestNyaaPlus(orderId: Long, orderNo: String?, response: CommonListResponse<String?>, position: Int) {
        if (!response.isSuccess){
            // error text is "title*message"; without '*' it is only the message
            var strMsg = response.error
            // The !! means a failed response with a null error throws here instead of showing a
            // dialog.
            val parseIndex = strMsg!!.indexOf("*")
            var title = ""
            if (-1 != parseIndex){
                title = strMsg.substring(0, strMsg.indexOf("*"))
                strMsg = strMsg.substring(parseIndex + 1)
            }
            showMessageDialog(title, strMsg)
        } else {
            showDialogWithAction(getString(R.string.confirm_request_nyaa_plus), getString(R.string.confirm_apply_for_nyaa_plus_tip), getString(R.string.confirm_in_lottery), getString(R.string.cancel)
            ) { v -> mPresenter.checkNyaaRequestConfirm(orderId, orderNo, position) }
        }
    }

    override fun onGetThirdPartyInfo(info: OrderThirdPartyProductInfo?) {
        val thirdPartyTipsView = ThirdPartyTipsView(context)
        thirdPartyTipsView.bindProductInfo(info)
        MaterialDialog(context)
            .setTitle(getString(R.string.third_party_info))
            .setContentView(thirdPartyTipsView)
            .setPositiveButton(getString(R.string.confirm), null)
            .setCanceledOnTouchOutside(true)
            .show()
    }

    /**
     * Uses the same title*message split as confirmRequestNyaaPlus, and an empty error means there
     * is nothing to show. Example: "Limit*Try later" gives the title "Limit" and the message "Try
     * later", while "Try later" gives an empty title and the whole text as the message.
     */
    override fun resultRequestNyaaPlus(error: String) {
        if (TextUtils.isEmpty(error)){
            return
        }
        var strMsg = error
        val parseIndex = strMsg.indexOf("*")
        var title = ""
        if (-1 != parseIndex){
            title = strMsg.substring(0, strMsg.indexOf("*"))
            strMsg = strMsg.substring(parseIndex + 1)
        }
        showMessageDialog(title, strMsg)
    }

    override fun initViewPager() {
        // Keeps one page on each side of the current page alive, so neighbours are built ahead of
        // time and pages further away go through the adapter's destroyItem.
        pagerOrders.offscreenPageLimit = 1
        if (null != pagerAdapter){
            pagerAdapter = null
        }
        // go_index falls back to 10 when there is no activity or intent, or when the extra is
        // missing; MeOrderIconManager.getPageIndex maps the value before the adapter receives it
        // as goIndex.
        var type = 10
        if (null == activity || null == activity!!.intent){
            type = 10
        } else {
            type = activity!!.intent.getIntExtra("go_index", 10)
        }
        // The adapter can flag a guide page only when fromIndexGuide() on the intent is true.
        pagerAdapter = OverseaOrderPagerAdapter(titles(), mPresenter, activity?.intent.fromIndexGuide(), MeOrderIconManager.getPageIndex(type))
        tabs.setupWithViewPager(pagerOrders)
    }

    override fun titles(): Array<String> {
        // Seven titles in the same order as the pages built by
        // OverseaOrderPagerAdapter.instantiateItem, whose page count is this array's size.
        val titles = Array(7, { "" })
        for (i in titles.indices) {
            titles[i] = when (i) {
                0 -> {
                    getString(R.string.all)
                }
                1 -> {
                    getString(R.string.wait_pay)
                }
                2 -> {
                    getString(R.string.wait_send_to_store)
                }
                3 -> {
                    getString(R.string.wait_pay_carriage)
                }
                4 -> {
                    getString(R.string.shipped)
                }
                5 -> {
                    getString(R.string.wait_pay_back)
                }
                6 -> {
                    getString(R.string.confirm_quality)
                }
                else -> {
                    ""
                }
            }
        }
        return titles
    }

    fun getPresenter(): OrderPresenter {
        return mPresenter
    }

    override fun createPresenter(): OrderPresenter {
        return OrderPresenter(this)
    }

    @RxSubscribe(subscribeTypes = [RxSubscribeType(clazz = RxOrderEvent::class, tag ="OverseaOrderListFragment")])
    fun onRxEventReceived(sender: Any?, event: RxOrderEvent) {
        // A status on the event takes precedence over the fallback, so updateOrder later posts the
        // status of the latest action.
        tag = event.status ?: mTitleTagIndex
        when(event.action) {
            RxOrderEvent.OrderAction.CLOSE -> mPresenter.closeOrder(event.id, event.count)
            RxOrderEvent.OrderAction.REPAY -> mPresenter.repayOrder(event.id, event.count)
            RxOrderEvent.OrderAction.REPAY_SHIPMENT -> mPresenter.recPayOrder(event.id, event.count)
            RxOrderEvent.OrderAction.APPLY_BEHALF -> mPresenter.applyForDelivery(event.id, event.remark, event.ids, event.count)
            RxOrderEvent.OrderAction.CANCEL_APPLY_BEHALF -> mPresenter.cancelApplyForDelivery(event.id, event.count)
            RxOrderEvent.OrderAction.APPLY_CANCEL_CONFIRMED_BEHALF -> mPresenter.revocationApply(event.id, event.count)
            RxOrderEvent.OrderAction.CANCEL_APPLY_CANCEL_CONFIRMED_BEHALF -> mPresenter.cancelRevocationApply(event.id, event.count)
            // The CONFIRM actions pass 1 and no text, and the DENY actions pass 0 with the event's
            // note or message; the revocation pair below follows the same pattern.
            RxOrderEvent.OrderAction.CONFIRM_BEHALF_APPLY -> mPresenter.handleApply(event.id, 1, null, event.count)
            RxOrderEvent.OrderAction.DENY_BEHALF_APPLY -> mPresenter.handleApply(event.id, 0, event.note, event.count)
            RxOrderEvent.OrderAction.CANCEL_CONFIRMED_APPLY_BEHALF -> mPresenter.revocationDeliver(event.id, event.reason, event.count)
            RxOrderEvent.OrderAction.CONFIRM_REVOCATION_BEHALF_APPLY -> mPresenter.handleRevocationApply(event.id, 1, null, event.count)
            RxOrderEvent.OrderAction.DENY_REVOCATION_BEHALF_APPLY -> mPresenter.handleRevocationApply(event.id, 0, event.message, event.count)
            RxOrderEvent.OrderAction.THIRD_PARTY -> mPresenter.getOrderThirdPartyInfo(event.id)
            RxOrderEvent.OrderAction.RECYCLE -> mPresenter.recycleOrder(event.id, event.count)
            RxOrderEvent.OrderAction.REQUEST_NYAA_PLUS -> mPresenter.fetchNyaaRequestResult(event.id, event.name, event.count)
            else -> {}
        }
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    @RxSubscribe(subscribeTypes = [RxSubscribeType(clazz = EmptyPlaceholder::class, tag = "ORDER_REFRESH")])
    override fun updateOrder(order: Order?, position: Int) {
        // Each forwarded OrderEvent carries the tag as its id and the list position as its count.
        if (null != tag){
            val event = OrderEvent()
            event.id = tag
            event.order = order
            event.count = position
            RxBus.getInstance().post("OrderListItemView", event)
        }
    }
}
