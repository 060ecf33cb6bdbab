/*
 * Builds the guide dialog's pages, each a LinearLayout made in code or inflated from a binding.
 * The entries on each page forward taps to one optional listener through safe calls, so taps
 * before a listener is set do nothing. addEntry gives the text-only pages their uniform rows.
 * GuideSubClassView keeps a site list filled from the chosen kind of goods, plus a RecyclerView
 * adapter that builds its rows in code and reads that list by position.
 */
package com.prirezo.ui.customviews.guidebuyview

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.databinding.DesCarriageViewBinding
import com.prirezo.databinding.GuideSubClassViewBinding
import com.prirezo.site.AmazonSite
import com.prirezo.site.AmiamiSite
import com.prirezo.site.AnimateSite
import com.prirezo.site.BoothSite
import com.prirezo.site.HmvSite
import com.prirezo.site.MelonbooksSite
import com.prirezo.site.MercariSite
import com.prirezo.site.MovicSite
import com.prirezo.site.NewSiteConfigDTO
import com.prirezo.site.SiteRegistry
import com.prirezo.site.TowerSite
import com.prirezo.site.ZozoSite
import com.prirezo.site.GuideSiteVO

/*
 * The pages of the buying guide dialog. Each page reports its taps to the listener the dialog
 * sets; a tap outside the page's entries counts as an empty tap where the page reports one.
 */

private fun Context.dp(value: Float): Int = Math.round(value * resources.displayMetrics.density)

/**
 * Each entry is a centred, white, full-width row 48dp tall, with 32dp side margins and 6dp above
 * and below. dp rounds the result: 48dp at density 2.75 gives 132 px.
 */
private fun LinearLayout.addEntry(label: CharSequence, onClick: () -> Unit): TextView {
    val entry = TextView(context)
    entry.text = label
    entry.gravity = Gravity.CENTER
    entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    entry.setTextColor(Color.parseColor("#333333"))
    entry.setBackgroundColor(Color.WHITE)
    entry.setOnClickListener { onClick() }
    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dp(48f))
    params.setMargins(context.dp(32f), context.dp(6f), context.dp(32f), context.dp(6f))
    addView(entry, params)
    return entry
}

/** First page: what to buy, a site's products, the order list and the shipping description. */
class GuideHowToBuyView(context: Context) : LinearLayout(context) {

    /**
     * The page's one listener is told which entry was tapped; setItemClickListener replaces any
     * earlier listener.
     */
    interface ItemClickListener {
        fun onBuyClassClick()
        fun onSiteProductClick()
        fun onOrderListClick()
        fun onDesCarriageClick()
        fun onEmptyClick()
    }

    private var listener: ItemClickListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Entries are added in label order, so the numbers match their positions from the top.
        addEntry("1. What to buy") { listener?.onBuyClassClick() }
        addEntry("2. Shop a site") { listener?.onSiteProductClick() }
        addEntry("3. " + context.getString(R.string.order)) { listener?.onOrderListClick() }
        addEntry("4. " + context.getString(R.string.carriage_calculate)) { listener?.onDesCarriageClick() }
        // Entries handle their own taps, so only taps on the page outside them reach onEmptyClick.
        setOnClickListener { listener?.onEmptyClick() }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }
}

/** Second page: the kinds of goods, each leading to the sites that sell them. */
class GuideBuyClassView(context: Context) : LinearLayout(context) {

    interface ItemClickListener {
        fun onDvdClick()
        fun onComicClick()
        fun onFigureClick()
        fun onClothesClick()
        fun onDoujinshiClick()
    }

    private var listener: ItemClickListener? = null

    /**
     * Unlike the first page, this page sets no click of its own, so taps between entries report
     * nothing to its listener.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addEntry("DVD / CD") { listener?.onDvdClick() }
        addEntry("Comic") { listener?.onComicClick() }
        addEntry("Figure") { listener?.onFigureClick() }
        addEntry("Clothes") { listener?.onClothesClick() }
        addEntry("Doujinshi") { listener?.onDoujinshiClick() }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }
}

/** The sites for one kind of goods; a tap on a site opens its products. */
class GuideSubClassView(context: Context) : LinearLayout(context) {

    interface ItemClickListener {
        fun onSiteClick(guideSiteVO: GuideSiteVO)
    }

    private val binding = GuideSubClassViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ItemClickListener? = null
    /**
     * Starts at the DVD kind until setGuideClass is called.
     */
    private var guideClass: GuideBuyDialog.GuideClass = GuideBuyDialog.GuideClass.SubSiteDVD
    /**
     * Filled only by refreshData; the adapter reads it by position.
     */
    private val sites = mutableListOf<GuideSiteVO>()

