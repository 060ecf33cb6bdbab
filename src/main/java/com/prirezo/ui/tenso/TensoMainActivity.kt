/*
 * On opening, the screen loads the warehouse address once and keeps the response in address, which
 * both the text views and the copy helpers read. Each copy helper is a lambda evaluated when the
 * user copies, so before the address arrives it yields null. The buttons and the points link only
 * start other screens. The address request is disposed with the activity.
 */
package com.prirezo.ui.tenso

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirezo.R
import com.prirezo.databinding.ActivityMainTensoBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.webview.WebCommonActivity
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.TensoAddressResponse

/**
 * Home of the forwarding service once it is open: the warehouse address the user ships parcels
 * to (GET api/tenso/addr, each line copyable), recording a new parcel, and the list of parcels.
 */
class TensoMainActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, TensoMainActivity::class.java)
    }

    private lateinit var binding: ActivityMainTensoBinding
    /**
     * Null until a successful address response, and never cleared afterwards.
     */
    private var address: TensoAddressResponse? = null
    private val disposables = CompositeDisposable()

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainTensoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupDefaultToolbar()
        title = getString(R.string.transportation)

        val operations = binding.operationsLayout
        ViewClickUtils.setOnClickListener(operations.activityMainTensoMyExpressBtnTv) {
            startActivity(TensoListActivity.newIntent(this))
        }
        ViewClickUtils.setOnClickListener(operations.activityMainTensoRecordExpressBtnTv) {
            // Opened editable, with no entry and no package number, so it starts as an empty form.
            startActivity(TensoEntryPackageActivity.newIntent(this, true, null, null))
        }
        ViewClickUtils.setOnClickListener(operations.activityMainTensoAttentionsIv) {
            startActivity(WebCommonActivity.newIntent(this, Constants.getTensoPayAttention()))
        }
        ViewClickUtils.setOnClickListener(binding.howToUsePointsText) {
            startActivity(WebCommonActivity.newIntent(this, Constants.getPointUseTensoExplain()))
        }

        val info = binding.addressInfoList
        // Evaluated at copy time rather than now, so the helpers pick up the address once
        // showAddress has set it.
        info.tensoNameCopyView.setCopyHelper { address?.receiver }
        info.tensoPhoneCopyView.setCopyHelper { address?.phone }
        // The mail copy view copies the zip code, matching the text shown in tensoMailTv.
        info.tensoMailCopyView.setCopyHelper { address?.zipcode }
        info.tensoAddressCopyView.setCopyHelper { address?.address }
        loadAddress()
    }

    private fun loadAddress() {
        disposables.add(RetrofitWrapper.Builder().build().api.tensoAddress
            .subscribe({ response: TensoAddressResponse ->
                if (response.isSuccess) {
                    showAddress(response)
                } else {
                    // On failure the fields keep their layout text and the copy helpers keep
                    // returning null.
                    showBottomToast(response.error)
                }
            }, { throwable: Throwable ->
                showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }

    private fun showAddress(response: TensoAddressResponse) {
        address = response
        val info = binding.addressInfoList
        info.tensoNameTv.text = response.receiver
        info.tensoPhoneTv.text = response.phone
        info.tensoMailTv.text = response.zipcode
        info.tensoAddrTv.text = response.address
    }

    override fun onDestroy() {
        // Drops a pending address request so its callback cannot reach the views after destroy.
        disposables.dispose()
        super.onDestroy()
    }
}
