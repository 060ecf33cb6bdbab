/*
 * Collects a photo count, a description and an optional point amount, then starts a balance
 * payment for the package. The count buttons and the point balance from the presenter both redraw
 * the fee and point tips from the shared fields count, photoFee and points. The confirm button
 * runs check, which stores the accepted point amount in usePoint, and only then does pay read it.
 * On a successful payment the screen finishes with RESULT_OK.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.databinding.ActivityTensoApplytFoInspectionBinding
import com.prirezo.payment.account.InspectionBalancePay
import com.prirezo.ui.base.BaseActivity
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.ViewClickUtils
import java.lang.ref.WeakReference
import valrovik.com.provider.constants.Constants

/**
 * Asks the warehouse to photograph a package: the number of photos times the fee per photo, of
 * which points may pay a part up to the total, and a description of what to photograph. Payment
 * runs from the balance (POST api/tenso/complete/tenso/{id}/inspection).
 */
class TensoApplytFoInspectionActivity : BaseActivity<InspectionApplyPresenter>(), InspectionApplyViewer {

    companion object {
        private const val EXTRA_PHOTO_FEE = "photoFee"

        @JvmStatic
        fun newIntent(context: Context, packageId: String, photoFee: Int?): Intent =
            Intent(context, TensoApplytFoInspectionActivity::class.java).apply {
                putExtra(PACKAGE_ID_KEY, packageId)
                // A missing fee is sent as 0, so every total on this screen is 0 and no points can
                // be applied.
                putExtra(EXTRA_PHOTO_FEE, photoFee ?: 0)
            }
    }

    private lateinit var binding: ActivityTensoApplytFoInspectionBinding
    private var packageId = ""
    private var photoFee = 0
    /**
     * Never below 1; changeCount clamps it.
     */
    private var count = 1
    /**
     * Stays 0 until setPoints delivers the balance, so until then maxPoints is 0 and only an empty
     * or zero point entry passes check.
     */
    private var points = 0

    override fun createPresenter(): InspectionApplyPresenter = InspectionApplyPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTensoApplytFoInspectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupDefaultToolbar()
        title = getString(R.string.take_photo)
        packageId = intent.getStringExtra(PACKAGE_ID_KEY) ?: ""
        photoFee = intent.getIntExtra(EXTRA_PHOTO_FEE, 0)
        binding.itensoApplyForInspectionPrePhotoPriceTv.text = String.format(getString(R.string.content_yen_unit), photoFee.toString())
        binding.tensoApplyForInspectionHowUsePointTv.movementMethod = LinkMovementMethod.getInstance()
        binding.tensoApplyForInspectionHowUsePointTv.text = MasaTextUtil.buildSiteLinkText(context,
            ContextCompat.getColor(context, R.color._0091ff),
            String.format(getString(R.string.tenso_unbox_use_point_deduction_tips), points, maxPoints(), points - maxPoints(),
                Constants.getPointUseTensoExplain()), false)
        ViewClickUtils.setOnClickListener(binding.itensoApplyForInspectionReduceBt) { changeCount(-1) }
        ViewClickUtils.setOnClickListener(binding.itensoApplyForInspectionReduceAddBt) { changeCount(1) }
        ViewClickUtils.setOnClickListener(binding.tensoApplyForInspectionConfirmPayBtn) { if (check()) pay() }
        // A zero step draws the count, the minus button state, the total and the point tip for the
        // starting count of 1.
        changeCount(0)
        presenter.loadUserPoint()
    }

    /**
     * For example, 3 photos at 100 yen each give 300.
     */
    private fun totalFee(): Int = count * photoFee

    /**
     * Points can pay at most the whole fee.
     */
    private fun maxPoints(): Int = minOf(points, totalFee())

    private fun changeCount(delta: Int) {
        // A step below 1 is clamped, so pressing minus at 1 leaves 1, and the minus button is
        // disabled at that count.
        count = maxOf(1, count + delta)
        binding.itensoApplyForInspectionReduceNumTv.text = count.toString()
        binding.itensoApplyForInspectionReduceBt.isEnabled = count > 1
        binding.itensoApplyForInspectionPriceTipTv.text = String.format(getString(R.string.content_yen_unit), totalFee().toString())
        showPointTip()
    }

    private fun showPointTip() {
        // The tip shows the balance, the usable amount and what remains: with 500 points and a 300
        // total it shows 500, 300 and 200.
        binding.tensoApplyForInspectionPointTipTv.text =
            String.format(getString(R.string.tenso_unbox_point_text1), points, maxPoints(), points - maxPoints())
    }

    private var usePoint = 0

    private fun check(): Boolean {
        if (TextUtils.isEmpty(packageId)) {
            showBottomToast(getString(R.string.tenso_toast_error_message))
            return false
        }
        if (TextUtils.isEmpty(binding.tensoApplyForInspectionDescriptionEditText.text.toString().trim())) {
            showBottomToast(getString(R.string.please_input_legal_value))
            return false
        }
        val pointText = binding.tensoApplyForInspectionPointEditText.text.toString()
        // An empty field means 0 points; text that is not an integer becomes -1, so the range
        // check below rejects it.
        val input = if (TextUtils.isEmpty(pointText)) 0 else pointText.toIntOrNull() ?: -1
        // With a total of 300 and 500 points, 300 is accepted and 301 is not.
        if (input < 0 || input > maxPoints()) {
            showBottomToast(getString(R.string.wrong_point_input))
            return false
        }
        // Kept for pay, which reads it only after check has passed.
        usePoint = input
        return true
    }

    private fun pay() {
        val total = totalFee()
        // The payment gets the package id, the chosen points, the trimmed description and the
        // photo count, and its callback runs onInspectionApplySucceed.
        InspectionBalancePay(WeakReference(this), total, total + 1, packageId, usePoint,
            binding.tensoApplyForInspectionDescriptionEditText.text.toString().trim(), count) {
            onInspectionApplySucceed()
        }.startPay()
    }

    /**
     * Called by the presenter with the loaded balance; the usable maximum and the tip are
     * recomputed from it.
     */
    override fun setPoints(points: Int) {
        this.points = points
        showPointTip()
    }

    override fun onInspectionApplySucceed() {
        showBottomToast(getString(R.string.pay_success))
        // Returned with an empty package number; the detail screen that launched this reloads the
        // package whatever the result.
        setResult(Activity.RESULT_OK, Intent().putExtra(TensoListActivity.KEY_PACKAGE_NO, ""))
        finish()
    }
}
