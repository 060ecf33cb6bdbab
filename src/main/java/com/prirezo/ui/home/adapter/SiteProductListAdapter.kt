package com.prirezo.ui.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemSiteListProductGridBinding
import com.prirezo.databinding.ItemSiteListProductLinearBinding
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.ProductListInfo

/**
 * Products of a site list, as a grid of cards (layoutType 1) or as rows (layoutType 2): image,
 * title and price.
 */
class SiteProductListAdapter(private val requestManager: GlideRequests) : BaseQuickAdapter<ProductListInfo, QuickViewHolder>() {

    /** 1 shows grid cards, 2 shows rows; changing it redraws the list in the new style. */
    var layoutType: Int = 1
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /** Shown in place of the list when it is empty, while isEmptyViewEnable is on. */
    var emptyView: View? = null
        set(value) {
            field = value
            setStateView(value)
        }

    var isEmptyViewEnable: Boolean = false
        set(value) {
            field = value
            setStateViewEnable(value)
        }

    /** The empty list keeps the adapter's own type, which shows the empty view. */
    override fun getItemViewType(position: Int): Int = if (items.isEmpty()) super.getItemViewType(position) else layoutType

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(
            if (viewType == 2) R.layout.item_site_list_product_linear else R.layout.item_site_list_product_grid, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProductListInfo?) {
        if (getItemViewType(position) == 2) {
            ItemSiteListProductLinearBinding.bind(holder.itemView).apply {
                itemNameTv.text = item?.title
                itemPriceTv.text = item?.price
                requestManager.load(item?.imgUrl).into(itemProductIv)
            }
        } else {
            ItemSiteListProductGridBinding.bind(holder.itemView).apply {
                itemNameTv.text = item?.title
                itemPriceTv.text = item?.price
                requestManager.load(item?.imgUrl).into(itemProductIv)
            }
        }
    }
}
