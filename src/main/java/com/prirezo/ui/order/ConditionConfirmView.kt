/*
 * Shows, inside a FrameLayout, a pull-to-refresh list of orders waiting for condition
 * confirmation, and lets the user cancel or continue each purchase after a confirm dialog. A pull
 * gesture or refresh() calls getConditionConfirmVO, whose response replaces mDataList and switches
 * between the list and the empty view. A successful cancel or continue request edits that
 * product's status in memory and redraws only its row. Network calls collect in
 * compositeDisposable and the adapter gets mTimecompositeSubscription; closeAllTask clears both.
 */
package com.prirezo.ui.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.valrovik.extension.rxbus.RxBus
import com.prirezo.R
import com.prirezo.rxevent.TextEvent
import com.prirezo.ui.adapter.ConditionConfirmRvAdapter
import com.prirezo.ui.adapter.ConditionConfirmRvAdapter.ConditionActionListener
import com.prirezo.ui.mall.EmptyView
import com.prirezo.util.httperror.ResponseHandlers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wangjie.androidbucket.customviews.MaterialDialog
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.WrapperContentLinearLayoutManager
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.MasaToastUtil
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.ConditionConfirmResponse
import valrovik.com.provider.model.ConditionOrder
import valrovik.com.provider.model.Product
import rx.subscriptions.CompositeSubscription

