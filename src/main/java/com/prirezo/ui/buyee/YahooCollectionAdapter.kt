/*
 * Binds saved auction entries into cards that show an image, title, current and fixed prices, bid
 * count, remaining time and a status tag. A long press puts a card into an edit state that shows
 * an unfavourite overlay. changeViewPosition tracks the card in edit state, and a touch on any
 * other card clears that card's isOnEdit flag and redraws it. Removal takes two steps: the overlay
 * button passes the auction id to YahooCollectHelper.unFav, and the card leaves the list only when
 * unFavSuccess is later called with that id.
 */
package com.prirezo.ui.buyee

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.wangjie.androidbucket.utils.SetUtil
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.YahooCollect
import valrovik.com.provider.utlis.ABTimeUtil

class YahooCollectionAdapter(context: Context, datas: List<YahooCollect>, private val requestManager: GlideRequests,
                             private val yahooCollectHelper: YahooCollectHelper): CommonRvAdapter<YahooCollect>(context,
        datas) {

    /**
     * Position of the card in edit state, or -1 when there is none. The overlay buttons and
     * touches on other cards reset it.
     */
    private var changeViewPosition = -1

    companion object {
        const val TYPE_PRODUCT_ITEM = 34664
    }

    override fun bindItem(viewHolder: CommonRvViewHolder, data: YahooCollect) {
        val finishFlag = viewHolder.findView(R.id.finish_flag) as TextView?
        if (null != finishFlag) {
            // The tag badge is hidden when the tag is empty or equals the R.string.ninen text.
            finishFlag.visibility = if (TextUtils.isEmpty(data.tag)||TextUtils.equals(getStringRes(R.string.ninen), data.tag)) View.GONE else View.VISIBLE
            finishFlag.text = data.tag
            viewHolder.setText(R.id.finish_flag, data.tag)
            if (data.tag?.isNotEmpty() == true) {
                // Only the free-shipping tag gets the ffce35 background. The end-today tag and any
                // other tag use ff6868.
                finishFlag.setBackgroundResource(if (getStringRes(R.string.end_today) == data.tag) R.drawable.left_top_6_right_bottom_8_ff6868 else (if (getStringRes(R.string.japan_shipping_free) == data.tag) R.drawable.left_top_6_right_bottom_8_ffce35 else R.drawable.left_top_6_right_bottom_8_ff6868))
            }
        }
        requestManager.load(data.auctionImg).into(viewHolder.findView(R.id.bg_preview) as ImageView)
        // The shared-element name is built from the auction URL, so each card's image gets its own
        // name as long as the URLs differ.
        viewHolder.findView<View>(R.id.bg_preview).transitionName = String.format(context.getString(R.string.yahoo_banner_transation_name), data.auctionUrl)
        viewHolder.setText(R.id.title, data.auctionName)

        // Falls back to orgNewPrice, truncated to Int, when newPrice is null or 0. For example,
        // newPrice 0 with orgNewPrice 1200.0 shows 1200 plus the yen suffix. If both are 0, the
        // row is hidden.
        val newPrice = if (data.newPrice == null || data.newPrice == 0) data.orgNewPrice.toInt() else data.newPrice ?: 0
        if (newPrice != 0) {
            viewHolder.setText(R.id.value_new_price, newPrice.toString() + getStringRes(R.string.just_yen))
        }
        viewHolder.setVisibility(R.id.root_new_price, if (newPrice != 0) View.VISIBLE else View.GONE)

        // The fixed-price row shows only for a non-null, non-zero orgFixPrice. With 0, the text is
        // still set but stays hidden.
        viewHolder.setVisibility(R.id.root_direct_price, if (data.orgFixPrice != null && data.orgFixPrice != 0) View.VISIBLE else View.GONE)
        if (data.orgFixPrice != null) {
            viewHolder.setText(R.id.value_direct_price, data.orgFixPrice.toString() + getStringRes(R.string.just_yen))
        }

        viewHolder.setText(R.id.value_price_time, data.bidSum.toString() + "次")
        viewHolder.setVisibility(R.id.title_left_time, if (data.isOverTime) View.GONE else View.VISIBLE)
        viewHolder.findView<View>(R.id.cover_finish).visibility = (if (data.isOverTime) View.VISIBLE else View.GONE)
        (viewHolder.findView(R.id.value_left_time) as TextView?)?.let {
            it.text = (if (data.isOverTime) getStringRes(R.string.finished) else ABTimeUtil.getTimeDayString(data.remainTime.toInt() / 1000))
        }

        // The tag holds the bound entry, so the click opens details for whatever entry the
        // recycled view currently shows.
        viewHolder.itemView.tag = data
        viewHolder.itemView.setOnClickListener {
            (it.tag as YahooCollect?)?.let { collect ->
                context.startActivity(YahooDetailsActivity.createIntent(context, collect.auctionUrl, collect.auctionImg))
            }
        }
        viewHolder.itemView?.run {
            findViewById<View>(R.id.unfav_group)?.run {
                visibility = if (data.isOnEdit) View.VISIBLE else View.GONE
            }
            setOnLongClickListener {
                // Consumes the long press, so no click follows. A previously edited card was
                // already cleared by the touch listener on ACTION_DOWN.
                changeViewPosition = viewHolder.position
                data.isOnEdit = true
                notifyItemChanged(viewHolder.position)
                true
            }
        }

        viewHolder.setOnClickListener(R.id.button_bg) {
            changeViewPosition = -1
            data.isOnEdit = false
            // The overlay is hidden directly without a redraw. The entry stays in items until
            // unFavSuccess removes it.
            viewHolder.itemView.findViewById<View>(R.id.unfav_group).visibility = View.GONE
            yahooCollectHelper.unFav(data.auctionId.toLong())
        }
        viewHolder.setOnClickListener(R.id.shadow) {
            changeViewPosition = -1
            data.isOnEdit = false
            notifyItemChanged(viewHolder.position)
        }
        // Touching another item leaves the edit state of the item currently being edited
        viewHolder.itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The size check keeps a stored position that is past the end of a shrunken list
                // from being used as an index.
                if (changeViewPosition != -1 && viewHolder.position != changeViewPosition && changeViewPosition < items.size) {
                    items[changeViewPosition].isOnEdit = false
                    notifyItemChanged(changeViewPosition)
                    changeViewPosition = -1
                }
            }
            // Returns false so click and long-click handling still run after this listener.
            false
        }
    }

    fun unFavSuccess(favId: Long?) {
        favId?.let { id ->
            val collect = SetUtil.filterItem(items) { it.auctionId == id }
            // The index is taken before removal so notifyItemRemoved animates the right row.
            val position = items.indexOf(collect)
            items.remove(collect)
            notifyItemRemoved(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same view type and layout.
        return TYPE_PRODUCT_ITEM
    }

    override fun createItemView(parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(R.layout.item_yahoo_collection, parent, false)
    }

    /**
     * Called when the user confirms unfavouriting; the caller is expected to report success
     * through unFavSuccess.
     */
    interface YahooCollectHelper {
        fun unFav(auctionId: Long)
    }
}
