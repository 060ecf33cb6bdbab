/*
 * Shows a package's refund price and lets the user pay it. onCreate reads the extras written by
 * newIntent. On the first attempt, a submit tap runs a balance payment through RefundBalancePay;
 * otherwise it goes straight to paySucceed. paySucceed clears isFirstIncepotion and refreshes the
 * button, and in the China branch it opens CloseAccountActivity. Button text and enabled state
 * depend on that flag and on which AreaFunctions region branch runs, and finish always returns
 * RESULT_OK with the package number.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.prirezo.R
import com.prirezo.payment.account.RefundBalancePay
import com.prirezo.ui.me.closeaccount.CloseAccountActivity
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.ClickListenerUtil
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import valrovik.com.provider.repository.AreaFunctions

class TensoPackageRefundActivity : SwipeBackBaseActivity<TensoPackageRefundPresenter>(), TensoPackageRefundViwer {

    private val priceTv: TextView by lazy { findViewById(R.id.tenso_package_refund_price) }
    private val submitTv: TextView by lazy { findViewById(R.id.tenso_package_refund_submit_tv) }
    private val tipTv: TextView by lazy { findViewById(R.id.textView8) }

    private var servicePrice = ""
    private var packageId = ""

    /**
     * True until paySucceed runs. It decides whether a tap pays or skips payment, and which button
     * text shows.
     */
    private var isFirstIncepotion = true

    companion object {

        @JvmStatic
        fun newIntent(context: Context, packageId: String, packagePrice: String, isFirstIncepotion: Boolean, packageNo: String? = null): Intent {
            val intent = Intent(context, TensoPackageRefundActivity::class.java)
            intent.putExtra("TENSO_PACKAGE_ID", packageId)
            intent.putExtra("TENSO_PACKAGE_REFUND_PRICE", packagePrice)
            intent.putExtra("IS_FIRST_INCEPTION", isFirstIncepotion)
            intent.putExtra("TENSO_PACKAGE_NO", packageNo)
            return intent
        }
    }

    override fun createPresenter(): TensoPackageRefundPresenter {
        return TensoPackageRefundPresenter()
    }

    fun initData() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_tenso_package_refund)
        setupToolbarWithTitle(getString(R.string.return_product))
        // toString() turns a missing extra into the text "null", so servicePrice and packageId are
        // never null.
        servicePrice = intent.getStringExtra("TENSO_PACKAGE_REFUND_PRICE").toString()
        packageId = intent.getStringExtra("TENSO_PACKAGE_ID").toString()
        isFirstIncepotion = intent.getBooleanExtra("IS_FIRST_INCEPTION", false)
        // The China branch does nothing here. Otherwise submit is enabled only on a first
        // inception, and the overseas tip text is shown.
        AreaFunctions.Builder().setChina {

        }.setElse {
            submitTv.isEnabled = isFirstIncepotion
            tipTv.text = getString(R.string.oversea_tenso_package_refund_tips_2)
        }.build()()


        if (TextUtils.isEmpty(packageId)) {
            showBottomToast(getString(R.string.tenso_toast_error_message))
        }
        initData()
        initListener()
    }

    fun initListener() {
        ClickListenerUtil.setOnClickListener(submitTv) {
            refundBalance()
        }

    }

    private fun refundBalance() {
        if (isFirstIncepotion) {

            // servicePrice is parsed three times, so "500" passes 500, 501 and 500. Text that is
            // not a number throws NumberFormatException. The callback ignores the response.
            val payBalance = RefundBalancePay(
                WeakReference(this),
                servicePrice.toInt(),
                servicePrice.toInt() + 1, packageId,
                servicePrice.toInt()
            ) { response ->
                paySucceed()
            }
            payBalance.startPay()
        } else {
            paySucceed()
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so coming back from CloseAccountActivity also refreshes the
        // price and the button.
        priceTv.text = ""+String.format(getString(R.string.content_yen_unit), servicePrice)
        autoSetBottomConfirmBtnText()

    }

    override fun paySucceed() {

        isFirstIncepotion = false
        autoSetBottomConfirmBtnText()

        // Only the China branch navigates. packageId must parse as a Long, or toLong throws.
        AreaFunctions.Builder().setChina {
            startActivity(
                CloseAccountActivity.createTensoIntent(
                    this,
                    2000,
                    packageId.toLong(),
                    intent.getStringExtra("TENSO_PACKAGE_NO")
                )
            )
        }.build()()
    }

    override fun finish() {
        val intent = Intent()
        // The package number comes from the launching intent, not the new result intent; it is
        // null if none was given.
        intent.putExtra("tensoPackageNo", this.intent.getStringExtra("TENSO_PACKAGE_NO"))
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * In the China branch only the text changes (first-time or retry). Otherwise the text switches
     * from confirm_pay to pay_success, and the button is disabled once the flag is false.
     */
    private fun autoSetBottomConfirmBtnText() {
        AreaFunctions.Builder().setChina {
            submitTv.text = if (isFirstIncepotion)
                getString(R.string.tenso_confirm_and_submit_first_time) else
                getString(R.string.tenso_confirm_and_submit_retry)

        }.setElse {
            submitTv.isEnabled = isFirstIncepotion

            submitTv.text = if (isFirstIncepotion)
                getString(R.string.confirm_pay) else
                getString(R.string.pay_success)
        }.build()()
    }
}
