/*
 * Shows the lucky-draw items waiting for payment in a list, lets the user pick some, and sends the
 * picked ids to create an order. Pull-to-refresh, refresh(), or a bus refresh event all lead to
 * initData, which replaces the list and clears the selection. The adapter holds the selection. The
 * header check box and the page check box both mirror "all selected", and three listeners keep
 * them and the button label in step. Call closeAllTask to drop pending requests and destroy to
 * drop the bus subscription.
 */
package com.prirezo.ui.order

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.valrovik.extension.rxbus.RxBusAnnotationManager
import com.valrovik.extension.rxbus.annotation.RxSubscribe
import com.prirezo.R
import com.prirezo.rxevent.RefreshEvent as RxRefreshPresentListEvent
import com.prirezo.ui.adapter.SetteleLotteryProductAdapter
import com.prirezo.ui.mall.BalanceActivity
import com.prirezo.util.httperror.ResponseHandlers
import com.prirezo.util.onClick
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager
import com.wangjie.androidbucket.utils.MasaToastUtil
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.ActivityInstanceManager
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.CommonListConverterFactory
import valrovik.com.provider.http.response.LuckyDrawCreateOrderDTO
import valrovik.com.provider.http.response.LuckyDrawWaitPayDTO
import valrovik.com.provider.http.response.OrderDTOResponse

