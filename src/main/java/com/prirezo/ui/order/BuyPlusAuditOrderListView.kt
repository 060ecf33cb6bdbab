/*
 * Shows a paged, pull-to-refresh list of purchase-audit applications that can be searched and
 * whose items can be cancelled or deleted. A pull-to-refresh, `refresh()` or a keyword change
 * resets `page` to 0 and calls `loadAuditProducts`. Scrolling to the bottom shows the footer and
 * requests the next page. Each successful response goes through `renderList`, which creates the
 * adapter once and then only passes data to it. Clicking an item asks the top `OrderListActivity`
 * for confirmation, then sends the delete request. All requests share one `CompositeDisposable`,
 * so `closeAllTask` can drop them together.
 */
package com.prirezo.ui.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.prirezo.R
import com.prirezo.ui.buyplus.BuyPlusAuditActivity.BuyPlusAuditProductAdapter
import com.prirezo.ui.mall.EmptyView
import com.prirezo.util.DensityUtils
import com.prirezo.util.httperror.ResponseHandlers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wangjie.androidbucket.log.Logger
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.MasaToastUtil

import io.reactivex.disposables.CompositeDisposable

import valrovik.com.provider.ActivityInstanceManager
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.CommonListConverterFactory
import valrovik.com.provider.model.BuyPlusAuditProduct

/**
 * Both constructors do the same setup, so a change to one must be made to the other.
 */
class BuyPlusAuditOrderListView:FrameLayout {
    private val refresh by lazy {
        findViewById<SmartRefreshLayout>(R.id.refresh)
    }
    private val empty by lazy {
        findViewById<EmptyView>(R.id.empty)
    }
    private val list by lazy {
        findViewById<RecyclerView>(R.id.list)
    }
    /**
     * This stays null until the first non-empty page creates the adapter. Until then `null ==
     * View.GONE` is false, so bottom-scroll events start no load.
     */
    private var footerView : View? = null
    /**
     * Index of the next page to request. It starts at 0, is reset to 0 by refresh and search, and
     * goes up by one only after a successful response.
     */
    private var page = 0
    /**
     * Holds both list and delete subscriptions so `closeAllTask` can dispose of them in one call.
     */
    private val compositeDisposable = CompositeDisposable()
    private val pageSize = 10
    /**
     * Sent with every page request. It stays in effect for later refreshes and next-page loads
     * until `switchSearchKeyWord` changes it.
     */
    private var searchKeyword = ""

