/*
 * Pages orders of one mode from the server into a RecyclerView and lets the user build a selection
 * to pay. All loads go through loadOrders: a pull to refresh resets pageIndex and replaces the
 * rows, stopping at the bottom appends the next page, and guide mode loads once at construction.
 * toCheckable wraps each order and fills disabledOrders. The check handlers, the select-all box
 * and the count text then keep orderItems, selectedOrders and disabledOrders in step. payOrders
 * sends the selected ids to the mode's payment request and opens the payment screen on success,
 * and release() cancels every request still pending.
 */
package com.prirezo.ui.order

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.CheckableOrder
import com.prirezo.R
import com.prirezo.databinding.PagerViewWaitPayOrderListBinding
import com.prirezo.ui.adapter.OrderRvAdapter
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.customviews.MaterialDialog
import com.wangjie.androidbucket.log.Logger
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener
import com.wangjie.androidbucket.utils.MasaToastUtil
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.model.Order

/**
 * One page of the overseas order list that holds orders waiting for something: mode 0 orders to
 * pay, mode 1 orders whose international carriage is to be paid, mode 2 orders being refunded.
 * The orders of the first two modes can be picked and paid together (PayOrderActivity or
 * PayCarriageActivity); an order that cannot be picked says why. Row actions go to the overseas
 * order list, like those of its other pages.
 */
