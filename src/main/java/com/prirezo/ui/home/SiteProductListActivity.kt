/*
 * Fills the shared SiteProductListViewModel from the intent, then shows a single
 * SiteProductListFragment with 2 columns. The fragment sits in a pager that cannot be swiped, and
 * the bottom navigation is hidden.
 */
package com.prirezo.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prirezo.R
import com.prirezo.databinding.ActivitySiteProductListBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.home.viewmodel.SiteProductListViewModel

/**
 * The product list of one supported site: hosts SiteProductListFragment, which shares this
 * screen's SiteProductListViewModel. The site id and an optional keyword come with the intent.
 */
class SiteProductListActivity : BaseActivity<Nothing>() {

    private val binding by lazy { ActivitySiteProductListBinding.bind(contentView) }

    private val viewModel: SiteProductListViewModel by viewModels()

    companion object {
        const val KEY_SITE_ID = "site_id"
        const val KEY_KEYWORD = "keyword"
        private const val COLUMN_COUNT = 2

        @JvmStatic
        fun newIntent(context: Context?, siteId: Int?): Intent {
            return newIntent(context, siteId, null)
        }

        @JvmStatic
        fun newIntent(context: Context?, siteId: Int?, keyword: String?): Intent {
            val intent = Intent(context, SiteProductListActivity::class.java)
            if (siteId != null) intent.putExtra(KEY_SITE_ID, siteId)
            intent.putExtra(KEY_KEYWORD, keyword)
            return intent
        }

        @JvmStatic
        fun newSearchIntent(context: Context?, siteId: Int?, keyword: String?): Intent {
            return newIntent(context, siteId, keyword)
        }
    }

    override fun createPresenter(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewSimple(R.layout.activity_site_product_list)
        // Runs only on first creation. After recreation, the view model kept by viewModels()
        // already holds these values, and setting them again would overwrite any later change.
        if (savedInstanceState == null) {
            // An intent without a site id leaves the site unset, so the list picks the first site.
            if (intent.hasExtra(KEY_SITE_ID)) viewModel.setCurSite(intent.getIntExtra(KEY_SITE_ID, -1))
            val keyword = intent.getStringExtra(KEY_KEYWORD)
            viewModel.setSearchKeyWord(keyword)
            // A null or empty keyword selects the index view: newIntent(context, 5) gives index
            // mode, while any non-empty keyword gives search mode.
            viewModel.setCurIsIndex(keyword.isNullOrEmpty())
        }
        binding.bottomNavigation.visibility = View.GONE
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            // There is exactly one page, so the disabled swipe and hidden navigation leave nothing
            // to switch to.
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment = SiteProductListFragment.newInstance(COLUMN_COUNT)
        }
    }
}