class ConditionConfirmView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Shared by reference with the adapter, so it is only ever cleared and refilled in place;
     * reassigning it would leave the adapter showing the old list.
     */
    private val mDataList: MutableList<ConditionOrder?> = ArrayList()

    private val activityConditionConfirmRl by lazy { findViewById<SmartRefreshLayout>(R.id.activity_condition_confirm_rl) }
    private val activityConditionConfirmRv by lazy { findViewById<RecyclerView>(R.id.activity_condition_confirm_rv) }
    private val emptyView by lazy { findViewById<EmptyView>(R.id.emptyview) }


    /**
     * Handed to the adapter when it is built, so closeAllTask can clear what the adapter adds to
     * it.
     */
    private var mTimecompositeSubscription: CompositeSubscription ? = null

    private var mAdapter: ConditionConfirmRvAdapter? = null



    /**
     * The layout must be inflated first, because the lazy findViewById properties used below would
     * otherwise return null on first access.
     */
    init {
        View.inflate(context, R.layout.pager_view_condition_confirm, this)
        mTimecompositeSubscription = CompositeSubscription()
        mAdapter = ConditionConfirmRvAdapter(context, mDataList, mTimecompositeSubscription, object : ConditionActionListener{
            override fun onCancelBuy(product: Product, adapterPosition: Int) {
                MaterialDialog(context)
                    .setTitle(context.getString(R.string.hint))
                    .setMessage(context.getString(R.string.confirm_cancel_buy_tips))
                    .setNegativeButton(context.getString(R.string.cancel), null)
                    .setPositiveButton(context.getString(R.string.confirm)) { cancelBuy(product, adapterPosition) }
                    .show()
            }

            override fun onContinueBuy(product: Product, adapterPosition: Int) {
                MaterialDialog(context)
                    .setTitle(context.getString(R.string.hint))
                    .setMessage(context.getString(R.string.confirm_cancel_buy_tips))
                    .setNegativeButton(context.getString(R.string.cancel), null)
                    .setPositiveButton(context.getString(R.string.confirm)) { continueBuy(product, adapterPosition) }
                    .show()


            }
        })
        activityConditionConfirmRv.layoutManager = WrapperContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        activityConditionConfirmRv.adapter = mAdapter

        // reload the orders whenever the user pulls to refresh
        activityConditionConfirmRl.setOnRefreshListener { getConditionConfirmVO() }
    }

    /**
     * Updates the item without reloading: status 3000 with label "Cancel" is written into the
     * product's conditionConfirmInfo, then only adapterPosition is redrawn, which assumes the row
     * has not moved since the dialog opened.
     */
    private fun onCancelBuySuccess(product: Product, adapterPosition: Int) {
        MasaToastUtil.showBottomToast(context.getString(R.string.operate_success))
        val conditionConfirmInfo = product.conditionConfirmInfo
        conditionConfirmInfo.conditionConfirmStatus = 3000
        conditionConfirmInfo.conditionConfirmStatusE = "Cancel"
        mAdapter!!.notifyItemChanged(adapterPosition)

    }

    /**
     * Same local update as a cancel, but with status 2000 and label "Continue".
     */
    private fun onContinueBuySuccess(product: Product, adapterPosition: Int) {
        MasaToastUtil.showBottomToast(context.getString(R.string.operate_success))
        val conditionConfirmInfo = product.conditionConfirmInfo
        conditionConfirmInfo.conditionConfirmStatus = 2000
        conditionConfirmInfo.conditionConfirmStatusE = "Continue"
        mAdapter!!.notifyItemChanged(adapterPosition)
    }

    /**
     * A null response changes nothing. With empty or null infoVOs the old items stay in mDataList
     * and the list is only hidden behind the empty view. The server time is passed to the adapter
     * before the items are swapped.
     */
    private fun onGetVOSuccess(conditionConfirmVO: ConditionConfirmResponse?) {
        if (conditionConfirmVO != null) {
            mAdapter!!.setBaseTime(conditionConfirmVO.sysTime.toLong())
            val infoVOs = conditionConfirmVO.infoVOs
            if (!ABTextUtil.isEmpty(infoVOs)) {
                mDataList.clear()
                mDataList.addAll(infoVOs!!)
                mAdapter?.notifyDataSetChanged()
                activityConditionConfirmRv.visibility = RecyclerView.VISIBLE
                emptyView.visibility = EmptyView.GONE
            } else {
                activityConditionConfirmRv.visibility = RecyclerView.GONE
                emptyView.visibility = EmptyView.VISIBLE
            }
        }
    }


    /**
     * finishRefresh runs on success, on a server error and on a network failure, so the spinner
     * always stops. Only a network failure also posts a TextEvent tagged
     * "ConditionConfirmActivity" on RxBus.
     */
    fun getConditionConfirmVO() {
        compositeDisposable.add(RetrofitWrapper.getDefaultApi().loadWaitConditionConfirmedOrders()
        .subscribe({
            activityConditionConfirmRl.finishRefresh()
            if (!it.isSuccess) {
                MasaToastUtil.showBottomToast(it.error)
            } else {
                onGetVOSuccess(it)
            }
        }, {
            activityConditionConfirmRl.finishRefresh()
            RxBus.getInstance().post(TextEvent("ConditionConfirmActivity"))
            MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }))
    }

    /**
     * Sends the product id under the key "id". The row is updated only when the response reports
     * success; a server error or network failure just shows a toast and leaves the row unchanged.
     */
    fun cancelBuy(product: Product, adapterPosition: Int) {
        val params: MutableMap<String, Long> = HashMap()
        params["id"] = product.getId()
        compositeDisposable.add(RetrofitWrapper.Builder().build().api.cancleBuyConfirmProduct(params).subscribe({
            if (!it.isSuccess) {
                MasaToastUtil.showBottomToast(it.error)
            } else {
                onCancelBuySuccess(product, adapterPosition)
            }
        }, {
            MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }))
    }

    /**
     * clear() disposes current work but keeps both containers usable, so later refreshes can add
     * to them again. finishRefresh(0) stops the spinner with no delay.
     */
    fun closeAllTask() {
        compositeDisposable.clear()
        mTimecompositeSubscription?.clear()
        activityConditionConfirmRl?.finishRefresh(0)
    }

    /**
     * Mirrors cancelBuy but calls the continue endpoint and applies the continue status on
     * success.
     */
    fun continueBuy(product: Product, adapterPosition: Int) {
        val params: MutableMap<String, Long> = HashMap()
        params["id"] = product.getId()
        compositeDisposable.add(RetrofitWrapper.Builder().build().api.continueBuyConfirmProduct(params).subscribe({
            if (!it.isSuccess) {
                MasaToastUtil.showBottomToast(it.error)
            } else {
                onContinueBuySuccess(product, adapterPosition)
            }
        }, {
            MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }))
    }

    /**
     * autoRefresh shows the spinner and fires the refresh listener set in init, which loads the
     * data.
     */
    fun refresh() {
        activityConditionConfirmRl.autoRefresh()
    }
}