class OverseaWaitPayView @JvmOverloads constructor(
    context: Context,
    private val mode: Int,
    private val isGuide: Boolean = false
) : FrameLayout(context), OnRecyclerViewScrollLocationListener {

    /**
     * Inflated into this view and attached at once, so the page layout becomes this FrameLayout's
     * child.
     */
    private val binding = PagerViewWaitPayOrderListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds every load and pay subscription made here, so release() can cancel them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * All rows currently shown, in server order. The list is handed to the adapter at
     * construction, and each change to it below is followed by a notify call.
     */
    private val orderItems: MutableList<CheckableOrder> = ArrayList()
    /**
     * The rows the user has picked, a subset of orderItems. Its size is the count text and is
     * compared with the number of checkable rows to set the select-all box. A full reload empties
     * it; an appended page does not.
     */
    private val selectedOrders: MutableList<CheckableOrder> = ArrayList()
    /**
     * Rows that toCheckable marked uncheckable. It is emptied only on a full reload, so appended
     * pages add to it. Refund mode never adds to it, as toCheckable has no refund branch.
     */
    private val disabledOrders: MutableList<CheckableOrder> = ArrayList()
    /**
     * Footer row handed to the adapter. It is inflated without a parent, so its layout params are
     * set in init.
     */
    private val loadMoreView: View = LayoutInflater.from(context).inflate(R.layout.load_more, null)
    private val orderAdapter: OrderRvAdapter
    // The next page to ask for; it only advances when a page with orders arrives.
    private var pageIndex = 0

    init {
        loadMoreView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        loadMoreView.visibility = View.GONE
        val manager = ABaseLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The manager reports when scrolling stops at the top or bottom of orderList; the bottom
        // report is what pages in more orders.
        manager.setOnRecyclerViewScrollLocationListener(binding.orderList, this)
        binding.orderList.layoutManager = manager
        // The fourth argument is false only in refund mode, the mode whose bottom bar is hidden.
        orderAdapter = OrderRvAdapter(context, orderItems, loadMoreView, mode != MODE_REFUND,
            OrderActionDelegate(context, ACTION_TAG, disposables))
        orderAdapter.setOnItemClickListener { openOrderDetail(it) }
        orderAdapter.setCheckListener { checkBox, order, isChecked -> onOrderItemChecked(checkBox, order, isChecked) }
        binding.orderList.adapter = orderAdapter
        binding.refreshLayout.setOnRefreshListener {
            // A refresh always restarts from the first page and replaces the rows (append =
            // false).
            pageIndex = 0
            loadOrders(false)
        }
        // Refunding orders have nothing to pay.
        binding.bottomLayout.visibility = if (mode == MODE_REFUND) View.GONE else View.VISIBLE
        binding.payButton.setOnClickListener { payOrders() }
        binding.selectAllCheckBox.setOnClickListener { onSelectAllClicked() }
        // In guide mode the first page is shown at once, so the guide has rows to point at.
        if (isGuide) loadOrders(false)
        // Shows the empty selection before any load: the count string followed by 0).
        updateCountText()
    }

    fun refresh() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * clear() disposes the pending subscriptions but leaves the container usable, so the page can
     * load again later.
     */
    fun release() {
        disposables.clear()
        binding.refreshLayout.finishRefresh(0)
    }

    override fun onTopWhenScrollIdle(recyclerView: RecyclerView) {}

    /**
     * Pages are only appended from here. A failed or empty load leaves pageIndex as it was, so the
     * next stop at the bottom asks for the same page again.
     */
    override fun onBottomWhenScrollIdle(recyclerView: RecyclerView) {
        // The footer doubles as the guard against loading the same page twice.
        if (loadMoreView.visibility == View.GONE) {
            loadMoreView.visibility = View.VISIBLE
            loadOrders(true)
        }
    }

    /**
     * Each mode has its own endpoint, all called with the same arguments; a mode outside the three
     * sends nothing.
     */
    private fun loadOrders(append: Boolean) {
        val api = RetrofitWrapper.getDefaultApi()
        val request = when (mode) {
            MODE_PAY -> api.loadWaitPayOrders(pageIndex, PAGE_SIZE, "", null)
            MODE_CARRIAGE -> api.loadWaitCarriageOrders(pageIndex, PAGE_SIZE, "", null)
            MODE_REFUND -> api.loadWaitRefundOrders(pageIndex, PAGE_SIZE, "", null)
            else -> return
        }
        // Both outcomes end in handlers that hide the footer, which re-arms
        // onBottomWhenScrollIdle.
        disposables.add(request.subscribe({ onOrdersResponse(append, it) }, { onLoadError(it) }))
    }

    /**
     * An unsuccessful response shows the server's error and leaves rows, selection and pageIndex
     * unchanged.
     */
    private fun onOrdersResponse(append: Boolean, response: MultiPagerModel<Order>) {
        binding.refreshLayout.finishRefresh()
        loadMoreView.visibility = View.GONE
        if (!response.isSuccess) {
            MasaToastUtil.showBottomToast(response.error)
            return
        }
        val orders = response.content
        // An empty page on a full load clears the list and shows the empty view. On append it
        // changes nothing; e.g. after pages 0 and 1, pageIndex stays 2.
        if (orders.isNullOrEmpty()) {
            if (!append) showOrders(ArrayList(), false)
            return
        }
        // Advanced before the rows are shown, and only for a page that had orders.
        pageIndex++
        showOrders(orders, append)
    }

    /**
     * Does the same cleanup as a response, so neither the refresh indicator nor the footer stays
     * active after a failure; pageIndex is untouched.
     */
    private fun onLoadError(throwable: Throwable) {
        binding.refreshLayout.finishRefresh()
        loadMoreView.visibility = View.GONE
        MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
        Logger.e(TAG, throwable)
    }

    private fun showOrders(orders: List<Order>, append: Boolean) {
        // Read on every load. It is -1 when no user id is stored; toCheckable compares it with the
        // deliverer of carriage orders.
        val userId = UserPreference.getInstance().getLong("user_id", -1L)
        // Cleared before toCheckable refills it on a full reload; an appended page only adds to
        // it.
        if (!append) disabledOrders.clear()
        val page = orders.map { order -> toCheckable(order, userId) }
        if (append) {
            // Inserts after the old last row; e.g. 10 rows plus a page of 10 notifies positions 10
            // to 19.
            val start = orderItems.size
            orderItems.addAll(page)
            orderAdapter.notifyItemRangeInserted(start, page.size)
        } else {
            orderItems.clear()
            // The old rows are gone, so no picked row can remain.
            selectedOrders.clear()
            orderItems.addAll(page)
            orderAdapter.notifyDataSetChanged()
        }
        binding.emptyView.visibility = if (orderItems.isEmpty()) View.VISIBLE else View.GONE
        updateCountText()
        // Unchecked after every load, since appended rows start unpicked and a reload empties the
        // selection.
        binding.selectAllCheckBox.isChecked = false
        // With no rows, 0 disabled equals 0 rows, so select-all is disabled then too.
        updateSelectAllState()
    }

    /** Decides whether an order can be picked in this mode, and if not, why. */
    private fun toCheckable(order: Order, userId: Long): CheckableOrder {
        // In refund mode neither branch runs, and the item keeps CheckableOrder's own defaults
        // with no message.
        val item = CheckableOrder(order)
        val payStatus = order.payStatus
        val logisticsStatus = order.logisticsStatus
        val behalfStatus = order.behalfDeliveryStatus
        when (mode) {
            MODE_PAY -> {
                // Only an order whose pay and logistics states are both 1000 can be paid.
                val enabled = payStatus?.id == Constants.OrderPayStatus.WAIT_PAY && logisticsStatus?.id == Constants.OrderLogisticsStatus.WAIT_ORDER
                item.isCheckable = enabled
                if (!enabled) {
                    item.message = context.getString(R.string.in_confirm_order_can_not_pay)
                    disabledOrders.add(item)
                }
            }
            MODE_CARRIAGE -> {
                // All five rules must hold. The behalf rule passes when the order has no behalf
                // status; otherwise the status must be confirmed and the deliverer must be the
                // stored user. E.g. a confirmed behalf order delivered by someone else is
                // disabled.
                val enabled = order.shipType == Constants.DIRECT_SHIP_TYPE &&
                        TextUtils.isEmpty(order.gdInfoNo) &&
                        payStatus?.id == Constants.OrderPayStatus.PAID_CONFIRMED &&
                        logisticsStatus?.id == Constants.OrderLogisticsStatus.WAIT_FOREIGN_DEPOT_DELIVERY &&
                        (behalfStatus == null || (behalfStatus.id == Constants.OrderBehalfStatus.BEHALF_CONFIRMED && order.deliverer?.id == userId))
                item.isCheckable = enabled
                if (!enabled) {
                    item.message = disabledReason(order, userId)
                    disabledOrders.add(item)
                }
            }
        }
        return item
    }

    /** The first rule that an order breaks, in the order the rules are checked. */
    private fun disabledReason(order: Order, userId: Long): String {
        val behalfStatus = order.behalfDeliveryStatus
        // Only carriage orders reach this. Pay and logistics states other than
        // SHIPMENT_PAID_UN_CONFIRMED are not named here, so an order that fails only those rules
        // gets the fixed English text.
        return when {
            order.shipType != Constants.DIRECT_SHIP_TYPE -> context.getString(R.string.no_longer_support)
            !TextUtils.isEmpty(order.gdInfoNo) -> context.getString(R.string.order_pay_tips_2)
            // As in toCheckable, the behalf rules apply only when a behalf status exists; the
            // status is checked before the deliverer.
            behalfStatus != null && behalfStatus.id != Constants.OrderBehalfStatus.BEHALF_CONFIRMED -> context.getString(R.string.order_pay_tips_3)
            behalfStatus != null && order.deliverer?.id != userId -> context.getString(R.string.order_pay_tips_4)
            order.payStatus?.id == Constants.OrderPayStatus.SHIPMENT_PAID_UN_CONFIRMED -> context.getString(R.string.order_pay_tips_5)
            else -> "unknown error"
        }
    }

    private fun openOrderDetail(order: CheckableOrder?) {
        // A null row, or one without a domestic order number, opens nothing.
        val orderNo = order?.order?.domesticOrderNo ?: return
        context.startActivity(OrderDetailActivity.newIntent(context, orderNo))
    }

    private fun onOrderItemChecked(checkBox: CheckedTextView, order: CheckableOrder, isChecked: Boolean) {
        // Unpicking always unchecks select-all, since at least one checkable row is no longer
        // picked.
        if (!isChecked) {
            order.isChecked = false
            selectedOrders.remove(order)
            binding.selectAllCheckBox.isChecked = false
            updateCountText()
            return
        }
        if (mode == MODE_CARRIAGE) {
            // An order whose carriage cannot be merged may only be paid alone.
            val blocking = selectedOrders.firstOrNull { it.order?.isCarriageMergable == false }
            val mergable = order.order?.isCarriageMergable == true
            if ((blocking != null && !selectedOrders.contains(order)) || (blocking == null && !mergable && selectedOrders.isNotEmpty())) {
                // Reverts the box the user just ticked and names the cause: the blocking order if
                // there is one, otherwise the tapped order.
                checkBox.isChecked = false
                order.isChecked = false
                val orderNo = blocking?.order?.domesticOrderNo ?: order.order?.domesticOrderNo
                MaterialDialog(context)
                    .setMessage(context.getString(R.string.order) + orderNo + context.getString(R.string.can_not_merged_send_product))
                    .setPositiveButton(context.getString(R.string.confirm), null)
                    .show()
                updateCountText()
                return
            }
        }
        order.isChecked = true
        if (!selectedOrders.contains(order)) selectedOrders.add(order)
        // Checked once every checkable row is picked; e.g. 10 rows with 3 disabled need 7 picked.
        binding.selectAllCheckBox.isChecked = selectedOrders.size == orderItems.size - disabledOrders.size
        updateCountText()
    }

    private fun onSelectAllClicked() {
        // The box has already toggled when this runs, so checked means the user asked to pick all.
        if (binding.selectAllCheckBox.isChecked) {
            // Only enabled rows can be picked. With none, the selection is left as it was.
            val candidates = orderItems.filter { !disabledOrders.contains(it) && it.isCheckable }
            if (candidates.isEmpty()) return
            selectedOrders.clear()
            candidates.forEach { order ->
                // Orders whose carriage cannot be merged are never picked in bulk.
                if (mode == MODE_CARRIAGE && order.order?.isCarriageMergable == false) {
                    // A lone candidate that cannot be merged is skipped without a toast; with more
                    // candidates, each skipped order is named.
                    if (candidates.size > 1) {
                        MasaToastUtil.showBottomToast(order.order?.domesticOrderNo + context.getString(R.string.can_not_merged_send_product))
                    }
                } else {
                    order.isChecked = true
                    selectedOrders.add(order)
                }
            }
        } else {
            // Only picked rows need unticking.
            selectedOrders.forEach { it.isChecked = false }
            selectedOrders.clear()
        }
        // Redraws every row, since many check marks may have changed.
        orderAdapter.notifyDataSetChanged()
        updateCountText()
    }

    private fun updateCountText() {
        // E.g. three picked rows show the count string followed by 3).
        binding.countText.text = context.getString(R.string.select_count_colon) + selectedOrders.size + ")"
    }

    /**
     * Select-all stays usable while at least one row is enabled.
     */
    private fun updateSelectAllState() {
        val enabled = disabledOrders.size != orderItems.size
        binding.selectAllCheckBox.isEnabled = enabled
        binding.selectAllCheckBox.buttonDrawable = ContextCompat.getDrawable(context,
            if (enabled) R.drawable.selector_checkbox_ff6868_circle else R.drawable.checkbox_unenabled)
    }

    private fun payOrders() {
        // Nothing is requested without a selection.
        if (selectedOrders.isEmpty()) {
            MasaToastUtil.showBottomToast(context.getString(R.string.select_at_least_one))
            return
        }
        // The ids go to the server as strings under the key ids. In pay mode the same list is
        // handed to PayOrderActivity.
        val orderIds = ArrayList(selectedOrders.map { it.order?.id.toString() })
        val params = HashMap<String, Any>()
        params["ids"] = orderIds
        val api = RetrofitWrapper.getDefaultApi()
        if (mode == MODE_PAY) {
            // The server is asked first. Only a successful answer opens the payment screen; a
            // refusal is shown as HTML in a dialog. Refund mode sends nothing.
            disposables.add(api.getPayInfo(params).subscribe({ response ->
                if (response.isSuccess) {
                    context.startActivity(PayOrderActivity.createIntent(context, orderIds))
                } else {
                    showHtmlMessage(response.error)
                }
            }, { onRequestError(it) }))
        } else if (mode == MODE_CARRIAGE) {
            disposables.add(api.getCarriagePayResponse(params).subscribe({ response ->
                if (response.isSuccess) {
                    // The carriage screen gets the whole response rather than the ids.
                    context.startActivity(PayCarriageActivity.newIntent(context, response))
                } else {
                    showHtmlMessage(response.error)
                }
            }, { onRequestError(it) }))
        }
    }

    private fun showHtmlMessage(error: String?) {
        // A null error shows an empty dialog. Otherwise the text may hold HTML markup, which
        // fromHtml renders.
        MaterialDialog(context)
            .setMessage(Html.fromHtml(error ?: ""))
            .setPositiveButton(context.getString(R.string.confirm), null)
            .setCanceledOnTouchOutside(true)
            .show()
    }

    private fun onRequestError(throwable: Throwable) {
        // A network failure while paying leaves the selection as it was.
        MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
        Logger.e(TAG, throwable)
    }

    companion object {
        /**
         * Values for the constructor's mode.
         */
        const val MODE_PAY = 0
        const val MODE_CARRIAGE = 1
        const val MODE_REFUND = 2
        /**
         * Orders asked for per page.
         */
        private const val PAGE_SIZE = 10
        private const val TAG = "OverseaWaitPayView"
        // Row actions are handled by the overseas order list that holds this page.
        private const val ACTION_TAG = "OverseaOrderListFragment"
    }
}
