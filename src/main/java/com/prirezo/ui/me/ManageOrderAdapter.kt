/*
 * Binds each order entry to a tile that shows its icon above its title, sized so that four fit
 * across the screen. A tapped entry goes to the SelectedAdapterHelper given at construction.
 * createItemView inflates the tile, bindItem fills and sizes it on every bind, and the helper
 * decides what a tap does.
 */
package com.prirezo.ui.me

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.MeOrderIconIndexDTO
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils

class ManageOrderAdapter(
        context: Context?,
        datas: List<MeOrderIconIndexDTO>,
        private val selectedAdapterHelper: SelectedAdapterHelper) : CommonRvAdapter<MeOrderIconIndexDTO>(context, datas) {

    override fun createItemView(parent: ViewGroup?): View {
        return LayoutInflater.from(mContext).inflate(R.layout.item_me_order_type, parent, false)
    }

    override fun bindItem(viewHolder: CommonRvViewHolder, data: MeOrderIconIndexDTO) {
        // Width example: a 1080 px screen minus 24 dp at density 3 (72 px) gives (1080 - 72) / 4 =
        // 252 px, and integer division drops any remainder.
        val itemView = viewHolder.convertView
        // four items per row
        Adaptation.getInstance().setWidth(itemView, (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(24f)) / 4, false)
        // If this is null, the title shows no top icon. Bounds use the intrinsic size because
        // setCompoundDrawables draws with existing bounds.
        val drawablePic: Drawable? = ContextCompat.getDrawable(mContext, data.iconRes)
        drawablePic?.setBounds(0, 0, drawablePic.intrinsicWidth, drawablePic.intrinsicHeight)
        (viewHolder.getView(R.id.order_type_tv) as TextView).apply {
            setCompoundDrawables(null, drawablePic, null, null)
            text = data.getTitle(mContext)
        }
        // The whole tile is clickable, and the listener captures the data from this bind.
        ViewClickUtils.setOnClickListener(itemView) {
            selectedAdapterHelper.onCancel(data)
        }
    }

    interface SelectedAdapterHelper {

        fun onCancel(data: MeOrderIconIndexDTO)
    }
}
