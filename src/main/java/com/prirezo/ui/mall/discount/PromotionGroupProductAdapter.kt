/*
 * Fills RecyclerView rows with promoted group products through CommonRvAdapter. createItemView
 * inflates each row layout, and bindItem fills it with the product data. Each row shows the title,
 * a price formatted for the user's locale, and a preview image loaded with Glide. It also shows a
 * bonus icon chosen by the product's present type.
 */
package com.prirezo.ui.mall.discount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.keys.PresentTypeChecker
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.wangjie.androidbucket.utils.ABTextUtil
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.response.SelfFullProduct
import valrovik.com.provider.repository.CountryDataRepository

class PromotionGroupProductAdapter(context: Context?, datas: MutableList<SelfFullProduct>) :
    CommonRvAdapter<SelfFullProduct>(context, datas) {
    override fun bindItem(viewHolder: CommonRvViewHolder, data: SelfFullProduct) {
        viewHolder.setText(R.id.title, data.title)
        // The price is formatted by ABTextUtil, inserted into the currency-unit string resource,
        // and then passed through locale-based unit formatting.
        viewHolder.setText(R.id.price, CountryDataRepository.formatPriceUnitByUserLocale(getStringRes(R.string.content_rmb_unit).format(ABTextUtil.formatPrice(data.price))))

        GlideApp.with(context).load(data.previewImageUrl).into(viewHolder.findView<ImageView>(R.id.banner))
        viewHolder.findView<ImageView>(R.id.bonus_type_iv).apply {
            // Only an outer or an inner present sets an icon. Any other type leaves the ImageView as
            // it is.
            when (data.presentType) {
                PresentTypeChecker.OUTER_PRESENT -> setImageResource(R.drawable.ic_extra_bonus)
                PresentTypeChecker.INNER_PRESENT -> setImageResource(R.drawable.ic_attch_bonus)
                else -> Unit
            }
        }
    }

    override fun createItemView(parent: ViewGroup?): View {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent only
        // supplies the layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.item_promotion_group_product, parent, false)

    }
}
