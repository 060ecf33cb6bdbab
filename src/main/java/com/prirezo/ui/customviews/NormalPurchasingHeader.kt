/*
 * Builds a screen header that inflates its own layout, sends back, search and rule taps to a
 * PurchasingStationHelper callback, and fills an end-side drawer list with sites from
 * SiteConfigHelper. The init block finds every child view and sets up the drawer adapter before
 * any constructor body runs, so the two-argument constructor can then fill the title, the icon and
 * an embedded content layout from XML attributes. Picking a drawer site toggles the drawer, marks
 * the site selected, opens that site's product list and logs an event with the site's 1-based
 * position. setStatusTip shows or hides the notice strip from server data.
 */
package com.prirezo.ui.customviews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.site.SiteConfig
import com.prirezo.site.SiteConfigHelper
import com.prirezo.ui.home.SiteProductListActivity
import com.prirezo.ui.home.adapter.SiteListDrawerAdapter
import com.prirezo.util.EventTracker
import com.wangjie.androidbucket.utils.SetUtil
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.response.IndexSlideSiteVOS
import valrovik.com.provider.http.response.MercariTipInfoResponse

@Deprecated(message = "")
class NormalPurchasingHeader : FrameLayout {

    lateinit var back: ImageView
    lateinit var purchasingStationIcon: ImageView
    lateinit var iconDrawer: TextView
    lateinit var drawerLayout: DrawerLayout
    lateinit var purchasingStationTitle: TextView
    lateinit var purchasingStationRule: TextView
    lateinit var container: FrameLayout
    lateinit var search: TextView
    lateinit var searchBlank: LinearLayout
    var siteStatusNotiView: SiteStatusNotificationView

    /**
     * Lazy, so the lookup happens on first use inside init, after inflate has added the drawer
     * list to this view.
     */
    private val tabDrawerRv: RecyclerView by lazy { findViewById(R.id.tab_drawer_rv) }

    private fun initListener(drawerLayoutListAdapter: SiteListDrawerAdapter) {
        drawerLayoutListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as IndexSlideSiteVOS?
            toggleDrawer()
            item?.also { drawerLayoutListAdapter.setCurSelectedIndex(it.siteId) }
            // Position of the clicked site in the full siteConfigs list, not in the drawer list.
            // indexOf yields -1 when the filtered value isn't in the list, so the logged
            // categoryID becomes 0; a site found at index 2 logs 3.
            val clickSitePosition = SiteConfigHelper.SiteListHolder.siteConfigs().indexOf(SetUtil.filterItem(SiteConfigHelper.SiteListHolder.siteConfigs()) { newSiteConfigDTO: SiteConfig -> matchesSite(item, newSiteConfigDTO) })
            // The item can be null, in which case a null site id goes into the intent.
            context.startActivity(SiteProductListActivity.newIntent(context, item?.siteId))
            EventTracker.logEventWithParams(context, context.getString(R.string.event_pslist_view), Pair.create("categoryID", (clickSitePosition + 1).toString()))
        }
    }

    private fun matchesSite(
        vos: IndexSlideSiteVOS?,
        newSiteConfigDTO: SiteConfig
    ): Boolean {
        // A null item never matches any config.
        return vos != null && newSiteConfigDTO.siteId == vos.siteId
    }

    /**
     * Set only by the attribute-reading constructor; with the one-argument constructor they keep 0
     * and null.
     */
    var icon = 0
    var name: String? = null
    var internalView = 0
    var mPurchasingStationHelper: PurchasingStationHelper? = null

    init {
        // Attaches the layout to this FrameLayout, and every findViewById below depends on it;
        // Kotlin runs this block before the body of either secondary constructor.
        View.inflate(context, R.layout.view_normal_purchasing_header, this)
        back = findViewById(R.id.back_button)
        purchasingStationIcon = findViewById(R.id.purchasing_station_icon)
        iconDrawer = findViewById(R.id.drawer)
        drawerLayout = findViewById(R.id.fragment_child_domain_drawer)
        search = findViewById(R.id.search_root)
        purchasingStationTitle = findViewById(R.id.purchasing_station_knows_title)
        purchasingStationRule = findViewById(R.id.purchasing_station_knows_msg)
        container = findViewById(R.id.container)
        searchBlank = findViewById(R.id.search_blank)
        siteStatusNotiView = findViewById(R.id.site_status_notification_view)
        // The safe calls make these taps do nothing until setPurchasingStationHelper has been
        // called.
        back.setOnClickListener { mPurchasingStationHelper?.onBack() }
        iconDrawer.setOnClickListener { toggleDrawer() }
        searchBlank.setOnClickListener { mPurchasingStationHelper?.onSearch() }
        purchasingStationRule.setOnClickListener { mPurchasingStationHelper?.onCheckRule() }
        val requests = GlideApp.with(this)
        val drawerLayoutListAdapter = SiteListDrawerAdapter(requests)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        tabDrawerRv.layoutManager = layoutManager
        tabDrawerRv.adapter = drawerLayoutListAdapter
        drawerLayoutListAdapter.submitList(SiteConfigHelper.SiteListHolder.drawerSites())
        // takes a site id and looks it up in the submitted list, so it runs after submitList
        drawerLayoutListAdapter.setCurSelectedIndex(26)
        initListener(drawerLayoutListAdapter)
    }

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attribute entries are read by their position in the styleable array; a missing icon or
        // layout resolves to 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalPurchasingHeader)
        icon = typedArray.getResourceId(1, 0)
        name = typedArray.getString(2)
        internalView = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        // Substitutes name into the notice string; String.format writes a null name as the text
        // "null".
        val format = String.format(context.getString(R.string.purchasing_station_buy_notice), name)
        purchasingStationTitle.text = format
        purchasingStationIcon.setImageResource(icon)
        // Inflates the caller-given layout against container without attaching it, so it gets
        // container's layout params, then adds it.
        container.addView(LayoutInflater.from(context).inflate(internalView, container, false))
    }

    private fun toggleDrawer() {
        // The drawer sits at the END edge, so one call closes it when open and opens it when
        // closed.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        } else {
            drawerLayout.openDrawer(Gravity.END)
        }
    }

    fun setStatusTip(info: MercariTipInfoResponse) {
        // TextUtils.isEmpty treats null as empty, so inside this branch info is non-null and the
        // !! cannot throw. For example, info "x" with a null infoTime shows plain text, while a
        // null or empty info hides the view.
        if (!TextUtils.isEmpty(info.info)) {
            siteStatusNotiView.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(info.infoTime)) {
                info.infoTime?.also { siteStatusNotiView.showInfoWithTime(info.info!!, it) }
            } else {
                siteStatusNotiView.showInfo(info.info!!)
            }
        } else {
            siteStatusNotiView.visibility = View.GONE
        }
    }

    /**
     * Stores the callback used by the back, search and rule taps; a later call replaces the
     * earlier one.
     */
    fun setPurchasingStationHelper(purchasingStationHelper: PurchasingStationHelper) {
        mPurchasingStationHelper = purchasingStationHelper
    }

    /**
     * Implemented by the host to react to the three header taps.
     */
    interface PurchasingStationHelper {
        fun onBack()
        fun onSearch()
        fun onCheckRule()
    }
}
