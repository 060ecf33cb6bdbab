/*
 * Shows the list that SiteOtherProductListViewModel loads for the intent's link, inside a
 * pull-to-refresh view with load-more turned off. The first load runs from onCreate with the
 * loading view shown, and pull-to-refresh repeats the same request. A delivered list and a dialog
 * message both hide the loading view and end the refresh, so neither path leaves the spinner
 * running. When the view model flags a site check, a captcha opens, and its solved token is sent
 * back together with the same link.
 */
package com.prirezo.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.databinding.ActivitySiteOtherProductListBinding
import com.prirezo.site.AmazonSite
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.cart.CartActivityNew
import com.prirezo.ui.home.adapter.SiteOtherProductListAdapter
import com.prirezo.ui.home.viewmodel.SiteOtherProductListViewModel
import com.prirezo.util.CaptchaUtilNew
import com.wangjie.androidbucket.utils.MasaToastUtil

/**
 * The other sellers' offers of one product: the crawler's offer list of the link, titled with
 * the merchant's name.
 */
class SiteOtherProductListActivity : BaseActivity<Nothing>() {

    /**
     * Bound lazily to contentView, so it must not be read before setContentViewSimple runs in
     * onCreate.
     */
    private val binding by lazy { ActivitySiteOtherProductListBinding.bind(contentView) }

    private val viewModel: SiteOtherProductListViewModel by viewModels()

    private val adapter = SiteOtherProductListAdapter()

    private val url by lazy { intent.getStringExtra(KEY_URL) }

    /**
     * Created the first time it is shown. A result that arrives after the screen is destroyed is
     * ignored, and an empty token shows the captcha's message instead of starting a site check.
     */
    private val captchaUtil by lazy {
        CaptchaUtilNew(this, object : CaptchaUtilNew.CaptchaCallback {
            override fun onResult(azpId: String?, captcha: String?, msg: String?) {
                if (isDestroyed) return
                if (!captcha.isNullOrEmpty()) viewModel.getSiteVerify(captcha, url)
                else MasaToastUtil.showBottomToast(msg)
            }
        })
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_URL = "url"

        /**
         * Both extras may be null; a null link reaches the view model unchanged.
         */
        @JvmStatic
        fun newIntent(context: Context?, title: String?, url: String?): Intent {
            val intent = Intent(context, SiteOtherProductListActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            return intent
        }
    }

    override fun createPresenter(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewSimple(R.layout.activity_site_other_product_list)
        setupToolbar(binding.toolbar)
        binding.toolbarTitle.text = intent.getStringExtra(KEY_TITLE)
        binding.cartLayout.setOnClickListener { startActivity(CartActivityNew.createIntent(this, false)) }
        // Every list is given AmazonSite's id, whatever the link.
        adapter.setSiteId(AmazonSite().getSiteId())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener { viewModel.getOtherProductList(url) }
        viewModel.otherProductListLiveData.observe(this) {
            binding.loadingView.visibility = View.GONE
            binding.smartRefresh.finishRefresh()
            adapter.submitList(it?.list)
        }
        viewModel.siteVerifyLiveData.observe(this) { if (it == true) captchaUtil.show() }
        viewModel.showDialog.observe(this) {
            binding.loadingView.visibility = View.GONE
            binding.smartRefresh.finishRefresh()
            MasaToastUtil.showBottomToast(it)
        }
        binding.loadingView.visibility = View.VISIBLE
        viewModel.getOtherProductList(url)
    }
}
