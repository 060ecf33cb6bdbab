/*
 * Provides an abstract fragment that pages a ViewPager under a SwipeTabLayout whose tabs show
 * rounded text labels. onCreateView inflates the shared layout, and onViewCreated binds both views
 * and then calls the initViewPager hook. Later, onFirstVisible attaches pagerAdapter and builds
 * the tabs from titles(), so subclasses must have pagerAdapter set by then. The look of each tab
 * lives in its custom view, and a selection listener swaps that look between the selected and
 * plain styles. Rx subscriptions gathered in compositeDisposable are cleared in onDestroy.
 */
package com.prirezo.ui.order

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.prirezo.R
import com.prirezo.ui.base.BaseFragment
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.customviews.RoundCornerTextView
import com.prirezo.ui.slidelib.SwipeTabLayout
import com.wangjie.androidbucket.utils.DisPlayUtils
import com.wangjie.androidbucket.utils.SetUtil
import io.reactivex.disposables.CompositeDisposable

abstract class BaseOrderFragment<T: PagerAdapter, S: BasePresenter<out BaseViewer>>: BaseFragment<S>() {

    protected var currPos = 0
    protected lateinit var tabs: SwipeTabLayout
    protected lateinit var pagerOrders: ViewPager
    protected var pagerAdapter: T? = null
    /**
     * Reads the base class's presenter on every access and exposes it as type S.
     */
    protected val mPresenter: S get() = presenter
    protected val compositeDisposable = CompositeDisposable()

    protected abstract fun titles(): Array<String>

    open fun jumpToIndex(index: Int) {
        // Switches pages without animation, unlike setCurrentIndex, which uses the ViewPager's
        // default smooth scroll.
        pagerOrders.setCurrentItem(index, false)
    }

    open fun initViewPager() {
    }

    open fun setCurrentIndex(index: Int) {
        pagerOrders.currentItem = index
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // If pagerAdapter is still null here, the pager has no pages, and so no tabs are labelled
        // below.
        pagerOrders.adapter = pagerAdapter
        initTabWithPagerTag(titles())
    }

    /**
     * Labels the tabs that setupWithViewPager creates from the adapter's pages. It returns early
     * on empty titles or a detached fragment, because the loop below needs requireContext.
     */
    fun initTabWithPagerTag(tags: Array<String>) {
        if (SetUtil.isEmpty(tags) || isDetached) {
            return
        }
        tabs.setupWithViewPager(pagerOrders)
        for (i in tags.indices) {
            // Stops when there are fewer pages than titles; for example, 4 titles over 3 pages
            // style only tabs 0 to 2.
            val tab = tabs.getTabAt(i) ?: break
            val tv = RoundCornerTextView(requireContext())
            tv.setRoundCornerSize(DisPlayUtils.dip2px(12f).toFloat())
            tv.setPadding(
                DisPlayUtils.dip2px(13f), DisPlayUtils.dip2px(3f),
                DisPlayUtils.dip2px(13f), DisPlayUtils.dip2px(3f)
            )
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            tv.text = tags[i]
            // Index 0 starts with the selected colours and medium typeface, while all other tabs
            // start plain until the listener restyles them.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6868))
                tv.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color._ffecec))
                tv.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } else {
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
                tv.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            tab.customView = tv
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // A tab without a custom view gives null here and is left unchanged.
                    val view = tab.customView as RoundCornerTextView?

                    view?.run {
                        setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6868))
                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color._ffecec))
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val view = tab.customView as RoundCornerTextView?

                    view?.run {
                        setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    fun getCurrentIndex(): Int {
        return pagerOrders.currentItem
    }

    /**
     * Returns no presenter by default; subclasses override this to supply one.
     */
    override fun createPresenter(): S? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_base_order_list, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabs = view.findViewById(R.id.order_list_fragment_tabs)
        pagerOrders = view.findViewById(R.id.order_list_fragment_pager_orders)
        // This runs after both views are bound, so overrides can use tabs and pagerOrders. The
        // base class's activity field is otherwise only set later, in onActivityCreated.
        activity = requireActivity()
        initViewPager()
    }

    override fun onDestroy() {
        // clear disposes each subscription but leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On resume, this calls onUserVisible when the hint says visible but userVisible is not
        // set.
        if (!userVisible && userVisibleHint) {
            onUserVisible()
        }
    }
}
