/*
 * Builds the seven overseas order pages for a ViewPager on demand and tears them down again.
 * instantiateItem picks the view type from the position, refreshes the views that need it, adds
 * the view to the container and returns the view itself as the page key. Because the key is the
 * view, isViewFromObject compares by identity and destroyItem casts the key back to a View. Titles
 * come from the array passed in, and its order must match the positions handled here.
 */
package com.prirezo.ui.order

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.ui.mall.OrderListItemView

class OverseaOrderPagerAdapter(private val titles: Array<String>, private val orderPresenter: OrderPresenter,
                               private val isGuide: Boolean, private val goIndex: Int = -1) : PagerAdapter(){

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Only OrderListItemView and OverseaWaitPayView have release() called; every other page is
        // just removed from the container.
        val view = item as View
        if (view is OrderListItemView) {
            view.release()
        } else if (view is OverseaWaitPayView) {
            view.release()
        }
        container.removeView(view)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * The page flagged as the guide is the one where position equals goIndex % 10. With goIndex 13
     * only position 3 matches, and with the default of -1 the Kotlin remainder is -1, so no page
     * is flagged. Positions 1, 5 and 6 never receive the flag.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view: FrameLayout
        when(position) {
            0 -> {
                 view = OrderListItemView(container.context, orderPresenter, isGuide && position == (goIndex % 10))
                    .setStatusFilter(ValrovikApplication.getInstance().getString(R.string.all), true)
            }
            1 -> {
                view = OverseaWaitPayView(container.context, 0)
            }
            2 -> {
                view = OrderListItemView(container.context, orderPresenter, isGuide && position == (goIndex % 10))
                    .setStatusFilter(ValrovikApplication.getInstance().getString(R.string.wait_send_to_store), true)
            }
            3 -> {
                view = OverseaWaitPayView(container.context, 1, isGuide && position == (goIndex % 10))
            }
            4 -> {
                view = OrderListItemView(container.context, orderPresenter, isGuide && position == (goIndex % 10))
                    .setStatusFilter(ValrovikApplication.getInstance().getString(R.string.shipped),true)
            }
            5 -> {
                view = OverseaWaitPayView(container.context, 2)
            }
            6 -> {
                view = ConditionConfirmView(container.context)
            }
            else -> {
                // Positions past 6 occur only when more than seven titles are passed in, and they
                // reuse the shipped filter.
                view = OrderListItemView(container.context, orderPresenter, isGuide && position == (goIndex % 10))
                    .setStatusFilter(ValrovikApplication.getInstance().getString(R.string.shipped),true)
            }
        }
        // Only OverseaWaitPayView and ConditionConfirmView get refresh() from this adapter, and
        // this happens before they are added to the container.
        if (view is OverseaWaitPayView) {
            view.refresh()
        }
        if (view is ConditionConfirmView) {
            view.refresh()
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
