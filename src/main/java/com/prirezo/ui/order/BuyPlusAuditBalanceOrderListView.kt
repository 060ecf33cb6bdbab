/*
 * Shows a paged, refreshable list of audit products grouped under their source site, and lets the
 * user select items, delete one, or open the pay-order settings screen for chosen ids. Each page
 * arrives through loadBalances and is flattened by flattenProducts so that every product carries
 * its site for section headers. renderList then shows it in a BuyPlusBalanceAdapter, which is
 * created on the first non-empty page and extended afterwards. The adapter reports selection
 * changes to onSelectionChanged, which keeps the page check box and the create-pay button in step.
 * Requests are held in compositeDisposable, and dialogs, progress and navigation go through the
 * last activity in ActivityInstanceManager, but only when it is an OrderListActivity.
 */
package com.prirezo.ui.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.prirezo.R
import com.prirezo.ui.adapter.BuyPlusBalanceAdapter
import com.prirezo.ui.base.adapter.SectionHeaderProvider
import com.prirezo.ui.buyplus.BuyPlusPayOrderSettingActivity
import com.prirezo.ui.buyplus.guideview.Guide
import com.prirezo.ui.mall.EmptyView
import com.prirezo.util.DensityUtils
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.httperror.ResponseHandlers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener
import com.wangjie.androidbucket.utils.ABAppUtil
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.MasaToastUtil
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.ActivityInstanceManager
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.CommonListConverterFactory
import valrovik.com.provider.http.response.CommonListResponse
import valrovik.com.provider.model.AuditProductBuyPlusVO
import valrovik.com.provider.model.BuyPlusAuditBalance
import valrovik.com.provider.model.BuyPlusSiteVO

/**
 * As SectionHeaderProvider, it gives the adapter each product's site as its section key and
 * inflates the header view for that section.
 */
