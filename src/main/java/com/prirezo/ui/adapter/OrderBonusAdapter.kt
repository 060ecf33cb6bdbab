/*
 * Shows a RecyclerView list of gift items: a title row first, then data rows, an optional row for
 * unselected gifts, and a total-price row last. The secondary constructor sets which of those rows
 * exist and the price shown. getItemViewType picks a row kind from its position,
 * onCreateViewHolder builds the view for that kind, and onBindViewHolder binds only the data rows.
 * Data rows are drawn from either ProductInfo or PresentSettleDTOS; isFromOrder chooses margins
 * and which model backs the unselected row.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils

import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.ProductInfo
import valrovik.com.provider.model.PresentSettleDTOS
import valrovik.com.provider.repository.CountryDataRepository

/**
 * The primary constructor leaves the unselected row off and the total at 0.0, so only the
 * secondary constructor can turn them on.
 */
class OrderBonusAdapter<T>(
    context: Context,
    datas: MutableList<T>,
    private val requestManager: GlideRequests,
    private val isFromOrder: Boolean
) : CommonRvAdapter<T>(context, datas) {

    companion object {
        /**
         * View-type codes for the four row kinds; the title, bottom and unselected kinds are built
         * here and skipped by onBindViewHolder.
         */
        const val TYPE_BONUS = 0x8766
        const val TYPE_BONUS_TITLE = 0x8767
        const val TYPE_BONUS_BOTTOM_PRICE = 0x8768
        const val TYPE_BONUS_UNSELECTED = 0x8769
    }

    /**
     * Adds a row just above the price row and one to getExtraCount; it also changes how the
     * PresentSettleDTOS divider rule decides on the last row.
     */
    private var hasUnselectedPresent = false
    /**
     * Quantity shown on the unselected row.
     */
    private var unSelectedCounts = 0
    /**
     * Total printed in the bottom row; it is read once when that view is created.
     */
    private var totalFirstPrice = 0.0

    /**
     * Delegates to the primary constructor first, then overwrites the three row settings before
     * any view is built.
     */
    constructor(
        context: Context,
        datas: MutableList<T>,
        requestManager: GlideRequests,
        hasUnselectedPresent: Boolean,
        unSelectedCounts: Int,
        totalFirstPrice: Double,
        isFromOrder: Boolean
    ) : this(context, datas, requestManager, isFromOrder) {
        this.hasUnselectedPresent = hasUnselectedPresent
        this.unSelectedCounts = unSelectedCounts
        this.totalFirstPrice = totalFirstPrice
    }

    /**
     * Rows are picked by position, checked in order. With 6 rows and an unselected row: 0 is the
     * title, 5 the price, 4 unselected, and 1 to 3 are data rows.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return TYPE_BONUS_TITLE

        if (position == itemCount - 1)
            return TYPE_BONUS_BOTTOM_PRICE

        // Checked after the bottom check, so with only two rows position 0 stays the title.
        if (hasUnselectedPresent && position == itemCount - 2)
            return TYPE_BONUS_UNSELECTED

        return TYPE_BONUS
    }

    /**
     * Bold 40dp-high title row; it is also kept as the adapter's headerView.
     */
    private fun newTitleView(): View {
        val titleTv = TextView(context)
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleTv.setTextColor(ContextCompat.getColor(context, R.color._333333))
        titleTv.setTypeface(null, Typeface.BOLD)
        titleTv.gravity = Gravity.CENTER_VERTICAL

        val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisPlayUtils.dip2px(40f))
        titleTv.layoutParams = lp
        Adaptation.getInstance().setMargins(titleTv, -4692, if (isFromOrder) 15 else 10, true)

        titleTv.text = context.getString(R.string.outer_present)
        headerView = titleTv
        return titleTv
    }

    /**
     * A list item of any other type is left unbound and keeps whatever the inflated layout or a
     * recycled view showed.
     */
    override fun bindItem(viewHolder: CommonRvViewHolder, item: T) {
        if (item is ProductInfo) {
            renderWithProductInfo(viewHolder.itemView, item)
        }

        if (item is PresentSettleDTOS) {
            renderWithProductInfo(viewHolder.itemView, item)
        }
    }

    /**
     * Right-aligned 48dp row that shows the total price, kept as the adapter's footerView.
     */
    private fun newBottomView(): View {
        val bottomTv = TextView(context)
        bottomTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        bottomTv.setTextColor(ContextCompat.getColor(context, R.color._ff6868))

        // The resource string is a format pattern; ABTextUtil.formatPrice gets the total as text
        // and its result fills the pattern.
        val totalPrice = String.format(getStringRes(R.string.total_price_of_goods_with_price), ABTextUtil.formatPrice(totalFirstPrice.toString()))

        // The formatted string goes through CountryDataRepository.formatPriceUnitByUserLocale
        // before it is shown.
        bottomTv.text = CountryDataRepository.formatPriceUnitByUserLocale(totalPrice)

        val layoutParams: RecyclerView.LayoutParams
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisPlayUtils.dip2px(48f))
        bottomTv.layoutParams = layoutParams
        bottomTv.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        Adaptation.getInstance().setMargins(bottomTv, -4691, if (isFromOrder) 15 else 10, true)

        footerView = bottomTv
        return bottomTv
    }

    /**
     * Builds the unselected row from a fresh model object that is not in the adapter's list, and
     * sets only its quantity and title.
     */
    private fun newUnSelectedBonus(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mall_product_bonus_detail_kind, parent, false)
        // The model type has to match the isFromOrder path, so the same renderer and margins are
        // used as for the data rows.
        if (isFromOrder) {
            val productInfo = ProductInfo()
            productInfo.quantity = unSelectedCounts
            productInfo.productTitle = context.getString(R.string.order_unselect_present)
            renderWithProductInfo(view, productInfo)
        } else {
            val presentSettleDTOS = PresentSettleDTOS()
            presentSettleDTOS.quantity = unSelectedCounts
            presentSettleDTOS.presentName = context.getString(R.string.order_unselect_present)
            renderWithProductInfo(view, presentSettleDTOS)
        }
        return view
    }

    /**
     * Three rows beyond the data when the unselected row is shown (title, unselected, price),
     * otherwise two.
     */
    override fun getExtraCount(): Int {
        return 2 + (if (hasUnselectedPresent) 1 else 0)
    }

    override fun createItemView(parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(R.layout.item_mall_product_bonus_detail_kind, parent, false)
    }

    /**
     * Lays out one row from a ProductInfo. The price block is always hidden, and whether
     * productData is present decides which quantity label and whether the spec block are shown.
     */
    private fun renderWithProductInfo(itemView: View, productInfo: ProductInfo) {
        val productPriceLayout: LinearLayout? = itemView.findViewById(R.id.item_mall_product_bonus_detail_price_llayout)
        if (productPriceLayout != null) {
            productPriceLayout.visibility = View.GONE
        }
        // The detail count and the unselect count take the same text; exactly one of them is
        // visible, chosen by productData.
        var tv: TextView? = itemView.findViewById(R.id.item_mall_product_bonus_detail_num_tv)
        if (tv != null) {
            tv.visibility = if (productInfo.productData != null) View.VISIBLE else View.GONE
            tv.text = String.format(getStringRes(R.string.normal_count_format), productInfo.quantity)
            Adaptation.getInstance().setMargins(tv, -4691, 15, true)
        }
        tv = itemView.findViewById(R.id.item_mall_product_bonus_unselect_num_tv)
        if (tv != null) {
            tv.visibility = if (productInfo.productData != null) View.GONE else View.VISIBLE
            tv.text = String.format(getStringRes(R.string.normal_count_format), productInfo.quantity)
            Adaptation.getInstance().setMargins(tv, -4691, 15, true)
        }

        // Setting a rule to 0 removes it, so the spec block drops its ABOVE and BELOW anchors and
        // lines up with the bottom of the image instead.
        var view: View? = itemView.findViewById<RelativeLayout>(R.id.item_mall_product_bonus_detail_spec_tv_root_ll)
        if (view != null) {
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.rules[RelativeLayout.ABOVE] = 0
            layoutParams.rules[RelativeLayout.BELOW] = 0
            layoutParams.rules[RelativeLayout.ALIGN_BOTTOM] = R.id.item_mall_product_bonus_detail_cornerIv
            view.visibility = if (productInfo.productData != null) View.VISIBLE else View.GONE
        }
        tv = itemView.findViewById(R.id.item_mall_product_bonus_detail_title_tv)
        if (tv != null) {
            tv.text = productInfo.productTitle
            Adaptation.getInstance().setMargins(tv, -4691, 15, true)
        }
        tv = itemView.findViewById(R.id.item_mall_product_bonus_detail_spec_tv)
        // With no productData the spec text keeps its earlier value, but its parent block was
        // hidden above.
        if (tv != null && productInfo.productData != null) {
            tv.text = productInfo.productData?.specName
        }
        val imageView: ImageView? = itemView.findViewById(R.id.item_mall_product_bonus_detail_cornerIv)
        if (imageView != null) {
            // When productData, rootProduct or the URL is null, the error drawable is loaded in
            // place of a remote image.
            requestManager.load(productInfo.productData?.rootProduct?.previewImageUrl ?: R.drawable.word_error_masa).into(imageView)
            val imageParams: RelativeLayout.LayoutParams
            imageParams = imageView.layoutParams as RelativeLayout.LayoutParams
            // The image gets no top margin when the list is empty or this entry is at index 0. Any
            // other entry, including one not found, gets 15dp.
            imageParams.topMargin = if (getItems().size == 0) 0 else if ((getItems() as MutableList<ProductInfo>).indexOf(productInfo) == 0) 0 else DisPlayUtils.dip2px(15f)
            imageParams.marginStart = DisPlayUtils.dip2px(15f)
            imageParams.marginEnd = DisPlayUtils.dip2px(15f)
        }
        view = itemView.findViewById(R.id.item_present_divide_line)
        if (view != null) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Does the same for a PresentSettleDTOS, with 10dp margins. A non-null cartId plays the part
     * that productData plays above.
     */
    private fun renderWithProductInfo(itemView: View, presentSettleDTOS: PresentSettleDTOS) {
        Adaptation.getInstance().setMargins(itemView, -4692, 10, true)
        Adaptation.getInstance().setMargins(itemView, -4691, 10, true)

        val productPriceLayout: LinearLayout? = itemView.findViewById(R.id.item_mall_product_bonus_detail_price_llayout)
        if (productPriceLayout != null) {
            productPriceLayout.visibility = View.GONE
        }
        var tv: TextView? = itemView.findViewById(R.id.item_mall_product_bonus_detail_num_tv)
        if (tv != null) {
            // A present without cartId shows only the unselect count and hides its spec block.
            tv.visibility = if (presentSettleDTOS.cartId != null) View.VISIBLE else View.GONE
            tv.text = String.format(getStringRes(R.string.normal_count_format), presentSettleDTOS.quantity)
            Adaptation.getInstance().setMargins(tv, -4691, 10, true)
        }
        tv = itemView.findViewById(R.id.item_mall_product_bonus_unselect_num_tv)
        if (tv != null) {
            tv.visibility = if (presentSettleDTOS.cartId != null) View.GONE else View.VISIBLE
            tv.text = String.format(getStringRes(R.string.normal_count_format), presentSettleDTOS.quantity)
            Adaptation.getInstance().setMargins(tv, -4691, 10, true)
        }

        var view: View? = itemView.findViewById<RelativeLayout>(R.id.item_mall_product_bonus_detail_spec_tv_root_ll)
        if (view != null) {
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.rules[RelativeLayout.ABOVE] = 0
            layoutParams.rules[RelativeLayout.BELOW] = 0
            layoutParams.rules[RelativeLayout.ALIGN_BOTTOM] = R.id.item_mall_product_bonus_detail_cornerIv
            view.visibility = if (presentSettleDTOS.cartId != null) View.VISIBLE else View.GONE
        }
        tv = itemView.findViewById(R.id.item_mall_product_bonus_detail_title_tv)
        if (tv != null) {
            Adaptation.getInstance().setMargins(tv, -4691, 10, true)
            tv.text = presentSettleDTOS.presentName
        }
        tv = itemView.findViewById(R.id.item_mall_product_bonus_detail_spec_tv)
        if (tv != null) {
            // The spec text is set even when the spec block is hidden.
            tv.text = presentSettleDTOS.presentSpecName
        }
        val imageView: ImageView? = itemView.findViewById(R.id.item_mall_product_bonus_detail_cornerIv)
        if (imageView != null) {
            // Falls back to the error drawable when previewImageUrl is null.
            requestManager.load(presentSettleDTOS.previewImageUrl ?: R.drawable.word_error_masa).into(imageView)
            val imageParams: RelativeLayout.LayoutParams
            imageParams = imageView.layoutParams as RelativeLayout.LayoutParams
            imageParams.marginStart = DisPlayUtils.dip2px(10f)
            imageParams.marginEnd = DisPlayUtils.dip2px(12f)
        }
        view = itemView.findViewById(R.id.item_present_divide_line)
        if (view != null) {
            val dividerParams: RelativeLayout.LayoutParams
            dividerParams = view.layoutParams as RelativeLayout.LayoutParams
            dividerParams.marginStart = DisPlayUtils.dip2px(10f)
            dividerParams.marginEnd = DisPlayUtils.dip2px(10f)
            view.visibility = View.VISIBLE
            // With an unselected row, the divider is hidden only for an object not in the list,
            // which is the unselected row itself. Without one, it is hidden for the last list
            // item.
            if (if (hasUnselectedPresent) (getItems() as MutableList<PresentSettleDTOS>).indexOf(presentSettleDTOS) == -1 else (getItems() as MutableList<PresentSettleDTOS>).indexOf(presentSettleDTOS) == getItems().size - 1) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Title, bottom and unselected rows are filled when they are created, so only data rows are
     * bound here.
     */
    override fun onBindViewHolder(viewHolder: CommonRvViewHolder, position: Int) {
        val realPosition: Int
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_BONUS_TITLE || itemViewType == TYPE_BONUS_BOTTOM_PRICE || itemViewType == TYPE_BONUS_UNSELECTED)
            return

        // getDataPosition turns the adapter position into an index into items, which accounts for
        // the title row at position 0.
        realPosition = getDataPosition(viewHolder)
        // A null entry leaves the row unbound.
        val item = items[realPosition] ?: return

        // Stores the item on the row view under ITEM_DATA so it can later be read back from the
        // view.
        viewHolder.convertView.setTag(R.id.ITEM_DATA, item)
        bindItem(viewHolder, item)
    }

    /**
     * Header, footer and unselected views are made fresh for their types; every other type
     * inflates the shared item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonRvViewHolder {
        val view: View
        when (viewType) {
            TYPE_BONUS_TITLE -> view = newTitleView()
            TYPE_BONUS_BOTTOM_PRICE -> view = newBottomView()
            TYPE_BONUS_UNSELECTED -> view = newUnSelectedBonus(parent)
            else -> view = createItemView(parent)
        }
        // Applies to every row kind when not from an order; order rows keep no click listener.
        if (!isFromOrder) {
            // consume clicks without doing anything
            view.setOnClickListener { }
        }
        return CommonRvViewHolder(context, view)
    }
}
