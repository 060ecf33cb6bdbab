/*
 * Shows order entries as icon-over-title tiles, four across, using the same layout and sizing as
 * ManageOrderAdapter, with an add icon on each tile. A tapped entry goes to the
 * UnUsedAdapterHelper. On every bind, bindItem sizes and fills the tile, sets the add icon and
 * wires the click.
 */
package com.prirezo.ui.me

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.MeOrderIconIndexDTO
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils

class MangeOrderUnUsedAdapter(
        context: Context?,
        datas: List<MeOrderIconIndexDTO>,
        unUsedAdapterHelper: UnUsedAdapterHelper) : CommonRvAdapter<MeOrderIconIndexDTO>(context, datas) {

    /**
     * Kept so that the click listeners created in bindItem can reach the helper.
     */
    private val mUnUsedAdapterHelper: UnUsedAdapterHelper = unUsedAdapterHelper

    override fun createItemView(parent: ViewGroup?): View {
        return LayoutInflater.from(mContext).inflate(R.layout.item_me_order_type, parent, false)
    }

    override fun bindItem(viewHolder: CommonRvViewHolder, data: MeOrderIconIndexDTO) {
        // Same sizing rule as ManageOrderAdapter: the screen width minus 24 dp, divided by four.
        val itemView = viewHolder.convertView
        // four items per row
        Adaptation.getInstance().setWidth(itemView, (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(24f)) / 4, false)
        // A null drawable leaves the tile without an icon. Explicit bounds are needed because
        // setCompoundDrawables uses them as set.
        val drawablePic: Drawable? = ContextCompat.getDrawable(mContext, data.iconRes)
        drawablePic?.setBounds(0, 0, drawablePic.intrinsicWidth, drawablePic.intrinsicHeight)
        (viewHolder.getView(R.id.order_type_tv) as TextView).apply {
            setCompoundDrawables(null, drawablePic, null, null)
            text = data.getTitle(mContext)
        }
        (viewHolder.getView(R.id.order_type_right_iv) as ImageView).setImageResource(R.drawable.icon_me_order_list_add)
        // The add icon set on order_type_right_iv is the only visual difference from
        // ManageOrderAdapter, and a tap reports the entry through onSelect.
        ViewClickUtils.setOnClickListener(itemView) {
            mUnUsedAdapterHelper.onSelect(data)
        }
    }

    /**
     * Implemented by the owner of the list to act on the tapped entry.
     */
    interface UnUsedAdapterHelper {

        fun onSelect(data: MeOrderIconIndexDTO)
    }
}
