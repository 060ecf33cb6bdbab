/*
 * Builds a site-browsing screen: a horizontal card carousel of recommended sites sits above a
 * five-column grid of container sites. Tapping either one opens the product list for that site's
 * siteId. The carousel's auto-scroll runnable is created in onCreate, posted again on every resume
 * and removed on pause. The grid's trailing "more" tile is inflated lazily and passed to the grid
 * adapter. The companion helpers take the activity as a parameter so they can reach its private
 * members.
 */
package com.prirezo.ui.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.site.SiteConfigHelper
import com.prirezo.ui.adapter.SiteContainerGridRvAdapter
import com.prirezo.ui.adapter.SiteRecommendRvAdapter
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.buyplus.MainMallNaviClassActivity
import com.prirezo.ui.customviews.CenterCardLayoutManager
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.EventTracker
import com.prirezo.util.IntMath
import com.prirezo.util.UnLimitScrollUtil
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils
import java.lang.ref.WeakReference
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.response.IndexSlideSiteVOS

class SiteListActivity :SwipeBackBaseActivity<BasePresenter<BaseViewer>>() {

    private val search by lazy { findViewById<TextView>(R.id.search) }
    private val recommendSiteRootRv by lazy { findViewById<RecyclerView>(R.id.recommend_site_root_rv) }
    private val anotherSiteRootRv by lazy { findViewById<RecyclerView>(R.id.another_site_root_rv) }
    /**
     * The tile is square and one fifth of the activity width, which fits one cell of the
     * five-column grid. The icon is smaller by dip2px(25), from 6.25 × 4. For example, with a
     * width of 1080 px and a 25 dp value of 75 px, the tile is 216 px and the icon is 141 px.
     */
    private val footerView by lazy {
        val activity = this
        layoutInflater.inflate(R.layout.item_site_container_grid, null, false).apply {
            // Reading activityWidth here means the inflation must happen after onCreate has
            // refreshed it; it does, because the grid adapter is built later in onCreate.
            val widthPerSite = getActivityWidth(activity) / 5
            val iconWithoutPadding = widthPerSite - DisPlayUtils.dip2px(6.25f * 4)
            Adaptation.getInstance().setWidth(this, widthPerSite, false)
            Adaptation.getInstance().setHeight(this, widthPerSite, false)
            findViewById<ImageView>(R.id.item_site_image)?.apply {
                Adaptation.getInstance().setHeight(this, iconWithoutPadding, false)
                Adaptation.getInstance().setWidth(this, iconWithoutPadding, false)
                setImageResource(R.drawable.icon_masa_index_more)
            }
            findViewById<TextView>(R.id.item_site_title)?.let {
                it.setText(R.string.more)
            }
            ViewClickUtils.setOnClickListener(this) {
                startActivity(MainMallNaviClassActivity.newIntent(activity, false))
            }
        }
    }
    private val toolbarTitle by lazy { findViewById<TextView>(R.id.common_toolbar_title) }

    /**
     * Set when the activity is constructed and read again in onCreate, so layout sizing uses the
     * value read during creation.
     */
    private var activityWidth = DisPlayUtils.getScreenWidth()
    private var siteBannerRunnable: Runnable? = null
    private var currentSite: IndexSlideSiteVOS? = null

