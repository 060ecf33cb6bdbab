/*
 * initViewPager builds the pager adapter from titles() and links the tab strip to the pager, so
 * one tab sits over the single page. Each page is a fresh SettleLotteryView that loads as soon as
 * the pager makes it.
 */
package com.prirezo.ui.order

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.prirezo.R
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer

/**
 * The lottery tab of the order list: the blind-box products won and waiting to be settled, which
 * are paid together from here (SettleLotteryView).
 */
class LotteryOrderListFragment : BaseOrderFragment<LotteryOrderListFragment.LotteryPagerAdapter, BasePresenter<BaseViewer>>() {

    override fun titles(): Array<String> = arrayOf(getString(R.string.wait_settle_accounts))

    override fun initViewPager() {
        pagerAdapter = LotteryPagerAdapter(titles())
        tabs.setupWithViewPager(pagerOrders)
    }

    class LotteryPagerAdapter(private val titles: Array<String>) : PagerAdapter() {

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        /**
         * The page is tagged with its position and added before refresh() is called, so it starts
         * loading while attached.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = SettleLotteryView(container.context)
            view.tag = position
            container.addView(view)
            view.refresh()
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as SettleLotteryView
            // The page's tasks are stopped and it is destroyed before it leaves the container.
            view.closeAllTask()
            view.destroy()
            container.removeView(view)
        }
    }
}
