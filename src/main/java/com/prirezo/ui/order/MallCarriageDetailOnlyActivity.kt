/*
 * Shows the carriage packages of one order in two swipeable tabs, with shipped packages at
 * position 0 and those waiting to ship at position 1. onCreate builds the two list fragments and
 * links the tab strip to the pager, then asks the presenter to load by the order number passed in
 * the intent. The presenter reports back through loadSucceed or loadFailed, and loadSucceed hands
 * each non-empty list to its fragment and rewrites that tab's title with the package count. The
 * tab objects are kept from the mediator's callback so their titles can change after the load.
 */
package com.prirezo.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prirezo.R
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import valrovik.com.provider.http.response.MallCarriageDetailResponse

class MallCarriageDetailOnlyActivity : SwipeBackBaseActivity<MallCarriageDetailOnlyPresenter>(), MallCarriageDetailOnlyViewer {
    private val tabLayout: TabLayout by lazy { findViewById(R.id.mall_carriage_detail_only_tabLayout) }
    private val viewPager: ViewPager2 by lazy { findViewById(R.id.mall_carriage_detail_only_vp2) }
    private var shippedTab: TabLayout.Tab? = null
    private var waitShippedTab: TabLayout.Tab? = null
    private var shippedCarriageNum = 0
    private var waitShippedCarriageNum = 0
    private var fragmentList: List<MallCarriageListFragment>? = null


    /**
     * The mediator calls this once per page when it attaches. The title starts from the current
     * count, which is 0 before any load, and the tab is kept so loadSucceed can update it later.
     * Positions other than 0 and 1 get no title.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when {
            position == 0 -> {
                tab.text = String.format(getString(R.string.shipped_num_format), shippedCarriageNum)
                shippedTab = tab
            }
            1 == position -> {
                waitShippedTab = tab
                tab.text = String.format(getString(R.string.wait_shipped_num_format), waitShippedCarriageNum)
            }
        }
    }

    private fun initView() {
        // Built before any load starts, so fragmentList is set when loadSucceed indexes it.
        // After recreation the pager shows the restored fragments, tagged "f" + item id.
        fragmentList = listOf(
                supportFragmentManager.findFragmentByTag("f0") as? MallCarriageListFragment
                        ?: MallCarriageListFragment.newShippedInstance(),
                supportFragmentManager.findFragmentByTag("f1") as? MallCarriageListFragment
                        ?: MallCarriageListFragment.newWaitShipInstance()
        )
        viewPager.adapter = FragmentListStateAdapter(this, fragmentList as MutableList<MallCarriageListFragment>)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * A null or empty list leaves that tab's count and fragment as they were. With three shipped
     * packages, the shipped tab is formatted with 3 and fragment 0 receives those three. Progress
     * is dismissed either way.
     */
    override fun loadSucceed(mallCarriageDetailResponse: MallCarriageDetailResponse) {
        if (!mallCarriageDetailResponse.shippedCarriagePackageDetailUserDTOList.isNullOrEmpty()) {
            shippedCarriageNum = mallCarriageDetailResponse.shippedCarriagePackageDetailUserDTOList.size
            shippedTab?.text = String.format(getString(R.string.shipped_num_format), shippedCarriageNum)
            fragmentList?.get(0)?.setDatas(mallCarriageDetailResponse.shippedCarriagePackageDetailUserDTOList)
        }
        if (!mallCarriageDetailResponse.waitShipCarriagePackageDetailUserDTOList.isNullOrEmpty()) {
            waitShippedCarriageNum = mallCarriageDetailResponse.waitShipCarriagePackageDetailUserDTOList.size
            waitShippedTab?.text = String.format(getString(R.string.wait_shipped_num_format), waitShippedCarriageNum)
            fragmentList?.get(1)?.setDatas(mallCarriageDetailResponse.waitShipCarriagePackageDetailUserDTOList)
        }
        dismissProgress()
    }

    override fun createPresenter(): MallCarriageDetailOnlyPresenter = MallCarriageDetailOnlyPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mall_carriage_detail_only_activity)
        setupToolbarWithTitle(getString(R.string.check_carriage_stauts))

        initView()
        // Without the ORDER_NO extra no load is started, so both tabs keep a count of 0.
        intent.getStringExtra(ORDER_NO)?.let {
            presenter.loadCarriageList(it)
        }
    }

    override fun loadFailed() {
        dismissProgress()
        showToastResId(R.string.common_error)
    }

    companion object {
        const val ORDER_NO = "ORDER_NO"

        @JvmStatic
        fun newIntent(context: Context, orderNO: String): Intent {
            return Intent(context, MallCarriageDetailOnlyActivity::class.java)
                    .apply {
                        putExtra(ORDER_NO, orderNO)
                    }
        }
    }

    /**
     * Hands out the prebuilt fragments by page index instead of creating new ones, so the
     * fragmentList references that the activity fills are the pages the pager shows.
     */
    private class FragmentListStateAdapter(activity: FragmentActivity, val fragments: MutableList<MallCarriageListFragment>) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }
}
