/*
 * Shows the user's orders as tabbed pages: a ViewPager of order-list fragments, with a TabLayout
 * whose tabs get custom TextView titles. onCreate builds the page class list (three always, three
 * more in the China area) and hands it to OrderListFragmentTabAdapter. It then styles the tabs and
 * opens the page and sub-index encoded in the GO_INDEX extra. A selection listener restyles titles
 * as tabs change. The search bar opens OrderListSearchActivity with a flat order-type number
 * computed from the current page and that page fragment's own index.
 */
package com.prirezo.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.prirezo.R
import com.prirezo.ui.adapter.OrderListFragmentTabAdapter
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.util.MeOrderIconManager
import com.prirezo.util.clickWithTrigger
import valrovik.com.provider.repository.AreaFunctions

class OrderListActivity : BaseActivity<BasePresenter<BaseViewer>>() {
    /**
     * No presenter is created; the activity drives its views directly.
     */
    override fun createPresenter(): BasePresenter<BaseViewer>? = null
    private val commonToolbar: Toolbar by lazy { findViewById(R.id.common_toolbar) }
    private val rootSearch: LinearLayout by lazy { findViewById(R.id.root_search ) }
    private val mainEdit: TextView by lazy { findViewById(R.id.main_edit ) }
    private val orderListProductTypeTab: TabLayout by lazy { findViewById(R.id.order_list_product_type_tab) }
    private val orderListViewpager: ViewPager by lazy { findViewById(R.id.order_list_viewpager) }

    /**
     * Maps the current page and the page fragment's sub-index to one 1-based type number; only
     * page 1 adds its sub-index, and pages after it shift up by one. Page 0 gives 1, page 1 with
     * sub-index 0 or 1 gives 2 or 3, page 2 gives 4, and page 3 gives 5.
     */
    private fun getCurrentOrderTypeIndex(): Int {
        val index = orderListViewpager.currentItem

        val itemIndex =  (orderListViewpager.adapter as OrderListFragmentTabAdapter).getFragment(index) as BaseOrderFragment<*,*>
        val typeIndex = itemIndex.getCurrentIndex()

        val value = if (index == 1) {
            index + typeIndex
        } else if (index > 1) {
            index + 1
        } else {
            index
        }
        return value + 1
    }

    /**
     * Fragment classes in page order; the adapter builds its pages from this list, so the order
     * has to match the tab titles set in onCreate.
     */
    private val mTabPageClassList: MutableList<Class<out Fragment>> = mutableListOf()
    private fun initChinaView() {
        // These are added after the three base pages, so in the China area they become pages 3 to
        // 5, matching titles 3 to 5.
        mTabPageClassList.add(SelfTpMallOrderListFragment::class.java)
        mTabPageClassList.add(LotteryOrderListFragment::class.java)
        mTabPageClassList.add(DigitalOrderListFragment::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_order_list)
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black)
        commonToolbar.setNavigationOnClickListener { finish() }
        // A limit of 6 keeps every page (at most six) alive, so switching tabs does not tear down
        // the order lists.
        orderListViewpager.offscreenPageLimit = 6
        mTabPageClassList.add(OverseaOrderListFragment::class.java)
        mTabPageClassList.add(BuyPlusOrderListFragment::class.java)
        mTabPageClassList.add(SelfMallOrderListFragment::class.java)
        AreaFunctions.Builder().setChina(::initChinaView).build().invoke()
        orderListViewpager.adapter = OrderListFragmentTabAdapter(this, supportFragmentManager, mTabPageClassList)
        orderListProductTypeTab.setupWithViewPager(orderListViewpager)
        // Titles are set for six slots; outside the China area only three tabs exist, getTabAt
        // returns null for the others, and ?.let skips them.
        for (i in 0..5) {
            orderListProductTypeTab.getTabAt(i)?.let {
                val tabTitle = LayoutInflater.from(this).inflate(R.layout.item_tab_order_type, orderListProductTypeTab, false) as TextView?
                if (tabTitle != null) {
                    when(i) {
                        0 -> {
                            // Tab 0 starts in the selected style (red, 16dip); the others are grey
                            // and keep the layout's text size until the listener restyles them.
                            tabTitle.text = getString(R.string.masa_dg)
                            tabTitle.setTextColor(ContextCompat.getColor(context, R.color._ff6868))
                            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                        }
                        1 -> {
                            tabTitle.text = getString(R.string.buy_plus)
                            tabTitle.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        }
                        2 -> {
                            tabTitle.text = getString(R.string.self_mall)
                            tabTitle.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        }
                        3 -> {
                            tabTitle.text = getString(R.string.top_quality)
                            tabTitle.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        }
                        4 -> {
                            tabTitle.text = getString(R.string.lottery)
                            tabTitle.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        }
                        5 -> {
                            tabTitle.text = getString(R.string.digital_product)
                            tabTitle.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        }
                    }
                    it.customView = tabTitle
                }
            }
        }
        // Keeps title styling in step with selection: the selected tab turns red at 16dip, and a
        // deselected one turns grey at 14dip.
        orderListProductTypeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    (it.customView as TextView).setTextColor(ContextCompat.getColor(context, R.color._333333))
                    (it.customView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    (it.customView as TextView).setTextColor(ContextCompat.getColor(context, R.color._ff6868))
                    (it.customView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                }
            }
        })

        // The tens digit selects the page (1-based), the units digit the sub-index inside it
        val subIndex = (MeOrderIconManager.resolveGoIndex(intent.getIntExtra(GO_INDEX, 10)))
        // A resolved value of 21 gives firstIndex 1 and secondIndex 1; a value of 10 gives page 0,
        // sub-index 0.
        val firstIndex = subIndex / 10 - 1
        val secondIndex = subIndex % 10
        orderListViewpager.setCurrentItem(firstIndex, false)
        // Posted so that the sub-index jump runs on a later pass of the main loop, after
        // setCurrentItem and the pending layout have been handled.
        orderListViewpager.post {
            val fragment = (orderListViewpager.adapter as OrderListFragmentTabAdapter).getFragment(firstIndex) as BaseOrderFragment<*,*>
            fragment.jumpToIndex(secondIndex)
        }
        rootSearch.clickWithTrigger {
            // The type number is read at click time, so the search screen matches whichever page
            // and sub-index are shown then.
            startActivity(OrderListSearchActivity.newInstance(this, getCurrentOrderTypeIndex()))
        }
    }

    /**
     * After a restore, the fragments the FragmentManager holds are handed to the adapter, so later
     * getFragment calls work with those instances.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        (orderListViewpager.adapter as OrderListFragmentTabAdapter).restoreFragments(supportFragmentManager.fragments)
    }

    companion object {
        /**
         * Extra carrying the two-digit page/sub-index code that onCreate splits.
         */
        const val GO_INDEX = "go_index"
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context,
                      goIndex: Int = 10): Intent {
            // With no goIndex given, 10 is sent, which opens the first page at sub-index 0.
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra(GO_INDEX, goIndex)
            return intent
        }

        @JvmStatic
        fun guiIntent(context: Context): Intent {
            val intent = Intent(context, OrderListActivity::class.java)
            // 21 is the code for the second page at sub-index 1 under the split in onCreate.
            intent.putExtra(GO_INDEX, 21)
            intent.putExtra("indexGuide", true)
            return intent
        }
    }
}
