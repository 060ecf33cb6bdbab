/*
 * Lists a seller's items through the crawler, one page per request. load uses the seller URL for a
 * fresh load and nextPageParam for more. onPage fills the adapter, then finds the next page's link
 * by matching its label against linkPage. nextPageParam and linkPage hold the paging state, and a
 * refresh resets both.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.databinding.ActivityMercariMerchantBinding
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.SetUtil
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.model.NewSearchVO
import valrovik.com.provider.model.NewSiteCrawlerResponse

/**
 * A flea-market seller's page: the seller's name and the items on sale, read page by page through
 * the crawler (GET api/data with the seller's page URL, then with each next-page link).
 */
class MercariMerchantActivity : SwipeBackBaseActivity<BasePresenter<BaseViewer>>() {

    companion object {
        private const val KEY_URL = "merchant_url"

        @JvmStatic
        fun newIntent(context: Context?, merchantUrl: String?): Intent =
            Intent(context, MercariMerchantActivity::class.java).putExtra(KEY_URL, merchantUrl)
    }

    private lateinit var binding: ActivityMercariMerchantBinding
    private val disposables = CompositeDisposable()
    private var merchantUrl: String? = null
    /** The crawler link of the next page, null when there is none. */
    private var nextPageParam: String? = null
    /**
     * The number of the page last shown; onPage increments it before it searches the links for the
     * next page.
     */
    private var linkPage = 1
    /**
     * Lazy, so it is built on first use in onCreate with this activity passed in.
     */
    private val adapter by lazy { MercariProductListActivity.MercariSearchAdapter(this, ArrayList()) }

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMercariMerchantBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupToolbar(binding.commonToolbar)
        merchantUrl = intent.getStringExtra(KEY_URL)
        binding.mercariMerchantTranslateCb.visibility = View.GONE
        binding.merchantProductList.layoutManager = LinearLayoutManager(this)
        binding.merchantProductList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(false) }
        binding.refreshLayout.setOnLoadMoreListener { load(true) }
        // Starts the first load through the refresh listener, which is load(false).
        binding.refreshLayout.autoRefresh()
    }

    private fun load(loadMore: Boolean) {
        if (!loadMore) {
            nextPageParam = null
            linkPage = 1
        } else if (TextUtils.isEmpty(nextPageParam)) {
            stopRefreshing()
            return
        }
        val url = if (loadMore) nextPageParam else merchantUrl
        // Requests go to the crawler base URL, not the default API, with their own timeout
        // setting.
        disposables.add(RetrofitWrapper.Builder().baseUrl(Constants.MERCARI_CRAWLER_URL).timeout(1).build()
            .api.newCrawlerApi(url)
            .subscribe({ onPage(it, loadMore) }, {
                stopRefreshing()
                showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
            }))
    }

    private fun onPage(response: NewSiteCrawlerResponse, loadMore: Boolean) {
        stopRefreshing()
        // An "error" reply shows its message and leaves the list, the count and the paging state
        // as they were.
        if (TextUtils.equals("error", response.indexTypeValue)) {
            showMessage(response.message)
            return
        }
        response.shopResult?.let {
            binding.merchantName.text = it.name
            title = it.name
        }
        // A reply without a search result adds no items.
        val items: List<NewSearchVO> = response.searchResult?.list ?: emptyList()
        if (!loadMore) {
            adapter.items.clear()
            // Only a fresh load sets the count: the server's total if it is given, otherwise the
            // number of items on this first page.
            binding.productsCounts.text = (response.searchResult?.count ?: items.size).toString()
        }
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        // The next page is the page link labelled with the next page number.
        linkPage++
        nextPageParam = SetUtil.filterItem(response.searchResult?.pageLinks) { link ->
            TextUtils.equals(linkPage.toString(), link.text)
        }?.linkParams
        // Worked through: after the first page linkPage becomes 2 and the link labelled "2" is
        // chosen; after that page it becomes 3. When no link matches, nextPageParam is null and
        // load-more turns off.
        binding.refreshLayout.setEnableLoadMore(!TextUtils.isEmpty(nextPageParam))
    }

    private fun stopRefreshing() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onDestroy() {
        // Disposing before super stops a late reply from touching the bindings.
        disposables.clear()
        super.onDestroy()
    }
}
