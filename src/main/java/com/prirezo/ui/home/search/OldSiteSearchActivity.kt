/*
 * Runs a product search for one site kind read from the launching Intent, falling back to
 * AmazonSite's kind. That kind picks the spinner's labels and ids, the title image and the
 * category id, and it is handed to the SiteSearchPresenter. A spinner choice becomes
 * pendingKeyword and, when the search box has text, starts a fresh search. Fresh searches reset
 * the presenter and apply the site filter, while load-more requests with a next-page value clear
 * it. Captcha results either open the returned url through the presenter or show ranstr as a
 * toast.
 */
package com.prirezo.ui.home.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.prirezo.R
import com.prirezo.site.AmazonSite
import com.prirezo.site.HuxuesexSite
import com.prirezo.site.JunheSite
import com.prirezo.site.SiteUtil
import com.prirezo.util.CaptchaUtilNew
import com.wangjie.androidbucket.utils.ABAppUtil
import com.wangjie.androidbucket.utils.MasaToastUtil
import valrovik.com.provider.http.response.ProductSearchResponse

class OldSiteSearchActivity : ProductSearchActivity<SiteSearchPresenter>(), SiteSearchView {
    private var captchaUtil: CaptchaUtilNew? = null
    private var productKind: Int = 0

    companion object {
        private const val SITE_KIND = "siteKind"

        @JvmStatic
        fun newIntent(context: Context, siteKind: Int): Intent {
            return Intent().apply {
                setClass(context, OldSiteSearchActivity::class.java)
                putExtra(SITE_KIND, siteKind)
            }
        }
    }

    override fun createPresenter(): SiteSearchPresenter {
        return SiteSearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so any of this class's overrides that the base class calls
        // during creation see the Intent's kind rather than 0.
        productKind = intent.getIntExtra(SITE_KIND, SiteUtil.getSiteKindByName(AmazonSite::class.java.name))
        super.onCreate(savedInstanceState)
        presenter.setSiteKind(productKind)
        captchaUtil = CaptchaUtilNew(this, object : CaptchaUtilNew.CaptchaCallback {
            override fun onCaptchaResult(ticket: String?, url: String?, ranstr: String?) {
                // A result that arrives after the activity is destroyed is dropped.
                if (isDestroyed) return
                // A null or empty url leaves no page to open, so ranstr is shown to the user
                // instead.
                if (!TextUtils.isEmpty(url)) {
                    presenter.openUrl(url)
                } else {
                    MasaToastUtil.showBottomToast(ranstr)
                }
            }
        })
    }

    private fun clearSiteFilter() {
        // Only the three listed kinds touch the presenter's filter; for any other kind this does
        // nothing.
        when (productKind) {
            SiteUtil.getSiteKindByName(AmazonSite::class.java.name),
            SiteUtil.getSiteKindByName(HuxuesexSite::class.java.name),
            SiteUtil.getSiteKindByName(JunheSite::class.java.name) -> {
                presenter.clearFilter(nextPageParams)
            }
        }
    }

    private fun applySiteFilter() {
        when (productKind) {
            SiteUtil.getSiteKindByName(AmazonSite::class.java.name),
            SiteUtil.getSiteKindByName(HuxuesexSite::class.java.name),
            SiteUtil.getSiteKindByName(JunheSite::class.java.name) -> {
                presenter.applyFilter(pendingKeyword, keyword)
            }
        }
    }

    override fun resetSearch() {
        presenter.reset()
    }

    override fun getCategoryId(): Int = productKind

    override fun getTitleImageRes(): Int = SiteUtil.getImageResByKind(productKind)

    override fun initSpinner() {
        val kinds: Array<String>
        val kindIds: Array<String>
        when (productKind) {
            SiteUtil.getSiteKindByName(AmazonSite::class.java.name) -> {
                kinds = context.getResources().getStringArray(R.array.amazonSearchKinds)
                kindIds = context.getResources().getStringArray(R.array.amazonSearchKindIds)
            }
            SiteUtil.getSiteKindByName(HuxuesexSite::class.java.name) -> {
                kinds = context.getResources().getStringArray(R.array.huxuesexKinds)
                kindIds = context.getResources().getStringArray(R.array.huxuesexKindIds)
            }
            SiteUtil.getSiteKindByName(JunheSite::class.java.name) -> {
                kinds = context.getResources().getStringArray(R.array.junheproductKinds)
                // JunheSite has its own labels but reuses the Amazon id array; its keyword comes
                // from the position instead, as shown below.
                kindIds = context.getResources().getStringArray(R.array.amazonSearchKindIds)
            }
            else -> {
                kinds = context.getResources().getStringArray(R.array.amazonSearchKinds)
                kindIds = context.getResources().getStringArray(R.array.amazonSearchKindIds)
            }
        }
        val adapter = ArrayAdapter(context, R.layout.simple_spinner_item, kinds)
        adapter.setDropDownViewResource(R.layout.simple_spinner_item)
        mSearchSpinner.adapter = adapter
        mSearchSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mSearchSpinner.setSelection(position)
                if (productKind == SiteUtil.getSiteKindByName(JunheSite::class.java.name)) {
                    // For JunheSite the keyword is the 1-based position, so the third entry
                    // (position 2) gives "3".
                    pendingKeyword = (position + 1).toString()
                } else {
                    // Other kinds take the id at the label's index, so each id array must be at
                    // least as long as its label array.
                    pendingKeyword = kindIds.get(position)
                }
                // A search starts only when the box already has text; otherwise the keyword is
                // kept for the next search.
                if (mSearchEt != null && getContext() != null && !TextUtils.isEmpty(mSearchEt.text)) {
                    ABAppUtil.hideSoftInput(getContext(), mSearchEt)
                    requestSearch(false)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Starts on the first entry, so pendingKeyword takes that entry's value once the listener
        // reports it.
        mSearchSpinner.setSelection(0)
    }

    override fun requestSearch(isLoadMore: Boolean) {
        searchStarted = true
        // A fresh search resets paging, shows only the progress bar and applies the filter with
        // pendingKeyword and keyword.
        if (!isLoadMore) {
            presenter.reset()
            mSearchRv.visibility = View.GONE
            mSearchPb.visibility = View.VISIBLE
            mSearchEmptyResultFl.visibility = View.GONE
            mSearchRetryRl.visibility = View.GONE
            applySiteFilter()
        } else if (!TextUtils.isEmpty(nextPageParams)) {
            loadMoreView.visibility = View.VISIBLE
            clearSiteFilter()
        }
    }

    override fun onSearchSuccess(response: ProductSearchResponse?, isLoadMore: Boolean) {
        // Both outcomes clear searchStarted, which requestSearch set, before the result or the
        // error is shown.
        searchStarted = false
        showSearchResult(response, isLoadMore)
    }

    override fun onSearchError(error: String?) {
        searchStarted = false
        showError(error)
    }

    override fun dismissCaptcha() {
        captchaUtil?.dismiss()
    }
}
