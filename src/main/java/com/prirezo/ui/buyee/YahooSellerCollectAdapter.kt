/*
 * Binds a list of favourited sellers, in which a long press slides the seller row and its cancel
 * button 72dp to the left to show the cancel action. Each YahooCollect keeps its edit state in
 * isOnEdit, and the adapter keeps one index, inEditPosition, for the row that is open. A touch
 * down on any row while one is open clears that row's flag and rebinds it. The check at the end of
 * bindItem then moves recycled views to match the flag. Removing a favourite is handed to the
 * helper with the item's auctionId.
 */
package com.prirezo.ui.buyee

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.DisPlayUtils
import com.wangjie.androidbucket.utils.SetUtil
import valrovik.com.provider.http.response.YahooCollect

open class YahooSellerCollectAdapter constructor(context: Context, list: MutableList<YahooCollect>, private var helper: YahooSellerCollectHelper) : CommonRvAdapter<YahooCollect>(context, list) {

    /**
     * -1 means no row is open; a single index is kept for the whole list.
     */
    private var inEditPosition = -1

    /**
     * Both start and end values are fixed: show=true animates from 0 to -72dp and show=false from
     * -72dp to 0, each over 100ms, whatever the current position.
     */
    private fun setViewsTranslate(views: List<View>, show: Boolean) {
        if (SetUtil.isEmpty(views)) {
            return
        }
        // The value is in pixels; at 3x density it is -216.
        val offset = -DisPlayUtils.dip2px(72F)
        for (v: View in views) {
            ObjectAnimator.ofFloat(v, "translationX", if (show) 0F else offset.toFloat(), if (show) offset.toFloat() else 0F).setDuration(100).start()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindItem(viewHolder: CommonRvViewHolder, data: YahooCollect) {
        val title = viewHolder.getView<TextView>(R.id.title)
        val sellerProduct = viewHolder.getView<TextView>(R.id.seller_product)
        val cancelCollect = viewHolder.getView<TextView>(R.id.cancel_collect_button)
        val sellerInfoRoot = viewHolder.getView<RelativeLayout>(R.id.seller_info_root)

        title.text = data.sellerName
        val views = mutableListOf<View>()
        views.add(sellerInfoRoot)
        views.add(cancelCollect)
        val offset = -DisPlayUtils.dip2px(72F)
        // The views move in the direction of the negated old flag, and then the flag is flipped;
        // the index is stored only when entering edit.
        sellerInfoRoot.setOnLongClickListener {
            setViewsTranslate(views, !data.isOnEdit)
            data.isOnEdit = !data.isOnEdit
            if (data.isOnEdit) {
                // indexOf uses YahooCollect equality, so it returns the first matching item.
                inEditPosition = items.indexOf(data)
            }
            true
        }
        // A tap on the row only closes an open row and does nothing else.
        ViewClickUtils.setOnClickListener(sellerInfoRoot) {
            if (data.isOnEdit) {
                data.isOnEdit = false
                setViewsTranslate(views, false)
                inEditPosition = -1
            }
        }
        ViewClickUtils.setOnClickListener(sellerProduct) {
            if (data.isOnEdit) {
                data.isOnEdit = false
                setViewsTranslate(views, false)
                inEditPosition = -1
            } else {
                // The product list opens only when this row is not in edit.
                context.startActivity(YahooProductListActivity.createIntentWithMerchantUrl(context, data.sellerProductUrl))
            }
        }

        ViewClickUtils.setOnClickListener(cancelCollect) {
            setViewsTranslate(views, false)
            inEditPosition = -1
            // The adapter does not remove the item from items; it only passes the id to the
            // helper.
            helper.removeCollect(data.auctionId.toLong())
            data.isOnEdit = false
        }
        // 有項目處於編輯狀態時，按下即收起該項目
        sellerInfoRoot.setOnTouchListener(object : View.OnTouchListener {
            // Returning false lets the click and long-click listeners still get the event.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (inEditPosition == -1) {
                    return false
                }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Rebinding this position runs the check at the end of bindItem, which slides
                    // the row back.
                    this@YahooSellerCollectAdapter.items[inEditPosition].isOnEdit = false
                    notifyItemChanged(inEditPosition)
                    inEditPosition = -1
                }
                return false
            }
        })

        // 依編輯狀態校正按鈕位置
        if (!data.isOnEdit && cancelCollect.translationX == offset.toFloat()) {
            setViewsTranslate(views, false)
        } else if (data.isOnEdit && cancelCollect.translationX == 0f) {
            setViewsTranslate(views, true)
        }
    }

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_yahoo_seller_collect, parent, false)
    }

    /**
     * The host implements this; favId is the item's auctionId.
     */
    interface YahooSellerCollectHelper {
        fun removeCollect(favId: Long)
    }
}