    init {
        binding.guideSiteRv.layoutManager = LinearLayoutManager(context)
        binding.guideSiteRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each row is built in code. Child 0 is a 40dp icon, and child 1 is a vertical
                // pair of title and description texts taking the remaining width. onBindViewHolder
                // finds these views by child index, so their order must stay as built.
                val row = LinearLayout(parent.context)
                row.orientation = HORIZONTAL
                row.gravity = Gravity.CENTER_VERTICAL
                val padding = parent.context.dp(10f)
                row.setPadding(padding, padding, padding, padding)
                row.addView(ImageView(parent.context), LayoutParams(parent.context.dp(40f), parent.context.dp(40f)))
                val texts = LinearLayout(parent.context)
                texts.orientation = VERTICAL
                texts.addView(TextView(parent.context).apply { setTextColor(Color.parseColor("#333333")) })
                texts.addView(TextView(parent.context).apply { setTextColor(Color.parseColor("#999999")) })
                val textParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                textParams.marginStart = padding
                row.addView(texts, textParams)
                // Rows span the full width and take the height of their content.
                row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val site = sites[position]
                val row = holder.itemView as LinearLayout
                val icon = row.getChildAt(0) as ImageView
                // Clearing the image when iconResId is 0 keeps a recycled row from showing the
                // previous site's icon.
                if (site.iconResId != 0) icon.setImageResource(site.iconResId) else icon.setImageDrawable(null)
                val texts = row.getChildAt(1) as LinearLayout
                (texts.getChildAt(0) as TextView).text = site.title
                (texts.getChildAt(1) as TextView).text = site.description
                // The click is set again on each bind, so a reused row reports the site now bound
                // to it.
                row.setOnClickListener { listener?.onSiteClick(site) }
            }

            override fun getItemCount(): Int = sites.size
        }
    }

    /**
     * Only stores the kind; nothing reloads until refreshData is called.
     */
    fun setGuideClass(guideClass: GuideBuyDialog.GuideClass) {
        this.guideClass = guideClass
    }

    /** Loads the sites of the current kind of goods. */
    fun refreshData() {
        sites.clear()
        // Each site class becomes a GuideSiteVO through SiteRegistry.getGuideInfo, in the order
        // siteClassesOf lists them, and the adapter then redraws every row.
        sites.addAll(siteClassesOf(guideClass).map { SiteRegistry.getGuideInfo(it) })
        binding.guideSiteRv.adapter?.notifyDataSetChanged()
    }

    /**
     * One site can appear under several kinds. Any kind without its own branch yields an empty
     * list and so an empty page.
     */
    private fun siteClassesOf(guideClass: GuideBuyDialog.GuideClass): List<Class<out NewSiteConfigDTO>> =
        when (guideClass) {
            GuideBuyDialog.GuideClass.SubSiteDVD -> listOf(AmazonSite::class.java, HmvSite::class.java, TowerSite::class.java)
            GuideBuyDialog.GuideClass.SubSiteComic -> listOf(AnimateSite::class.java, MelonbooksSite::class.java, AmazonSite::class.java)
            GuideBuyDialog.GuideClass.SubSiteFigure -> listOf(AmiamiSite::class.java, MovicSite::class.java, MercariSite::class.java)
            GuideBuyDialog.GuideClass.SubSiteClothes -> listOf(ZozoSite::class.java, MercariSite::class.java)
            GuideBuyDialog.GuideClass.SubSiteDoujinshi -> listOf(MelonbooksSite::class.java, BoothSite::class.java)
            else -> emptyList()
        }

    fun setItemClick(listener: ItemClickListener) {
        this.listener = listener
    }
}

/** How shipping works: direct delivery and group delivery; refresh or open the orders waiting for it. */
class DesCarriageView(context: Context) : LinearLayout(context) {

    interface ItemClickListener {
        fun onRefreshClick()
        fun onOrderListClick()
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout;
     * the two pictures wired below are the only views given clicks here.
     */
    private val binding = DesCarriageViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ItemClickListener? = null

    init {
        binding.guideDirectImage.setOnClickListener { listener?.onRefreshClick() }
        binding.guidePingdanImage.setOnClickListener { listener?.onOrderListClick() }
    }

    /**
     * The listener is replaced on each call; taps before the first call report nothing.
     */
    fun setItemClick(listener: ItemClickListener) {
        this.listener = listener
    }
}