class SettleLotteryView constructor(context: Context) :
    FrameLayout(context) {

    private val refreshLayout: SmartRefreshLayout by lazy { findViewById(R.id.refresh_layout) }
    private val lotteryProductList: RecyclerView by lazy { findViewById(R.id.lottery_product_list) }
    private val pageCheck: CheckBox by lazy { findViewById(R.id.page_check) }
    private val createPay: AppCompatButton by lazy { findViewById(R.id.create_pay) }


    /**
     * The adapter receives this same list, so initData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val productList = arrayListOf<LuckyDrawWaitPayDTO>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * The list converter here serves only waitPayList; makeBalance builds its own wrapper without
     * it.
     */
    private val mallApi = RetrofitWrapper.Builder()
        .baseUrl(Constants.MALL_URL)
        .convertFactory(CommonListConverterFactory.create(LuckyDrawWaitPayDTO::class.java))
        .build()
        .api

    private var adapter: SetteleLotteryProductAdapter? = null

    private var rxBusAnnotationManager: RxBusAnnotationManager? = null
    var selfItemCheck: CheckBox? = null

    /**
     * Runs for the header box: checked selects every item, unchecked clears the selection. It then
     * copies the state to pageCheck, whose listener finds the two values equal and stops.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            adapter?.selectAll()
        } else {
            adapter?.clearSelectionAndRefresh()
        }
        pageCheck?.let {
            it.isChecked = isChecked
        }
        onSelectChanged()
    }

    // Keeps the header check box in sync with the page check box
    private val onPageCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (selfItemCheck?.isChecked != isChecked) {
            // This fires onCheckedChangeListener, which selects all or clears; the guard above
            // ends the round trip once both boxes agree.
            selfItemCheck?.isChecked = isChecked
        }
    }

    /**
     * Runs when a single item changes. Listeners are detached while both boxes are set, so syncing
     * them cannot select all or clear. Example: with 3 items and 3 selected, allSelected is true;
     * unselecting one gives 2 against 3, so both boxes uncheck and the other two items stay
     * selected.
     */
    private val lotteryProductListener = SetteleLotteryProductAdapter.SelectionChangeListener {
        onSelectChanged()

        val allSelected = adapter?.selectedItems?.size == adapter?.items?.size
        pageCheck?.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = allSelected
            it.setOnCheckedChangeListener(onPageCheckedListener)
        }
        selfItemCheck?.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = allSelected
            it.setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    init {
        // The lazy findViewById fields above only resolve after this inflate.
        inflate(context, R.layout.view_settle_lottery, this)
        val layoutManger = ABaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)

        lotteryProductList.layoutManager = layoutManger
        lotteryProductList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_of_settle_lottery_product, lotteryProductList, false)

        // The header box comes from the header row, not from this view's own layout.
        selfItemCheck = headerView.findViewById(R.id.item_check)
        selfItemCheck?.setOnCheckedChangeListener(onCheckedChangeListener)

        adapter = SetteleLotteryProductAdapter(context, productList, headerView, lotteryProductListener)

        lotteryProductList.adapter = adapter

        onSelectChanged()

        pageCheck.setOnCheckedChangeListener(onPageCheckedListener)

        createPay.onClick {
            val topActivity = ActivityInstanceManager.getInstance().last()
            // An empty selection is blocked only when the top activity is OrderListActivity;
            // otherwise makeBalance runs with an empty id array.
            if ((adapter?.selectedItems?.size ?: 0) == 0 && topActivity is OrderListActivity) {
                topActivity.showToastResId(R.string.select_at_least_one)
                return@onClick
            }
            makeBalance()
        }

        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            initData()
            // Unchecking the header fires clearSelectionAndRefresh, and unchecking the page box
            // mirrors that.
            selfItemCheck?.isChecked = false
            pageCheck.isChecked = false
        }

        rxBusAnnotationManager = RxBusAnnotationManager()
        // Registers the @RxSubscribe methods such as getRefreshEvent; destroy releases them.
        rxBusAnnotationManager!!.subscribeRxBus(this)
    }

    fun onSelectChanged() {
        // The label shows the current count, e.g. 2 selected items fill 2 into the create_order
        // string.
        createPay.text = String.format(context.getString(R.string.create_order), adapter?.selectedItems?.size)
    }

    fun refresh() {
        refreshLayout.autoRefresh()
    }

    @RxSubscribe
    fun getRefreshEvent(tag: Any, event: RxRefreshPresentListEvent) {
        refreshLayout.autoRefresh()
    }

    fun closeAllTask() {
        // Disposing the pending requests stops their callbacks, and finishRefresh(0) stops the
        // spinner at once.
        compositeDisposable.clear()
        refreshLayout.finishRefresh(0)
    }

    fun destroy() {
        rxBusAnnotationManager?.clearAll()
    }

    fun initData() {
        // On success the list is replaced and the selection cleared; errors end the refresh as
        // failed, and completion ends it normally.
        compositeDisposable.add(
            mallApi.waitPayList().subscribe({ response ->
                productList.clear()
                productList.addAll(response.getResultList())
                if (adapter != null) {
                    adapter?.notifyDataSetChanged()
                    adapter?.clearSelection()
                    onSelectChanged()
                }
            }, {
                refreshLayout.finishRefresh(false)
                MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
            }) { refreshLayout.finishRefresh() }
        )

    }


    private fun makeBalance() {
        val params: MutableMap<String, Any> = HashMap()
        
        // The array is sized by the selection count, and each slot holds the id of the selected
        // item at that index.
        val blindBoxRecordProductIds = Array(adapter?.selectedItems?.size ?: 0) {
            adapter?.selectedItems?.get(it)?.getId()
        }
        params["blindBoxRecordProductIds"] = blindBoxRecordProductIds

        compositeDisposable.add(
            RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .api
                .lotteryBalanceNow(params)
                .subscribe({ res: LuckyDrawCreateOrderDTO ->
                    if (res.isSuccess) {
                        // BalanceActivity receives the created order wrapped in OrderDTOResponse
                        // under the "son_product" extra.
                        val mDto = OrderDTOResponse()
                        mDto.luckyDrawCreateOrderDTO = res
                        val intent = Intent(context, BalanceActivity::class.java)
                        intent.putExtra("son_product", mDto)
                        context.startActivity(intent)
                    } else {
                        // A response that reports failure shows its own error text instead of
                        // opening the balance screen.
                        MasaToastUtil.showBottomToast(res.error)
                    }
                }, { MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it)) })
        )
    }
}
