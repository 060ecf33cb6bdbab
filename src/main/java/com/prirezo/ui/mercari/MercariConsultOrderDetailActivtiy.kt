package com.prirezo.ui.mercari

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.prirezo.R
import com.prirezo.databinding.ActivityMercariConsultOrderDetailBinding
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.MercariOrderDetailResponse
import valrovik.com.provider.model.MercariConsultOrdersResponse
import valrovik.com.provider.model.MercariOrderConsultResponse

/**
 * One flea-market consult order (GET api/order/mercari/{orderNo}) with its consult state (GET
 * api/order/mercari/consult). From here the order is paid (type 3) or consulted again (type 4) on
 * the pay page. Opened from the order list and from the consult pushes.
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
    private var detail: MercariOrderDetailResponse? = null

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMercariConsultOrderDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        title = getString(R.string.mercari)
        orderNo = intent.getStringExtra(KEY_ORDER_NO)
        binding.bottomButtonRoot.visibility = View.GONE
        binding.buyButton.setOnClickListener { openPay(3) }
        binding.addConsultButton.setOnClickListener { openPay(4) }
        if (orderNo.isNullOrEmpty()) {
            finish()
            return
        }
    }

    override fun onResume() {
        super.onResume()
        orderNo?.let { load(it) }
    }

    private fun load(orderNo: String) {
        showProgress(getString(R.string.loading))
        disposables.add(RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(MercariOrderDetailResponse::class.java))
            .build().api.getMercariOrderDetail(orderNo)
            .subscribe({
                dismissProgress()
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
                if (it.isSuccess && it.data != null) {
                    showConsult(it.data)
                }
            }, {
                showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
            }))
    }

    private fun showDetail(order: MercariOrderDetailResponse) {
        detail = order
        binding.orderStatus.text = order.status.orEmpty()
        binding.expiredOrderId.text = order.id?.toString().orEmpty()
        binding.bottomButtonRoot.visibility = View.VISIBLE
    }

    private fun showConsult(consult: MercariOrderConsultResponse) {
        binding.recordsRoot.visibility = View.VISIBLE
        binding.consultTips.text = consult.status.orEmpty()
    }

    private fun openPay(mercariOrderType: Int) {
        val id = detail?.id ?: return
        val order = MercariConsultOrdersResponse()
        order.id = id
        startActivity(MercariBalanceActivity.newIntent(this, order, mercariOrderType))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
