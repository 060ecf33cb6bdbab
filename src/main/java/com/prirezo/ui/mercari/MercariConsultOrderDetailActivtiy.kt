/*
 * Shows one consult order with its consult records and opens the pay page from them. onCreate
 * reads the order number and wires the two buttons. Every onResume sends two independent requests:
 * the detail goes to showDetail and the records go to showConsult. showDetail stores the order in
 * detail, which openPay needs, and decides which buttons show. Pending requests are held in
 * disposables and dropped in onDestroy.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.databinding.ActivityMercariConsultOrderDetailBinding
import com.prirezo.databinding.ItemMercariOrderConsultHistoryBinding
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.DateUtil
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.response.MercariOrderDetailResponse
import valrovik.com.provider.model.MercariOrderConsultResponse

/**
 * One flea-market consult order (GET api/order/mercari/{orderNo}) with its consult state and
 * records (GET api/order/mercari/consult). From here the order is paid (type 3) or consulted again
 * (type 4) on the pay page. Opened from the order list and from the consult pushes.
 */
class MercariConsultOrderDetailActivtiy : SwipeBackBaseActivity<BasePresenter<BaseViewer>>() {

    companion object {
        private const val KEY_ORDER_NO = "order_no"

        @JvmStatic
        fun newIntent(context: Context?, orderNo: String?): Intent =
            Intent(context, MercariConsultOrderDetailActivtiy::class.java).putExtra(KEY_ORDER_NO, orderNo)
    }

    private lateinit var binding: ActivityMercariConsultOrderDetailBinding
    private val disposables = CompositeDisposable()
    private var orderNo: String? = null
    /**
     * Stays null until the first detail reply succeeds; openPay does nothing while it is null.
     */
    private var detail: MercariOrderDetailResponse? = null

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMercariConsultOrderDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        title = getString(R.string.mercari)
        orderNo = intent.getStringExtra(KEY_ORDER_NO)
        // The bar stays hidden until showDetail gets a status that allows an action, so no button
        // can be tapped before detail is set.
        binding.bottomButtonRoot.visibility = View.GONE
        binding.buyButton.setOnClickListener { openPay(3) }
        binding.addConsultButton.setOnClickListener { openPay(4) }
        // No request can be made without an order number, so an empty or missing one closes the
        // page at once.
        if (orderNo.isNullOrEmpty()) {
            finish()
            return
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume, not only once, refreshes the status and records after the user
        // comes back from the pay page.
        orderNo?.let { load(it) }
    }

    private fun load(orderNo: String) {
        // Only the detail request drives the progress dialog; the records request runs alongside
        // it without one.
        showProgress(getString(R.string.loading))
        disposables.add(RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(MercariOrderDetailResponse::class.java))
            .build().api.getMercariOrderDetail(orderNo)
            .subscribe({
                dismissProgress()
                // A success flag with no data counts as a failure and shows the server's message.
                if (it.isSuccess && it.data != null) {
                    showDetail(it.data)
                } else {
                    showBottomToast(it.message)
                }
            }, {
                dismissProgress()
                showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
            }))
        disposables.add(RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(MercariOrderConsultResponse::class.java))
            .build().api.getOrderConsultInfo(orderNo)
            .subscribe({
                // A failed records reply shows nothing and leaves the records area hidden; only a
                // network error is reported.
                if (it.isSuccess && it.data != null) {
                    showConsult(it.data)
                }
            }, {
                showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
            }))
    }

    private fun showDetail(order: MercariOrderDetailResponse) {
        detail = order
        // A missing status is passed on as 0.
        setMercariStatusString(binding.orderStatus, order.mercariStatus ?: 0, order.mercariStatusE.orEmpty())
        binding.expiredOrderId.text = order.id?.toString().orEmpty()
        binding.expiredConsultProductTitle.text = order.productName.orEmpty()
        binding.expiredConsultProductPrice.text = getMercariOrderPrice(order.totalPriceJPY, null)
        GlideApp.with(this).load(order.productImgUrl).into(binding.expiredConsultProductImage)
        // As the order list: an answered order can be paid, an open one consulted again.
        val open = order.mercariStatus == 1000 || order.mercariStatus == 2000
        // Status 2000 alone shows pay; 1000 or 2000 show consult-again and the bar; any other
        // status, including 0 for a missing one, hides all three.
        binding.buyButton.visibility = if (order.mercariStatus == 2000) View.VISIBLE else View.GONE
        binding.addConsultButton.visibility = if (open) View.VISIBLE else View.GONE
        binding.bottomButtonRoot.visibility = if (open) View.VISIBLE else View.GONE
    }

    private fun showConsult(consult: MercariOrderConsultResponse) {
        binding.recordsRoot.visibility = View.VISIBLE
        binding.consultTips.text = consult.status.orEmpty()
        binding.consultHistoryList.layoutManager = LinearLayoutManager(this)
        // A missing record list is shown as an empty one, and every load installs a new adapter.
        binding.consultHistoryList.adapter = RecordAdapter(consult.records ?: emptyList())
    }

    private fun openPay(mercariOrderType: Int) {
        val order = detail ?: return
        // The pay button passes type 3 and the consult button passes type 4, so the pay page knows
        // which action it serves.
        startActivity(MercariBalanceActivity.newIntent(this, order, mercariOrderType))
    }

    private class RecordAdapter(val records: List<MercariOrderConsultResponse.Record>) :
        RecyclerView.Adapter<RecordAdapter.Holder>() {

        class Holder(val item: ItemMercariOrderConsultHistoryBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemMercariOrderConsultHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = records.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val record = records[position]
            holder.item.consultName.text = record.name.orEmpty()
            holder.item.consultContent.text = record.content.orEmpty()
            holder.item.consultTime.text = DateUtil.formatTimestamp(record.createTime)
            // The last row has no divider: with three records, rows 0 and 1 show it and row 2
            // hides it.
            holder.item.divideLine.visibility = if (position == records.size - 1) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Clearing before super disposes the pending requests, so no late reply writes to the
        // views of a destroyed page.
        disposables.clear()
        super.onDestroy()
    }
}
