/*
 * The package number from the intent is the key for every load. Each successful load replaces
 * data, redraws the header and bottom buttons, and hands the whole package to the page adapter.
 * The four action buttons read data and do nothing until the first load succeeds. Screens opened
 * from here share one result launcher, which reloads the package on every return and marks the
 * list result changed only on RESULT_OK. Cancel replies from the presenter also mark the result
 * and reload, and a delete sets its own result and finishes.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.prirezo.R
import com.prirezo.databinding.ActivityTensoPackageDetailBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.util.ViewClickUtils
import valrovik.com.provider.model.TensoInspectionVOS
import valrovik.com.provider.model.TensoPackageNewVO

/**
 * One forwarded package: its records (package, unbox, inspections, refund, related order) on the
 * first page and the recorded entry on the second, with the actions the package allows. Every
 * action screen reports back here and the package is reloaded; the result handed back to the
 * list carries the package number so the list can reload that row.
 */
class TensoPackageDetailActivity : BaseActivity<PackageDetailPresenter>(), PackageDetailViewer,
    TensoPackagePhotoAdapter.CancelHelper {

    companion object {
        private const val EXTRA_STATUS_TEXT = "statusText"

        @JvmStatic
        fun newIntent(context: Context?, packageNo: String?, statusText: String?): Intent =
            Intent(context, TensoPackageDetailActivity::class.java).apply {
                putExtra(PACKAGE_NO_KEY, packageNo)
                putExtra(EXTRA_STATUS_TEXT, statusText)
            }
    }

    private lateinit var binding: ActivityTensoPackageDetailBinding
    private lateinit var pageAdapter: TensoPackageDetailPageAdapter
    private lateinit var actionLauncher: ActivityResultLauncher<Intent>
    private var packageNo: String = ""
    /**
     * Null until the first successful load. Besides guarding the actions, it decides whether a
     * failed load shows the full error view or only a toast.
     */
    private var data: TensoPackageNewVO? = null

    override fun createPresenter(): PackageDetailPresenter = PackageDetailPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTensoPackageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupDefaultToolbar()
        packageNo = intent.getStringExtra(PACKAGE_NO_KEY) ?: ""
        binding.packageNumTv.text = packageNo
        binding.packageStatusTv.text = intent.getStringExtra(EXTRA_STATUS_TEXT)
        // Registered in onCreate because a launcher has to exist before the activity starts; a
        // cancelled action screen still triggers the reload.
        actionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                reportChanged()
            }
            load()
        }
        pageAdapter = TensoPackageDetailPageAdapter(this)
        binding.mainPager.adapter = pageAdapter
        // The tab titles below are set after setupWithViewPager, which creates the tabs from the
        // adapter.
        binding.mainTab.setupWithViewPager(binding.mainPager)
        binding.mainTab.getTabAt(0)?.text = getString(R.string.express_trace)
        binding.mainTab.getTabAt(1)?.text = getString(R.string.including_package)
        binding.smartRefreshLayout.setOnRefreshListener { load() }
        binding.emptyView.setRetryClick { load() }
        ViewClickUtils.setOnClickListener(binding.createOrderButton) { createOrder() }
        ViewClickUtils.setOnClickListener(binding.secondButton) { openBox() }
        ViewClickUtils.setOnClickListener(binding.thirdButton) { takePhoto() }
        ViewClickUtils.setOnClickListener(binding.forthButton) { confirmDelete() }
        binding.createOrderButton.text = getString(R.string.create_order_text)
        binding.secondButton.text = getString(R.string.open_box)
        binding.thirdButton.text = getString(R.string.take_photo)
        binding.forthButton.text = getString(R.string.delete)
        // Hidden until a package has loaded.
        binding.buttonRoot.visibility = View.GONE
        load()
    }

    private fun load() {
        // With no number, no request is made and the error view shows at once, since data is still
        // null.
        if (packageNo.isEmpty()) {
            onPackageInfoFailed(getString(R.string.tenso_toast_error_message))
            return
        }
        presenter.loadPackageInfo(packageNo)
    }

    private fun createOrder() {
        val vo = data ?: return
        // The order screen gets the entry id and the package weight.
        actionLauncher.launch(TensoOrderActivity.newIntent(this, vo.tensoEntryVO.id, vo.tensoPackageVO.weight))
    }

    private fun openBox() {
        val vo = data ?: return
        val unbox = vo.tensoUnboxVO
        // A request still waiting (status 1000) is cancelled; otherwise the unbox screen opens.
        if (unbox != null && unbox.unboxStatus == 1000) {
            presenter.cancelUnbox(unbox.id)
        } else {
            // The unbox screen gets the entry id, the weight, both unbox fees and the package
            // number.
            actionLauncher.launch(TensoUnboxActivity.createIntent(this, vo.tensoEntryVO.id, vo.tensoPackageVO.weight,
                vo.tensoFeeVO.unboxFee, vo.tensoPackageVO.packageNo, vo.tensoFeeVO.singleUnboxFee))
        }
    }

    private fun takePhoto() {
        val vo = data ?: return
        // The entry id is passed as a string; a null photo fee becomes 0 in the inspection
        // screen's intent.
        actionLauncher.launch(TensoApplytFoInspectionActivity.newIntent(this, vo.tensoEntryVO.id.toString(), vo.tensoFeeVO.picFee))
    }

    private fun confirmDelete() {
        val vo = data ?: return
        // The delete request is sent only from the confirm button; cancel does nothing.
        showTwoButtonDialog(null, getString(R.string.is_confirm_delete_package), getString(R.string.confirm),
            getString(R.string.cancel), { presenter.deleteEntry(vo.tensoEntryVO.id) }, null)
    }

    private fun reportChanged() {
        // setResult may run several times, and only the last call before finish reaches the list.
        setResult(Activity.RESULT_OK, Intent().putExtra(TensoListActivity.KEY_PACKAGE_NO, packageNo))
    }

    override fun cancelInspection(inspection: TensoInspectionVOS) {
        // A record without an id is ignored.
        val id = inspection.id ?: return
        presenter.cancelInspection(id)
    }

    override fun onPackageInfoSuccess(packageInfo: TensoPackageNewVO) {
        data = packageInfo
        binding.smartRefreshLayout.finishRefresh()
        binding.emptyView.visibility = View.GONE
        binding.mainPager.visibility = View.VISIBLE
        binding.buttonRoot.visibility = View.VISIBLE
        binding.packageNumTv.text = packageInfo.tensoPackageVO.packageNo
        binding.packageStatusTv.text = packageInfo.tensoPackageVO.tensoStatusE
        // A positive expire time starts the deadline display; 0 or less hides it.
        if (packageInfo.tensoPackageVO.expireTime > 0) {
            binding.deadlineTipsTv.visibility = View.VISIBLE
            binding.deadlineTipsTv.setDestinationTime(packageInfo.tensoPackageVO.expireTime)
        } else {
            binding.deadlineTipsTv.visibility = View.GONE
        }
        // Only an entry that the user recorded can be ordered, unboxed, photographed or deleted.
        binding.bottomRoot.visibility = if (packageInfo.tensoEntryVO?.id != null) View.VISIBLE else View.GONE
        pageAdapter.loadAllMessage(packageInfo)
    }

    override fun onPackageInfoFailed(msg: String) {
        // Passing false ends the pull-to-refresh as failed.
        binding.smartRefreshLayout.finishRefresh(false)
        // After a good load, the package already shown stays on screen and only a toast reports
        // the failure.
        if (data == null) {
            binding.mainPager.visibility = View.GONE
            binding.buttonRoot.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.setErrorMode(true).setMessage(msg)
        } else {
            showBottomToast(msg)
        }
    }

    override fun onDeleteEntrySuccess() {
        showBottomToast(getString(R.string.delete_success))
        // An empty package number makes the list reload instead of refreshing one row.
        setResult(Activity.RESULT_OK, Intent().putExtra(TensoListActivity.KEY_PACKAGE_NO, ""))
        finish()
    }

    override fun onCancelInspectionSuccess() {
        // After a cancel the list result is marked changed and the package is reloaded to show the
        // new status.
        showBottomToast(getString(R.string.cancel_success))
        reportChanged()
        load()
    }

    override fun onCancelUnboxSuccess() {
        showBottomToast(getString(R.string.cancel_success))
        reportChanged()
        load()
    }

    override fun onDestroy() {
        pageAdapter.destroy()
        super.onDestroy()
    }
}
