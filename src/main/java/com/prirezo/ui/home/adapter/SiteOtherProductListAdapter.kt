/*
 * Binds product entries from other sellers into list rows, showing merchant, rating, prices,
 * delivery and tags. A per-position checkbox state in a SparseBooleanArray lasts across rebinds
 * and decides the delivery fee text. Ticking the box writes the state back to the item's
 * separateOrder and rebinds the row. The source site id set through setSiteId decides which row
 * variant is shown, so setting it after rows are bound only affects rows bound later.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemSiteOtherProductListBinding
import com.prirezo.site.AmazonSite
import com.prirezo.util.DensityUtils
import com.prirezo.util.labelutils.NewLabelTvUtils
import valrovik.com.provider.http.response.SiteOtherProductInfo
import valrovik.com.provider.repository.AreaFunctions

class SiteOtherProductListAdapter: BaseQuickAdapter<SiteOtherProductInfo, QuickViewHolder>() {
    /**
     * Maps adapter position to the separate-order checkbox state; positions never put read as
     * false.
     */
    private val checkStatus = SparseBooleanArray()
    private var sourceSiteId: Int? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SiteOtherProductInfo?) {
        ItemSiteOtherProductListBinding.bind(holder.itemView).apply {
            // Rows are recycled, so every optional section is hidden first and then shown again
            // only by the branch below that needs it.
            freeTipTv.isVisible = false
            rateLl.isVisible = false
            separateOrderCb.isVisible = false
            descriptionLl.isVisible = false

            // Removes the previous binding's listener so that restoring isChecked for this
            // position does not write into the old position's state.
            separateOrderCb.setOnCheckedChangeListener(null)
            separateOrderCb.isChecked = checkStatus.get(position)

            merchantNameTv.text = item?.merchantName
            rateSumTv.text = context.getString(R.string.evaluate_num, item?.rateSum)
            rateRating.setRating(item?.rateValue?.toFloat() ?: 0F)
            remarkTv.text = item?.remark

            deliveryTv.text = item?.delivery
            descriptionTv.text = item?.description

            item?.productSpec?.articlePriceModal?.apply {
                val jpyPrice = totalPrice?.japanPrice
                val rmbPrice = totalPrice?.chinaPrice

                SpanUtils.with(japanPriceTv)
                        .append(jpyPrice.toString())
                        .append(" ${context.getString(R.string.unit_jpy)}")
                        .setFontSize(DensityUtils.dp2px(14F))
                        .create()

                cnPriceTv.text = context.getString(R.string.transfer_rmb_2, rmbPrice)
            }

            //如果站点id是亚马逊，就只显示简介
            if (sourceSiteId == AmazonSite().getSiteId()) {
                // The description section is the only optional section shown for this site;
                // rating, checkbox and free tip stay hidden.
                descriptionLl.isVisible = true
            } else if (item?.separate != null) {
                merchantNameTv.text = context.getString(R.string.junhewu_official_store)
                separateOrderCb.isVisible = true
                freeTipTv.isVisible = true
                // An unticked box shows a delivery fee of 0 JPY.
                if (checkStatus.get(position).not()) {
                    deliveryTv.text = context.getString(R.string.string_with_jpy, 0)
                } else {
                    item.productSpec?.articlePriceModal?.apply {
                        // A ticked box shows 0 when the total is at least 1500 JPY; a total of
                        // 1200 shows the ship charge, and 1800 shows 0.
                        if ((totalPrice?.japanPrice ?: 0) >= 1500) {
                            deliveryTv.text = context.getString(R.string.string_with_jpy, 0)
                        } else {
                            deliveryTv.text = context.getString(
                                R.string.junhe_ship_third_list_checked,
                                shipCharge?.japanPrice
                            )
                        }
                    }
                }
            } else {
                rateLl.isVisible = true
            }

            // The built result is invoked at once, applying the China or else branch to the RMB
            // price visibility.
            AreaFunctions.Builder()
                .setChina { cnPriceTv.isVisible = true }
                .setElse { cnPriceTv.isVisible = false }
                .build()()

            // Clears tags from the recycled row before adding this item's tags.
            flexTags.removeAllViews()
            item?.tags?.forEach {
                val tag = NewLabelTvUtils.getNormalStrLabelByTagData(it)
                tag?.let { flexTags.addView(it) }
            }

            separateOrderCb.setOnCheckedChangeListener(fun(button: CompoundButton, isChecked: Boolean) {
                checkStatus.put(position, isChecked)
                item?.separateOrder = isChecked
                // Rebinds this row so the delivery text is worked out again from the new state.
                this@SiteOtherProductListAdapter.notifyItemChanged(position)
            })

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_site_other_product_list, parent)
    }

    fun setSiteId(siteId: Int?) {
        sourceSiteId = siteId
    }
}
