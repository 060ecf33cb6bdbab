/*
 * Shows the return-shipping details carried by a TensoUnusualVO and lets the user pay that charge.
 * onCreate reads the VO from the launching intent and starts an account-balance request in the
 * background while the views are filled. Pressing the pay button hands the charge, the balance
 * known so far and the VO id to UnusualBalancePay. Once payment reports success, the activity
 * returns RESULT_OK with the package number it was started with and closes.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.prirezo.R
import com.prirezo.payment.account.UnusualBalancePay
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.slidelib.app.SwipeBackActivity
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.HttpBaseResponse
import valrovik.com.provider.model.TensoUnusualVO

/**
 * 运费赔偿单缴纳运费赔偿费
 */
class TensoPayRefundCarriageActivity :
    SwipeBackActivity<BasePresenter<BaseViewer>>() {
    private val commonToolbar by lazy {
        findViewById<Toolbar>(R.id.common_toolbar)
    }
    private val commonToolbarTitle by lazy {
        findViewById<TextView>(R.id.common_toolbar_title)
    }
    private val carriageFeeRoot by lazy {
        findViewById<LinearLayout>(R.id.carriage_fee_root)
    }
    private val carriageFeeTv by lazy {
        findViewById<TextView>(R.id.carriage_fee_tv)
    }
    private val refundAddressTv by lazy {
        findViewById<TextView>(R.id.refund_address_tv)
    }
    private val refundRecepientTv by lazy {
        findViewById<TextView>(R.id.refund_recepient_tv)
    }
    private val lineTitle3 by lazy {
        findViewById<TextView>(R.id.line_title_3)
    }
    private val refundPostCodeTv by lazy {
        findViewById<TextView>(R.id.refund_post_code_tv)
    }
    private val refundRecipientPhoneTv by lazy {
        findViewById<TextView>(R.id.refund_recipient_phone_tv)
    }
    private val refundLogisticTv by lazy {
        findViewById<TextView>(R.id.refund_logistic_tv)
    }
    private val refundCarriageFeeTv by lazy {
        findViewById<TextView>(R.id.refund_carriage_fee_tv)
    }
    private val payBtn by lazy {
        findViewById<Button>(R.id.pay_btn)
    }
    /**
     * Holds the balance request so onDestroy can cancel it.
     */
    private val disposable = CompositeDisposable()
    private lateinit var unusualVO: TensoUnusualVO
    // -1 until the account balance has been loaded
    private var accountLeft: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_tenso_pay_refund_carriage)
        // Without the VO nothing can be shown, so the screen closes at once; the return keeps the
        // lateinit unusualVO from being read before it is set.
        if (intent.getSerializableExtra(TensoPayRefundCarriageActivity.UN_UNSUAL_VO) == null) {
            finish()
            return
        }
        unusualVO = intent.getSerializableExtra(TensoPayRefundCarriageActivity.UN_UNSUAL_VO) as TensoUnusualVO
        // The request runs asynchronously, so the pay button can be pressed before accountLeft is
        // set.
        loadAccountBalance()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a pending balance request so its callback does not write accountLeft
        // after the screen is gone.
        disposable.dispose()
    }

    /**
     * No presenter is used; all work happens directly in this activity.
     */
    override fun createPresenter(): BasePresenter<BaseViewer>? {
        return null
    }

    private fun loadAccountBalance() {
        disposable.add(
            RetrofitWrapper.getDefaultApi().accountBalance
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe({
                    // On a failed response or an error accountLeft keeps its initial value, and
                    // the error consumer is left empty.
                    if (it.isSuccess) {
                        accountLeft = it.jpyBalance.toInt()
                    }
                }, { })
        )
    }

    private fun initView() {
        setupToolbarWithTitle(getString(R.string.pay_carriage))
        // The formatted resource string is parsed as HTML, so any markup in it is rendered rather
        // than shown as text.
        carriageFeeTv.text = Html.fromHtml(
            String.format(
                getString(R.string.tenso_refund_pay_carriage_fee),
                unusualVO.returnShipCharge
            )
        )
        refundAddressTv.text = unusualVO.refundAddress
        refundRecepientTv.text = unusualVO.refundConsignee
        refundPostCodeTv.text = unusualVO.refundPostal
        refundRecipientPhoneTv.text = unusualVO.refundPhone
        refundLogisticTv.text = unusualVO.returnLogisticsName
        // The charge is converted to text before it is placed into the yen-unit format string.
        refundCarriageFeeTv.text =
            String.format(getString(R.string.content_yen_unit), unusualVO.returnShipCharge.toString())

        ViewClickUtils.setOnClickListener(payBtn) {
            payCarriageFee()
        }
    }

    private fun payCarriageFee() {
        // If the balance has not arrived, the balance passed is the charge plus one, so a charge
        // of 800 is passed with a balance of 801.
        UnusualBalancePay(
            WeakReference(this),
            unusualVO.returnShipCharge,
            if (accountLeft == -1) unusualVO.returnShipCharge + 1 else accountLeft,
            unusualVO.id,
            object : UnusualBalancePay.CarriageFeePayCallback {
                override fun onPaid(response: HttpBaseResponse?) {
                    showBottomToast(getString(R.string.pay_success))
                    val data = Intent()
                    // Echoes the caller's package number back; it is null when none was supplied.
                    data.putExtra(PACKAGE_NO, intent.getStringExtra(PACKAGE_NO))
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        ).startPay()
    }

    companion object {
        const val UN_UNSUAL_VO = "unUnsualVO"
        const val PACKAGE_NO = "packageNo"

        @JvmStatic
        fun newIntent(context: Context, data: TensoUnusualVO, packageNo: String? = null): Intent {
            val intent = Intent(context, TensoPayRefundCarriageActivity::class.java)
            intent.putExtra(UN_UNSUAL_VO, data)
            intent.putExtra(PACKAGE_NO, packageNo)
            return intent
        }
    }
}
