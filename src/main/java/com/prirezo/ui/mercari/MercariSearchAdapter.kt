/*
 * Shows NewSearchVO search results as product cards. Tapping a card opens
 * SiteProductDetailActivity for that item's hrefUrl. bindItem stores each item in its row's tag,
 * and onItemClick reads it back from there. The last row differs from the others: it has no bottom
 * divider and gets its own margin value.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.home.SiteProductDetailActivity
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.Adaptation
import valrovik.com.provider.model.NewSearchVO

class MercariSearchAdapter(context: Context, datas: List<NewSearchVO>) : CommonRvAdapter<NewSearchVO>(context, datas) {

    private fun onItemClick(adapter: MercariSearchAdapter, view: View?) {
        // The item comes from the tag that bindItem stores on the row. That tag is set before the
        // click listener.
        val item = view?.tag as NewSearchVO
        // Builds the detail intent from the item's hrefUrl and the fixed argument 26.
        val intent = SiteProductDetailActivity.getStartIntent(
            adapter.mContext,
            item.hrefUrl,
            26
        )
        adapter.mContext.startActivity(intent)
    }

    override fun bindItem(viewHolder: CommonRvViewHolder, data: NewSearchVO) {
        viewHolder.setVisibility(R.id.finish_flag, if (data.isSold) View.VISIBLE else View.GONE)
        viewHolder.loadImageNoTransform(R.id.bg_preview, data.imgUrl)
        // The transition name is formatted from hrefUrl, so cards with different hrefUrl values
        // get different names.
        viewHolder.findView<View>(R.id.bg_preview).transitionName = String.format(mContext.getString(R.string.mercari_banner_transation_name), data.hrefUrl)
        viewHolder.setText(R.id.title, data.title)
        // With no priceObject the price text is cleared.
        val price = data.priceObject
        // For example, a japanPrice of 1200 shows as 1200 followed by the caps_jp string.
        viewHolder.setText(R.id.value_price, if (price != null) "${price.japanPrice}${getStringRes(R.string.caps_jp)}" else "")
        viewHolder.itemView.tag = data
        // The listener is set again on every bind. It ignores the position and reads the tag, so a
        // reused row opens the item it was last bound to.
        ViewClickUtils.setOnClickListener(viewHolder.itemView) { view -> onItemClick(this, view) }
        // The favourite count is hidden on every card.
        viewHolder.findView<TextView>(R.id.fav_counts).visibility = View.GONE
        // With 5 items, only the row at data position 4 hides its divider.
        viewHolder.findView<View>(R.id.bottom_divider).visibility =
            if (items.size - 1 == getDataPosition(viewHolder)) View.GONE else View.VISIBLE
        // The last row passes 20 for the third argument, and every other row passes 0.
        Adaptation.getInstance().setMargins(
            viewHolder.itemView,
            -4693,
            if (items.size - 1 == getDataPosition(viewHolder)) 20 else 0,
            true
        )
    }

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(R.layout.item_mercari_products, parent, false)
    }
}