    override fun isRxBusEnabled(): Boolean = true

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_site_list)
        activityWidth = DisPlayUtils.getScreenWidth()
        setTitle(resources.getString(R.string.oversea_site))
        setRefreshEnabled(false)
        ViewClickUtils.setOnClickListener(search) { onSearchClick(this) }
        recommendSiteRootRv.run {
            // The height is truncated twice. For a width of 1080: 0.544 × 1080 = 587.52 gives 587,
            // and 587 × 1.1275 = 661.84 gives 661 px.
            Adaptation.getInstance().setHeight(this,
                    ((0.544 * getActivityWidth(this@SiteListActivity)).toInt() * 1.1275).toInt(), false)
            adapter = SiteRecommendRvAdapter(context, SiteConfigHelper.recommendSites(), GlideApp.with(this)).apply {
                // The listener holds the RecyclerView, so it gets its context from there.
                setOnItemClickListener(ItemClickListener(this@run))
            }
            layoutManager = CenterCardLayoutManager(this@SiteListActivity,
                    RecyclerView.HORIZONTAL, object : CenterCardLayoutManager.OnListener {
                // When the focus animation settles on position 0, the carousel smooth-scrolls to
                // identity(siteCount) + 1. If isAboveLimit holds for the focused position, it
                // scrolls to identity(siteCount). Any other position stays where it is.
                override fun onFocusAnimEnd(focusPosition: Int) {
                    val adapter = getRecommendRv(this@SiteListActivity).adapter as SiteRecommendRvAdapter
                    val siteCount = adapter.siteCount()
                    when (focusPosition) {
                        0 -> {
                            (layoutManager as CenterCardLayoutManager)
                                    .smoothScrollToPosition(IntMath.identity(siteCount) + 1);
                        }
                        else -> {
                            if (IntMath.isAboveLimit(focusPosition, siteCount)) {
                                (layoutManager as CenterCardLayoutManager)
                                        .smoothScrollToPosition(IntMath.identity(siteCount));
                            }
                        }
                    }
                }
            });
            (layoutManager as CenterCardLayoutManager).setViewItemsGap(-10f);
            // This step must come after both the adapter and the layout manager are assigned
            // above, because it reads the adapter's centerPosition and siteCount and casts
            // layoutManager.
            run {
                val siteCount = (recommendSiteRootRv.adapter as SiteRecommendRvAdapter).siteCount()
                val centerPosition = (recommendSiteRootRv.adapter as SiteRecommendRvAdapter).centerPosition()
                (layoutManager as CenterCardLayoutManager).initByPos(centerPosition, siteCount)
            }
            // Inside run, this is recommendSiteRootRv, so the runnable holds only a weak reference
            // to the carousel. It is created here so that resumeBanner, which runs after onCreate,
            // has a runnable to post.
            siteBannerRunnable = UnLimitScrollUtil.createAutoScrollRunnable(WeakReference(this))
            recommendSiteRootRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val layoutManager = getRecommendRv(this@SiteListActivity).layoutManager as CenterCardLayoutManager
                            layoutManager.onceCompleteScrollLength
                        }
                    }

                }
            })
        }
        anotherSiteRootRv.run {
            // The five columns match the one-fifth width used for the footer tile.
            layoutManager = ABaseGridLayoutManager(context, 5, ABaseGridLayoutManager.VERTICAL, false)
            // Passing footerView here is what triggers its lazy inflation.
            adapter = SiteContainerGridRvAdapter(context!!, SiteConfigHelper.containerSites(),
                    GlideApp.with(this), footerView)
            (adapter as SiteContainerGridRvAdapter).setOnItemClickListener { openSiteProducts(anotherSiteRootRv, it) }
        }

        // A long press turns on the cache flag in SiteConfigHelper, and returning true consumes
        // the event.
        toolbarTitle.setOnLongClickListener {
            setUseCache(true)
            return@setOnLongClickListener true
        }
    }

    private fun setUseCache(it: Boolean) {
        SiteConfigHelper.setUseCache(it)
    }

    override fun onPause() {
        super.onPause()
        // stop autoplay
        stopBanner()
    }

    override fun onResume() {
        super.onResume()
        // enable autoplay
        resumeBanner()
    }

    /**
     * Any pending post is removed first, so resuming twice does not queue two auto-scroll runs at
     * once.
     */
    fun resumeBanner() {
        recommendSiteRootRv.removeCallbacks(siteBannerRunnable)
        recommendSiteRootRv.postDelayed(siteBannerRunnable, Constants.BANNER_DURING)
    }

    /**
     * Called from onPause, so the carousel does not keep posting itself while the screen is in the
     * background.
     */
    fun stopBanner() {
        recommendSiteRootRv.removeCallbacks(siteBannerRunnable)
    }

    companion object {
        const val timeoutSecond = 6000L

        /**
         * A companion object may read private members of an instance that is passed to it, which
         * is how these helpers reach activityWidth and the views.
         */
        private fun getActivityWidth(site: SiteListActivity): Int {
            return site.activityWidth
        }

        private fun getRecommendRv(site: SiteListActivity): RecyclerView {
            return site.recommendSiteRootRv
        }

        private fun onSearchClick(site: SiteListActivity) {
            site.startActivity(SearchActivity.newIntent(site.context, null, null))
        }

        /**
         * The context comes from the RecyclerView, so the caller does not need an activity
         * reference.
         */
        private fun openSiteProducts(rv: RecyclerView, site: IndexSlideSiteVOS) {
            rv.context.startActivity(SiteProductListActivity.newIntent(rv.context, site.siteId))
        }

    }

    /**
     * This is a nested class rather than an inner one, so it holds no reference to the enclosing
     * activity, only to the RecyclerView it was given.
     */
    class ItemClickListener(private val recyclerView: RecyclerView)
        :SiteRecommendRvAdapter.OnItemOnclickListener {
        override fun onClick(item: IndexSlideSiteVOS) {
            // The event label is the item's index in a fresh recommendSites() list, found with
            // indexOf, which gives -1 if no equal item is found.
            EventTracker.logCategoryEvent(
                    recyclerView.context,
                    recyclerView.context.getString(R.string.event_pssite_banner),
                    SiteConfigHelper.recommendSites().indexOf(item).toString())
            recyclerView.context.startActivity(SiteProductListActivity.newIntent(recyclerView.context,
                    item.siteId))
        }
    }
}