public class BuyPlusAuditBalanceOrderListView : FrameLayout,
    SectionHeaderProvider<AuditProductBuyPlusVO, BuyPlusSiteVO> {
    private val refresh: SmartRefreshLayout by lazy { findViewById(R.id.content) }
    private val empty: EmptyView by lazy { findViewById(R.id.empty_view) }
    private val list: RecyclerView by lazy { findViewById(R.id.product_list) }
    private val pageCheck: CheckBox by lazy { findViewById(R.id.page_check) }
    private val createPay: AppCompatButton by lazy { findViewById(R.id.create_pay) }
    /**
     * Load-more row handed to the adapter. It stays null until the first non-empty page builds the
     * adapter, and its visibility marks whether a page request is in flight.
     */
    private var mFooterView: View? = null
    private var guide: Guide?=null
    private var mmkv: MMKV?=null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Index of the next page to request. Page 0 replaces the list; onRefresh resets it and only a
     * successful loadBalances response advances it.
     */
    private var page = 0
    private val pageSize = 10
    /**
     * Sent with every page request. It changes only through switchSearchKeyWord, which also
     * restarts from page 0.
     */
    private var searchKeyword = ""
    /**
     * Checking the page box selects or clears every item in the adapter, and does nothing while no
     * adapter exists.
     */
    private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener by lazy { CompoundButton.OnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
        (list.adapter as BuyPlusBalanceAdapter?)?.selectAllItems(isChecked)
    }}

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    init {
        // Inflating must come first, because the lazy fields call findViewById on first access and
        // would find nothing before the layout is attached.
        inflate(context, R.layout.view_but_plus_audit_balance_order_list, this)
        val manager = ABaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        manager.setOnRecyclerViewScrollLocationListener(list, object : OnRecyclerViewScrollLocationListener {
            // The footer doubles as the load-more guard: a page is requested only while it is
            // hidden, and each load hides it again. Before the first adapter exists mFooterView
            // is null, so scrolling to the bottom loads nothing.
            override fun onBottomWhenScrollIdle(recyclerView: RecyclerView) {
                if (mFooterView?.visibility == View.GONE) {
                    mFooterView?.visibility = View.VISIBLE
                    loadBalances()
                }
            }

            override fun onTopWhenScrollIdle(recyclerView: RecyclerView) {}
        })
        list.layoutManager = manager
        // Pull-to-refresh, and autoRefresh from refreshList or deleteFromList, all restart at page
        // 0.
        refresh.setOnRefreshListener { onRefresh() }
        pageCheck.setOnCheckedChangeListener(onCheckedChangeListener)
        empty.setEmptyIcon(R.drawable.icon_masa_default)
        ViewClickUtils.setOnClickListener(createPay) { onCreatePayClick(it) }
    }



    private fun deleteItem(vo: AuditProductBuyPlusVO) {
        // The top activity is needed for the progress spinner; if it is not an OrderListActivity,
        // the delete request is never sent.
        val context = ActivityInstanceManager.getInstance().last()
        if (context !is OrderListActivity) return
        context.showProgress(context.getString(R.string.loading))
        compositeDisposable.add(createDeleteObservable(vo.id).subscribe(
            createDeleteHandler(vo),
            createDeleteErrorHandler()
        ))
    }

    /**
     * Built with a String list converter, so the delete result arrives as
     * CommonListResponse<String?>.
     */
    private fun createDeleteObservable(id: Long) = RetrofitWrapper.Builder()
        .baseUrl(Constants.VALROVIK_URL)
        .convertFactory(CommonListConverterFactory.create(String::class.java))
        .build()
        .api
        .deleteBuyPlusAuditProduct(id)

    /**
     * On success the item leaves the list through deleteFromList, which then triggers a refresh;
     * otherwise the server error is shown. The activity is looked up again at reply time rather
     * than reused from the call site.
     */
    private fun createDeleteHandler(vo: AuditProductBuyPlusVO): (CommonListResponse<String?>) -> Unit = {
        (ActivityInstanceManager.getInstance().last() as? OrderListActivity)?.apply {
            dismissProgress()
            if (it.isSuccess) deleteFromList(vo) else showMessage(it.error)
        }
    }

    /**
     * A network failure only hides the spinner; no message is shown.
     */
    private fun createDeleteErrorHandler(): (Throwable) -> Unit = {
        (ActivityInstanceManager.getInstance().last() as? OrderListActivity)?.dismissProgress()
    }

    /**
     * Merges a page's per-site groups into one product list, stamping each product with its
     * group's site so getSectionValue can group them again. Example: site A with 2 products and
     * site B with 1 give 3 products, the first two tagged A. A null or empty page returns null,
     * which renderList treats as no data.
     */
    private fun flattenProducts(
        list: List<BuyPlusAuditBalance?>?
    ): List<AuditProductBuyPlusVO>? {
        if (ABTextUtil.isEmpty(list)) return null
        val result: MutableList<AuditProductBuyPlusVO> = java.util.ArrayList()
        // Each group must be non-null and carry a non-null product list, because both are
        // dereferenced before the emptiness check.
        for (vo in list!!) {
            val sourceSite = vo!!.dgPlusSourceSiteVO
            for (product in vo.dgPlusAuditProductVOS) {
                product.localDgPlusSourceSiteVO = sourceSite
            }
            if (!ABTextUtil.isEmpty(vo.dgPlusAuditProductVOS)) result.addAll(vo.dgPlusAuditProductVOS)
        }
        return result
    }

    private fun renderList(products: List<AuditProductBuyPlusVO>?, append: Boolean) {
        // endLoad runs first so the footer, page box and refresh spinner are reset even when
        // nothing is rendered.
        endLoad()
        if (ABTextUtil.isEmpty(products)) {
            // An empty first page swaps in the empty view; an empty later page changes nothing, so
            // the rows already shown remain.
            if (!append) {
                empty.visibility = View.VISIBLE
                list.visibility = View.GONE
            }
            return
        }
        empty.visibility = View.GONE
        list.visibility = View.VISIBLE
        val adapter = list.adapter as BuyPlusBalanceAdapter?
        if (adapter == null) {
            // The footer is created only together with the adapter, and starts hidden so the
            // bottom-scroll listener may request the next page.
            mFooterView = LayoutInflater.from(context).inflate(R.layout.load_more, null)
            mFooterView?.setLayoutParams(
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            mFooterView?.visibility = View.GONE
            list.adapter = BuyPlusBalanceAdapter(
                context, products,
                this,
                mFooterView,
                { view: View -> onDeleteClick(view) },
                { selected: Boolean, count: Int -> onSelectionChanged(selected, count) }
            )
        } else {
            // Passes the append flag so the adapter can tell a refreshed first page from a
            // following one.
            adapter.appendItems(products, append)
        }
    }

    private fun onDeleteClick(view: View) {
        // The adapter keeps the row's product in the clicked view's tag; the cast assumes it.
        val vo = view.tag as AuditProductBuyPlusVO
        val context = ActivityInstanceManager.getInstance().last()
        if (context !is OrderListActivity) return
        // Status 2000 or 3000 asks for confirmation and then deletes the item. Any other status
        // sends just this id to closeAllTask, the same path the create-pay button uses.
        if (vo.payStatus == 2000 || vo.payStatus == 3000) {
            context.showDialogWithAction(
                this@BuyPlusAuditBalanceOrderListView.context.getString(R.string.confirm_delete_order),
                this@BuyPlusAuditBalanceOrderListView.context.getString(R.string.delete_order_content),
                this@BuyPlusAuditBalanceOrderListView.context.getString(R.string.confirm),
                this@BuyPlusAuditBalanceOrderListView.context.getString(R.string.cancel)
            ) { confirmDelete(vo, it) }
        } else {
            closeAllTask(arrayOf(vo.id))
        }
    }

    private fun confirmDelete(vo: AuditProductBuyPlusVO, action: View) {
        deleteItem(vo)
    }

    /**
     * Called by the adapter with whether all items are selected and how many are. With count 3 the
     * button is enabled and reads the template filled with "3"; with 0 it is disabled and shows
     * the plain label.
     */
    private fun onSelectionChanged(selected: Boolean, count: Int) {
        setPageCheckedSilently(selected)
        createPay.setEnabled(count != 0)
        createPay.setText(
            if (count != 0)
                String.format(context.getString(R.string.template_create_order_and_pay), count.toString())
            else
                context.getString(R.string.create_order_and_pay)
        )
    }

    /**
     * The listener is detached while the box is set from the adapter's count, so this update does
     * not call selectAllItems and re-select the whole page.
     */
    private fun setPageCheckedSilently(checked: Boolean) {
        pageCheck.setOnCheckedChangeListener(null)
        pageCheck.setChecked(checked)
        pageCheck.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun onRefresh() {
        page = 0
        // The page box stays disabled until endLoad, so select-all cannot act on rows that are
        // about to be replaced.
        pageCheck.setEnabled(false)
        loadBalances()
    }
    /**
     * Sends the adapter's selected ids to closeAllTask. With none selected it shows a toast
     * instead, and before any adapter exists it does nothing.
     */
    private fun onCreatePayClick(view: View) {
        val adapter = list.adapter as BuyPlusBalanceAdapter?
        adapter?.let {
            val ids = it.getSelectedIds()
            val context = ActivityInstanceManager.getInstance().last()
            if (ABTextUtil.isEmpty(ids) && context is OrderListActivity) {
                context.showToastResId(R.string.select_at_least_one)
                return
            }
            closeAllTask(ids!!)
        }
    }

    /**
     * Loads pay-order settings for the ids, joined into one string, and on success opens
     * BuyPlusPayOrderSettingActivity with them. A tap within the isFastClick window, or a top
     * screen that is not an OrderListActivity, drops the request without feedback.
     */
    private fun closeAllTask(ids: Array<Long>) {
        val context = ActivityInstanceManager.getInstance().last()
        if (!ABAppUtil.isFastClick() && context is OrderListActivity) {
            context.showProgress(this@BuyPlusAuditBalanceOrderListView.context.getString(R.string.loading))
            compositeDisposable.add(RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL)
                .build()
                .api
                .loadBuyPlusOrderSettings(ABTextUtil.arrayToString(ids))
                .subscribe({ response ->
                    val activity = ActivityInstanceManager.getInstance().last()
                    if (activity is OrderListActivity) {
                        activity.dismissProgress()
                        if (response.isSuccess) {
                            // The next screen submits the settings for these audit items.
                            response.auditIds = ids
                            activity.startActivity(BuyPlusPayOrderSettingActivity.createIntent(activity, response))
                        } else activity.showMessage(response.error)
                    }
                }, { _: Throwable ->
                    (ActivityInstanceManager.getInstance().last() as? OrderListActivity)?.dismissProgress()
                }))
        }
    }

    /**
     * A null item removes the current selection instead of a single item. Only when the adapter
     * reports a removal does it reload from page 0.
     */
    private fun deleteFromList(vo: AuditProductBuyPlusVO?) {
        val adapter = list.adapter as BuyPlusBalanceAdapter?
        val removed = if (adapter == null) {
            false
        } else if (vo == null) {
            adapter.removeSelectedItems()
        } else {
            adapter.removeAuditItem(vo)
        }
        if (removed) {
            refresh.autoRefresh()
        }
    }

    /**
     * Releases only what the adapter holds; pending requests are cancelled separately by release.
     */
    public fun destroy() {
        val adapter = list.adapter as BuyPlusBalanceAdapter?
        adapter?.destroy()
    }

    /**
     * Section key for grouping rows under headers: the site that flattenProducts copied onto the
     * product.
     */
    override fun getSectionValue(t: AuditProductBuyPlusVO): BuyPlusSiteVO? {
        return t.localDgPlusSourceSiteVO
    }

    /**
     * page only advances after a successful response, so a failed or unsuccessful call retries the
     * same page next time. A requested page other than 0 is appended rather than replacing the
     * list, and a response is dropped once a refresh has reset page since its call.
     */
    fun loadBalances() {
        val requestPage = page
        compositeDisposable.add(RetrofitWrapper.Builder()
            .baseUrl(Constants.VALROVIK_URL)
            .build()
            .api
            .loadBuyPlusAuditBalances(page, pageSize, searchKeyword)
            .subscribe({
                // Example: page 2 is in flight when a refresh sets page to 0. When page 2's reply
                // arrives, 0 differs from 2, so the reply is ignored and the refreshed list stays.
                if (page != requestPage) return@subscribe
                if (it.isSuccess) {
                    // Request page 0 renders with append false, so it replaces or empties the
                    // list; later pages append.
                    renderList(flattenProducts(it.content), requestPage != 0)
                    page++
                } else {
                    onLoadFailed(it.error)
                }
            }, { e: Throwable -> if (page == requestPage) onLoadFailed(ResponseHandlers.getNetworkErrorMessage(e)) }))
    }

    /**
     * Resets the loading state as a render would, but leaves page and the shown rows unchanged,
     * then shows the message as a bottom toast.
     */
    private fun onLoadFailed(message: String?) {
        endLoad()
        MasaToastUtil.showBottomToast(message)
    }

    /**
     * Common end of every load: it hides the footer so the next bottom scroll can load again,
     * re-enables the page box that onRefresh disabled, and stops the refresh spinner.
     */
    private fun endLoad() {
        mFooterView?.visibility = View.GONE
        pageCheck.isEnabled = true
        refresh.finishRefresh()
    }

    fun refreshList() {
        refresh.autoRefresh()
    }

    fun setListPaddingTop() {
        // Adds 10 dp of top padding; turning off clipToPadding lets rows scroll into that padding
        // instead of being cut at its edge.
        list.setPadding(0, DensityUtils.dp2px(10f), 0, 0)
        list.setClipToPadding(false)
    }

    fun switchSearchKeyWord(searchKeyWord: String) {
        // A new keyword restarts from the first page through the refresh path, so results for the
        // old keyword are replaced.
        searchKeyword = searchKeyWord
        refreshList()
    }

    override fun createSectionView(group: ViewGroup?): View? {
        // The group supplies layout params, but the view is not attached to it; the caller places
        // the header.
        return LayoutInflater.from(context).inflate(R.layout.header_buy_plus_balance, group, false)
    }

    @OnClick(R.id.create_pay)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.create_pay -> {
                val adapter = list.adapter as BuyPlusBalanceAdapter?
                adapter?.let {
                    val ids = it.getSelectedIds()
                    val context = ActivityInstanceManager.getInstance().last()
                    if (ABTextUtil.isEmpty(ids) && context is OrderListActivity) {
                        context.showToastResId(R.string.select_at_least_one)
                        return
                    }
                    closeAllTask(ids!!)
                }
            }
        }
    }

    public fun release() {
        // Cancels every pending list, delete and settings request so that no callback touches this
        // view afterwards; any request added later is disposed at once.
        compositeDisposable.dispose()
        // A delay of 0 ends any load-more animation immediately.
        refresh.finishLoadMore(0)
    }

}
