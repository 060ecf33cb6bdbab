/*
 * Hosts the digital-order tabs: five status titles feed a pager adapter that creates, rebinds and
 * releases one order list view per tab, all sharing the fragment's presenter. Selecting a page
 * finds that page's view by its position tag and hands it to the adapter. When the presenter
 * reports the wait-pay count, the second tab's label gains the count in parentheses.
 */
package com.prirezo.ui.order

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.prirezo.R
import com.prirezo.ui.digital.DigitalOrderListPresenter
import com.prirezo.ui.digital.DigitalOrderListViewer
import com.prirezo.ui.mall.DigitalOrderListItemView
import valrovik.com.provider.http.response.WaitPayCountDigitalResponse

class DigitalOrderListFragment : BaseOrderFragment<OrdersPagerAdapter<DigitalOrderListItemView>, DigitalOrderListPresenter>(), DigitalOrderListViewer {

    private var mTitleTagIndex: Int = 0

    override fun initViewPager() {
        // When this runs again, the earlier adapter clears its items before the new one replaces
        // it.
        if (pagerAdapter != null) {
            pagerAdapter?.clearItems()
            pagerAdapter = null
        }
        pagerAdapter = object : OrdersPagerAdapter<DigitalOrderListItemView>(titles()) {
            override fun createItem(title: String, position: Int): DigitalOrderListItemView {
                // Only the first tab passes true to setStatusFilter.
                return DigitalOrderListItemView(context!!, mPresenter)
                        .setStatusFilter(title, position == 0)
            }

            override fun bindItem(orderItemView: DigitalOrderListItemView, title: String) {
                // A reused view first cancels pending work for its old status, then switches to
                // the new title.
                orderItemView.cancelPending()
                orderItemView.switchStatus(title)
            }

            override fun releaseItem(itemView: DigitalOrderListItemView) {
                itemView.releaseAdapter()
            }
        }
        tabs.setupWithViewPager(pagerOrders)
        pagerOrders.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The index is stored before the null checks, so it tracks the selection even when
                // the pager or adapter is missing.
                mTitleTagIndex = position
                if (pagerOrders == null || pagerAdapter == null) return
                // Page views are looked up by a tag equal to their position, and the cast assumes
                // the found view is a DigitalOrderListItemView.
                val currentView = pagerOrders.findViewWithTag<View>(mTitleTagIndex) as DigitalOrderListItemView
                (pagerAdapter as OrdersPagerAdapter<DigitalOrderListItemView>?)?.selectPage(position, currentView)
            }
        })
    }

    override fun titles(): Array<String> {
        // Order matters: index 1 must stay wait_pay, because onGetDigitalWaitPayCountSuccess
        // updates getTabAt(1).
        val titles = arrayOf("", "", "", "", "")
        titles[0] = getString(R.string.all)
        titles[1] = getString(R.string.wait_pay)
        titles[2] = getString(R.string.has_paid)
        titles[3] = getString(R.string.refund)
        titles[4] = getString(R.string.closed)
        return titles
    }

    override fun createPresenter(): DigitalOrderListPresenter? {
        return DigitalOrderListPresenter()
    }

    fun getPresenter(): DigitalOrderListPresenter {
        return mPresenter
    }

    override fun onGetDigitalWaitPayCountSuccess(response: WaitPayCountDigitalResponse) {
        if (tabs == null) return
        val tab = tabs.getTabAt(1)
        if (tab != null) {
            // For example, a count of 3 gives the wait_pay label followed by (3). Zero or less
            // restores the bare label, removing any earlier count.
            if (response.waitPayCount > 0) {
                tab.text = getString(R.string.wait_pay) + "(" + response.waitPayCount + ")"
            } else {
                tab.text = getString(R.string.wait_pay)
            }
        }
    }
}
