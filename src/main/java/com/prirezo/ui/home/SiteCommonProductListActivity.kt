/*
 * Shows a paged list of site products for a URL and title passed in through the launching Intent,
 * and opens a detail screen when an item is tapped. The view model fetches a page and publishes
 * either the response or an error message. The response observer works out the next page's link
 * before handing the items to the adapter. Pull-to-refresh reloads the starting URL and replaces
 * the list, while load-more fetches the stored next link and appends to it. The `isRefresh` flag
 * carries the replace-or-append choice from the gesture callbacks to `onGetList`.
 */
package com.prirezo.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.databinding.ActivitySiteCommonProductListBinding
import com.prirezo.site.SiteRegistry
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.home.adapter.SiteProductListAdapter
import com.prirezo.ui.home.viewmodel.SiteMerchantProductViewModel
import com.prirezo.ui.mall.EmptyView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.response.ProductListInfo
import valrovik.com.provider.http.response.SiteProductListResponse

class SiteCommonProductListActivity : BaseActivity<Nothing>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * First read in `initView`, after `setContentViewSimple` in `onCreate` has run.
     */
    private val binding by lazy {
        ActivitySiteCommonProductListBinding.bind(contentView)
    }

    private val title by lazy {
        intent.getStringExtra(KEY_TITLE)
    }

    private val url by lazy {
        intent.getStringExtra(KEY_URL)
    }

    /**
     * Set from each response. A null value means load-more has no further page to fetch.
     */
    private var nextPageUrl: String? = null

    /**
     * Set by `onRefresh` or `onLoadMore` before a fetch, and read when the response arrives.
     */
    private var isRefresh = true

    /**
     * Stays -1 until the first response, and is passed to the detail screen.
     */
    private var kindId: Int = -1

    private val glide by lazy {
        GlideApp.with(this)
    }

    private val mAdapter: SiteProductListAdapter by lazy {
        SiteProductListAdapter(glide)
    }

    private val viewModel: SiteMerchantProductViewModel by viewModels()

    companion object {

        const val KEY_TITLE = "title"

        const val KEY_URL = "url"

        @JvmStatic
        fun newIntent(context: Context, title: String?, url: String?): Intent {
            val intent = Intent(context, com.prirezo.ui.home.SiteCommonProductListActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            return intent
        }
    }

    override fun createPresenter(): Nothing? {
        return null
    }

    /**
     * Always fetches the original URL, so it doubles as the first load and every refresh.
     */
    private fun initData() {
        viewModel.fetchProductList(url)
    }

    private fun initView() {
        setupToolbar(binding.commonToolbar)

        setTitle(title)

        binding.rv.layoutManager = LinearLayoutManager(this)
        mAdapter.setStateView(EmptyView(this))
        mAdapter.setStateViewEnable(true)
        mAdapter.layoutType = 2
        binding.rv.adapter = mAdapter
    }

    private fun initListener() {
        binding.smartRefresh.setOnRefreshListener(this)

        binding.smartRefresh.setEnableLoadMore(true)

        binding.smartRefresh.setOnLoadMoreListener(this)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ProductListInfo?
            startActivity(SiteProductDetailActivity.newIntent(view.context, item?.url, kindId))
        }

        // A non-empty error opens a dialog whose confirm action closes the activity.
        viewModel.getErrorMessage().observe(this) { errorMsg ->
            if (errorMsg.isNullOrEmpty().not()) {
                showConfirmDialog(
                    getString(R.string.hint),
                    errorMsg,
                    { finish() })
            }
        }

        // Observers are registered in `initListener` before `initData` starts the first fetch in
        // `onCreate`.
        viewModel.getProductListData().observe(this) { response ->
            kindId = SiteRegistry.getIdByLong(response?.sourceSiteId?.toLong())

            // Only numbered page links count; the current page is the one without a url
            val pages = response?.result
                ?.pages
                ?.filter { isNumber(it?.text) }

            val currentPage = pages
                ?.firstOrNull { it?.url.isNullOrEmpty() }

            // With numbered pages "1", "2" and "3", where "2" has no url, `currentPage` sits at
            // index 1 and the next link is page "3"'s url. If the current page is the last one,
            // `getOrNull` yields null. If no current page is found, `indexOf` gives -1, so the
            // first page's url is used.
            nextPageUrl = pages
                ?.getOrNull(
                    pages.indexOf(currentPage) + 1
                )
                ?.url

            onGetList(response)
        }
    }

    /**
     * "12" counts as a number, while "Next", "" and null do not.
     */
    private fun isNumber(s: String?): Boolean {

        return s?.toIntOrNull() != null
    }

    private fun onGetList(response: SiteProductListResponse?) {
        binding.loadingView.visibility = View.GONE
        binding.smartRefresh.visibility = View.VISIBLE

        // A refresh replaces the list, while load-more appends and then ends paging when no next
        // link remains.
        if (isRefresh) {
            response?.result?.listProductInfos?.let { mAdapter.submitList(it) }
            binding.smartRefresh.finishRefresh()
        } else {
            response?.result?.listProductInfos?.let { mAdapter.addAll(it) }
            if (nextPageUrl.isNullOrEmpty().not()) {
                binding.smartRefresh.finishLoadMore()
            } else {
                binding.smartRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        // Without a next link, the load-more state is ended at once and nothing is fetched.
        if (nextPageUrl.isNullOrEmpty().not()) {
            viewModel.fetchProductList(nextPageUrl)
        } else {
            binding.smartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewSimple(R.layout.activity_site_common_product_list)

        initView()
        initListener()
        initData()
    }
}
