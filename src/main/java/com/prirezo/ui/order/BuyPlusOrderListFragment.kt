/*
 * Shows a two-tab order list and, once the user scrolls to the second tab inside
 * OrderListActivity, shows a one-time guide over the create_pay button. initViewPager first works
 * out guide mode from the launching intent, then builds the adapter and links the tabs. After that
 * it watches page scrolling. A boolean in the MMKV store records that the guide has been shown, so
 * outside guide mode it appears once. titles() supplies the tab labels in page order, so index 1
 * is the page that triggers the guide.
 */
package com.prirezo.ui.order

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import com.prirezo.R
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.tencent.mmkv.MMKV
import com.wangjie.androidbucket.utils.DisPlayUtils
import com.wangjie.androidbucket.utils.MMKVManager

class BuyPlusOrderListFragment : BaseOrderFragment<BuyPlusOrderViewPager, BasePresenter<BaseViewer>>() {
    /**
     * True only when the intent asks for the guide and also carries go_index 21; computed in
     * initViewPager.
     */
    private var isGuide = false
    /**
     * Opened on first use, so context must be attached by then; it holds the "buyPlusBalance"
     * shown flag.
     */
    val mmkv: MMKV by lazy {
        MMKVManager.getInstance(context).mmkv("oderGuide")
    }
    override fun initViewPager() {
        isGuide = activity?.intent?.getBooleanExtra("indexGuide", false) ?: false
        if (isGuide) {
            // A guide request with any other go_index, or none (-1), turns guide mode back off.
            isGuide = activity?.intent?.getIntExtra("go_index", -1) == 21
        }
        pagerAdapter = BuyPlusOrderViewPager(isGuide, titles())
        tabs.setupWithViewPager(pagerOrders)
        pagerOrders.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                (context as? Activity)?.takeIf { !it.isDestroyed } ?: return
                if (position == 1 && context is OrderListActivity) {
                    val showBuyPlusBalance = mmkv.getBoolean("buyPlusBalance", false)
                    // The flag is written before the delayed post, so later scroll callbacks
                    // outside guide mode skip this block; in guide mode the check passes on every
                    // callback.
                    if (isGuide || !showBuyPlusBalance) {
                        mmkv.putBoolean("buyPlusBalance", true)
                        val createPay = rootView.findViewById<AppCompatButton>(R.id.create_pay)
                        // The 500 ms delay runs after the page settles; the context is checked
                        // again because the fragment may detach meanwhile.
                        createPay.postDelayed({
                            context?.let {
                                with(it as? OrderListActivity) {
                                    if (this == null) return@with
                                    showGuideThenLaunch(
                                        createPay,
                                        R.layout.guide_buy_plus_balance,
                                        R.drawable.icon_guide_balance_dummy_pay,
                                        -DisPlayUtils.px2dip(createPay.left),
                                        0,
                                        2,
                                        16,
                                        true,
                                        false,
                                        null,
                                        false
                                    )
                                }
                            }
                        }, 500)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun setCurrentIndex(index:Int) {
        super.setCurrentIndex(index)
    }

    override fun titles(): Array<String> {
        // Sized to two, so the else branch below is never taken and requireNoNulls always
        // succeeds.
        val titles = arrayOfNulls<String>(2)
        for (i in titles.indices) {
            titles[i] = when (i) {
                1 -> getString(R.string.buy_plus_balance)
                0 -> getString(R.string.buy_plus_verify)
                else -> ""
            }
        }
        return titles.requireNoNulls()
    }
}
