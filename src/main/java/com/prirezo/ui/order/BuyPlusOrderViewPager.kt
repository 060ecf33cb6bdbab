package com.prirezo.ui.order

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The two Buy Plus order pages: 0 lists the audit applications, 1 the audited products waiting to
 * be paid. Each page loads as it is created. In guide mode the balance page starts loading at
 * once as well, so the pay button that the guide points at is laid out with its rows.
 */
class BuyPlusOrderViewPager(private val isGuide: Boolean, private val titles: Array<String>) : PagerAdapter() {

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = if (position == 0) {
            BuyPlusAuditOrderListView(container.context).also { it.refresh() }
        } else {
            BuyPlusAuditBalanceOrderListView(container.context).also {
                if (isGuide) it.loadBalances() else it.refreshList()
            }
        }
        // Pages are found by a tag equal to their position.
        view.tag = position
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        when (view) {
            is BuyPlusAuditOrderListView -> view.closeAllTask()
            is BuyPlusAuditBalanceOrderListView -> {
                view.destroy()
                view.release()
            }
        }
        container.removeView(view)
    }
}
