/*
 * Shows each related order ID as a tappable row with the ID tinted _ff6868, and a tap opens that
 * order's detail screen. createItemView builds a plain, padded, white TextView in code, and
 * bindItem relies on this when it casts itemView straight to TextView.
 */
package com.prirezo.ui.tenso

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.mercari.setStringColorSpan
import com.prirezo.ui.order.OrderDetailActivity
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils

/**
 * 关联订单
 */
class TensoRelateOrderAdapter(context: Context, datas: List<String>) : CommonRvAdapter<String>(context, datas) {
    override fun bindItem(viewHolder: CommonRvViewHolder, data: String) {
        val textView = viewHolder.itemView as TextView
        // The span starts at index 5 and covers data's length, so it marks the ID only when the
        // formatted string puts data at offset 5; e.g. ID "A123" colours indices 5 to 9.
        val spannable = setStringColorSpan(
                ContextCompat.getColor(context, R.color._ff6868)
                , 5
                , 5 + data.length,
                String.format(getStringRes(R.string.relate_order_colon), data)
        )
        textView.text = spannable
        // Tapping the row opens OrderDetailActivity for this ID.
        ViewClickUtils.setOnClickListener(viewHolder.itemView) { v: View? -> context.startActivity(OrderDetailActivity.newIntent(context, data)) }
    }

    override fun createItemView(parent: ViewGroup): View {
        val textView = TextView(parent.context, null, R.style.tenso_item_package_record_info_layout_style)
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Rows get a 2dp top gap and 15dp padding on every side, converted to pixels through
        // dip2px.
        Adaptation.getInstance().setMargins(params, 0, DisPlayUtils.dip2px(2f), 0, 0, false)
        val padding = DisPlayUtils.dip2px(15f)
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = params
        textView.setBackgroundResource(R.color.white)
        textView.setTextColor(ContextCompat.getColor(parent.context, R.color._333333))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        return textView
    }
}
