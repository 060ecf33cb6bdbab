/*
 * Binds ProductDetailItemBox entries into RelatedProductItemView cells sized so three fit across
 * the screen, and each cell opens ProductDetailActivity for its product URL when tapped. mOption
 * is read at click time, so setting it after items are bound still changes the source type passed
 * on.
 */
package com.prirezo.ui.home.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.customviews.RelatedProductItemView
import com.prirezo.ui.home.ProductDetailActivity
import com.prirezo.ui.home.ProductDetailOption
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.ProductDetailItemBox

class RelatedProductAdapter(context: Context, data: List<ProductDetailItemBox>) : CommonRvAdapter<ProductDetailItemBox>(context, data) {
    override fun bindItem(viewHolder: CommonRvViewHolder, item: ProductDetailItemBox) {
        (viewHolder.getConvertView() as RelatedProductItemView).apply {
            // three items share the screen width
            layoutParams = RecyclerView.LayoutParams((DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(20F)) / 3, RecyclerView.LayoutParams.WRAP_CONTENT)
            val height = DisPlayUtils.dip2px(150F)
            // When priceObject is null the view receives -1 as the price.
            bind(item.imageUrl, item.priceObject?.japanPrice ?: -1, item.subTitle)
            setPadding(DisPlayUtils.dip2px(2F), DisPlayUtils.dip2px(2F), DisPlayUtils.dip2px(2F), DisPlayUtils.dip2px(2F))
        }.setOnClickListener {
            // Falls back to -1 as the source type when mOption is null.
            context.startActivity(ProductDetailActivity.newIntent(it.context, item.url, mOption?.getSourceType() ?: -1))
        }
    }

    override fun createItemView(parent: ViewGroup?): View {
        return RelatedProductItemView(parent?.context)
    }

    var mOption: ProductDetailOption? = null
}
