/*
 * Renders each SiteDetailMessage comment as a row from item_mercari_comment, with avatar, HTML
 * content, time and author name. Seller comments get a visible seller badge and a different name
 * color. bindItem and createItemView override CommonRvAdapter, and both read its mContext;
 * bindItem also reads its items list.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.SiteDetailMessage

class MercariDetailCommentAdapter(context: Context?, datas: MutableList<SiteDetailMessage>, requestManager: GlideRequests) : CommonRvAdapter<SiteDetailMessage>(context, datas) {

    /**
     * Image loads go through this GlideRequests instance, which the caller supplies, rather than
     * one created here.
     */
    private var glideRequests = requestManager

    override fun bindItem(viewHolder: CommonRvViewHolder, data: SiteDetailMessage) {
        glideRequests.load(data.avatarUrl)
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(viewHolder.findView<ImageView>(R.id.comment_avatar))
        // seller is compared with true, so both false and null hide the badge.
        viewHolder.findView<TextView>(R.id.seller_sign).setVisibility(if (data.seller == true) View.VISIBLE else View.GONE)
        viewHolder.findView<TextView>(R.id.comment_content).text = Html.fromHtml(data.content)
        // result is not used
        data.content?.indexOf("", 0, false)
        viewHolder.findView<TextView>(R.id.comment_time).text = data.time
        viewHolder.findView<TextView>(R.id.comment_title).text = data.name
        // Uses the same seller rule as the badge, so a null seller gets the _333333 color.
        viewHolder.findView<TextView>(R.id.comment_title).setTextColor(ContextCompat.getColor(mContext, if (data.seller == true) R.color._ff6868 else R.color._333333))
        // indexOf scans items for data, so the divider is hidden for the comment found at position
        // 0 and shown for all other comments.
        viewHolder.findView<View>(R.id.divide).setVisibility(if (items.indexOf(data) == 0) View.GONE else View.VISIBLE)
    }

    override fun createItemView(group: ViewGroup?): View {
        return LayoutInflater.from(mContext).inflate(R.layout.item_mercari_comment, group, false)
    }
}