    constructor(context: Context) : super(context){
        View.inflate(context, R.layout.view_buy_plus_audit_order_list,this)
        val layoutManager =
            ABaseLinearLayoutManager(context, ABaseLinearLayoutManager.VERTICAL, false)
        // The top callback is left empty, so only reaching the bottom while idle triggers paging.
        layoutManager.setOnRecyclerViewScrollLocationListener(list, object: OnRecyclerViewScrollLocationListener{
            override fun onTopWhenScrollIdle(recyclerView: RecyclerView) {

            }

            override fun onBottomWhenScrollIdle(recyclerView: RecyclerView) {
                // load the next page once the hidden footer is reached
                if(footerView?.visibility == View.GONE){
                    // Showing the footer before the request means repeated bottom events see
                    // VISIBLE and do not start duplicate loads until the load ends and hides it again.
                    footerView?.visibility = View.VISIBLE
                    loadAuditProducts()
                }
            }
        })
        list.layoutManager = layoutManager
        // Setting `page` back to 0 makes the response render with isLoadMore false, so the first
        // page replaces the current data instead of extending it.
        refresh.setOnRefreshListener {
            page = 0
            loadAuditProducts()
        }
        empty.setEmptyIcon(R.drawable.icon_masa_default)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context, R.layout.view_buy_plus_audit_order_list,this)
        val layoutManager =
            ABaseLinearLayoutManager(context, ABaseLinearLayoutManager.VERTICAL, false)
        layoutManager.setOnRecyclerViewScrollLocationListener(list, object: OnRecyclerViewScrollLocationListener{
            override fun onTopWhenScrollIdle(recyclerView: RecyclerView) {

            }

            override fun onBottomWhenScrollIdle(recyclerView: RecyclerView) {
                // load the next page once the hidden footer is reached
                if(footerView?.visibility == View.GONE){
                    footerView?.visibility = View.VISIBLE
                    loadAuditProducts()
                }
            }
        })
        list.layoutManager = layoutManager
        refresh.setOnRefreshListener {
            page = 0
            loadAuditProducts()
        }
        empty.setEmptyIcon(R.drawable.icon_masa_default)

    }

    /**
     * Cancel and delete use the same delete call. `isCancleable` only chooses which failure title
     * is shown. Nothing happens unless an `OrderListActivity` is on top, because the progress
     * indicator and dialogs belong to it.
     */
    private fun cancelOrDeleteRequest(isCancleable:Boolean, product: BuyPlusAuditProduct){
        val currentActivity = ActivityInstanceManager.getInstance().last()
        if(currentActivity !is OrderListActivity){
            return
        }
        currentActivity.showProgress(context.getString(R.string.loading))
        compositeDisposable.add(RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).convertFactory(
            CommonListConverterFactory.create(String::class.java)).build().api.deleteBuyPlusAuditProduct(product.id).subscribe(
            {
                response->
                val currentActivity = ActivityInstanceManager.getInstance().last()
                if(currentActivity is OrderListActivity){
                    currentActivity.dismissProgress()

                    if(response.isSuccess){
                        deleteItem(product)

                    }else{
                        currentActivity.showMessageDialog(if(isCancleable){
                            context.getString(R.string.cancel_application_failed)
                        }
                        else context.getString(R.string.delete_application_failed), response.error)

                    }
                }
            },
            {
                error->
                val currentActivity = ActivityInstanceManager.getInstance().last()
                if(currentActivity is OrderListActivity){
                    currentActivity.dismissProgress()

                }
                // On a network error the progress is dismissed, but the user sees no message; the
                // error is only logged.
                Logger.d("buyplus",error.message)


            }
        ))
    }

    /**
     * A refresh is started only when the adapter reports that it removed the product. It reloads
     * from page 0, so the list matches the server again.
     */
    private fun deleteItem(product: BuyPlusAuditProduct){
        val adapter = list.adapter as BuyPlusAuditProductAdapter?
        if(adapter != null && adapter.removeProduct(product)){
            refresh.autoRefresh()
        }
    }

    fun setListPaddingTop(){
        // Adds 10dp of top padding. Turning off `clipToPadding` lets items scroll up through that
        // padded strip.
        list.setPadding(0, DensityUtils.dp2px(10f),0,0)
        list.clipToPadding = false
    }
    fun switchSearchKeyWord(searchKeyWord:String){
        this.searchKeyword = searchKeyWord
        // Resetting the page makes the search result replace the current list rather than extend
        // it.
        page = 0
        loadAuditProducts()
    }
    fun loadAuditProducts(){
        compositeDisposable.add(RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).build().api.loadBuyPlusAuditProducts(page, pageSize,searchKeyword).subscribe(
            {
                response->
                if(response.isSuccess){
                    // The page is checked before it is incremented. For example, the refresh load
                    // of page 0 renders with isLoadMore false and leaves `page` at 1, so the next
                    // bottom load asks for page 1 with isLoadMore true.
                    renderList(response.content, page != 0)
                    page++
                }
                else{
                    // Hiding the footer again lets the next bottom event retry the same page,
                    // since `page` was not incremented.
                    footerView?.visibility = View.GONE
                    MasaToastUtil.showBottomToast(response.error)

                }
            },
            { error->
                Logger.d("bpp","error")
                footerView?.visibility = View.GONE
                MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(error))
                // RxJava does not call the completion callback after an error, so the refresh
                // animation must be stopped here too.
                refresh.finishRefresh()

            },{
                refresh.finishRefresh()
            }
        ))
    }
    fun closeAllTask(){
        // `clear` disposes of pending requests so their callbacks cannot touch this view later.
        // The container itself stays usable for new requests.
        compositeDisposable.clear()
        // The 0 delay stops the refresh animation right away.
        refresh.finishRefresh(0)
    }
    fun refresh(){
        refresh.autoRefresh()
    }
    private fun renderList(datas: List<BuyPlusAuditProduct>,isLoadMore: Boolean){
        // The footer is hidden after every rendered page. That `GONE` state is what allows the
        // next bottom event to load again.
        footerView?.visibility = View.GONE
        if(ABTextUtil.isEmpty(datas)){
            // An empty first page shows the empty view. An empty later page only hides the footer
            // and leaves the items already shown.
            if(!isLoadMore){
                empty.visibility = View.VISIBLE
                list.visibility = View.GONE
            }
        }else{
            empty.visibility = View.GONE
            list.visibility = View.VISIBLE

            // The footer and adapter are created only on the first non-empty page. Later pages
            // reuse them through `replaceData`.
            if(list.adapter == null){
                footerView = LayoutInflater.from(context).inflate(R.layout.load_more,null)
                footerView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                footerView?.visibility = View.GONE
                // The clicked product is read from the view's tag. The confirmation dialog is
                // shown only when an `OrderListActivity` is on top.
                list.adapter = BuyPlusAuditProductAdapter(context,datas,footerView, OnClickListener{
                        view->
                    val product = view.getTag() as BuyPlusAuditProduct
                    val currentActivity = ActivityInstanceManager.getInstance().last()
                    if(currentActivity is OrderListActivity){
                        // unaudited (1000) or auditing (2000) applications are cancelled, others deleted
                        currentActivity.showDialogWithAction(
                            when(product.auditStatus == 1000 || product.auditStatus == 2000){
                                true -> context.getString(R.string.confirm_cancel_application)+"?"
                                else -> context.getString(R.string.confirm_delete_order)
                            },
                            when(product.auditStatus == 1000 || product.auditStatus == 2000){
                                true -> context.getString(R.string.can_restore_quota)
                                else -> context.getString(R.string.delete_order_content)
                            },
                            context.getString(R.string.confirm),
                            context.getString(R.string.cancel),
                            OnClickListener {
                                // Runs only when the user confirms. It passes the same 1000/2000
                                // check that chose the dialog texts.
                                cancelOrDeleteRequest(
                                    product.auditStatus == 1000 || product.auditStatus == 2000,
                                    product
                                )


                            }
                        )


                    }
                })
            }else{
                (list.adapter as BuyPlusAuditProductAdapter).replaceData(datas,isLoadMore)
            }
        }
    }
}
