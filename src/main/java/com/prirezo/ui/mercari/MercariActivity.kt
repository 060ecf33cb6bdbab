/*
 * Shows the flea-market home and handles the header's actions. onCreate binds the layout and makes
 * this activity the header's helper, so back, search and rule taps arrive here. It then asks the
 * presenter for the notice, which comes back through showSpecialTip.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.prirezo.databinding.ActivityMercariBinding
import com.prirezo.ui.customviews.NormalPurchasingHeader
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.ui.webview.WebCommonActivity
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.response.MercariTipInfoResponse

/**
 * The flea-market home: the site header with its notice, the search entry (MercariSearchActivity)
 * and the buying rules.
 */
class MercariActivity : SwipeBackBaseActivity<MercariActivityPresenter>(), MercariActivityViewer,
    NormalPurchasingHeader.PurchasingStationHelper {

    /** Makes the intent of this page; handed to callers that only start it. */
    class Launcher {
        fun createIntent(context: Context?): Intent = newIntent(context)
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, MercariActivity::class.java)
    }

    private lateinit var binding: ActivityMercariBinding

    override fun createPresenter() = MercariActivityPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMercariBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.header.setPurchasingStationHelper(this)
        // binding must be assigned first, because the notice reply writes into binding.header.
        // When the presenter is null, nothing is loaded.
        presenter?.loadTip()
    }

    override fun showSpecialTip(info: MercariTipInfoResponse) {
        binding.header.setStatusTip(info)
    }

    override fun onBack() {
        finish()
    }

    override fun onSearch() {
        // The search page is opened with null as its second argument.
        startActivity(MercariSearchActivity.createIntent(this, null))
    }

    override fun onCheckRule() {
        // The rules are a web page at the address that Constants gives.
        startActivity(WebCommonActivity.newIntent(this, Constants.getMercariKnows()))
    }
}
