/*
 * Binds each used coupon to a row whose size and column widths are computed from the screen width
 * rather than taken from the layout XML. The row width is the screen width less 30dp, and its
 * height is a fixed ratio of that width. The left title column takes 24.6% of the width, and the
 * detail column takes the remaining 75.4% less a 14dp gap; the detail root's left margin then
 * reproduces that gap.
 */
package com.prirezo.ui.me

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.mall.MallTextUtils
import com.prirezo.util.MasaTextUtil
import com.wangjie.androidbucket.utils.DisPlayUtils

import valrovik.com.provider.http.response.ProductCouponInfo

class UsedCouponAdapter(context: Context?, datas: MutableList<ProductCouponInfo>) :
    CommonRvAdapter<ProductCouponInfo>(context, datas) {
    override fun bindItem(viewHolder: CommonRvViewHolder, data: ProductCouponInfo) {
        val layoutParams = viewHolder.getItemView().layoutParams
        layoutParams.width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(30f)
        // Example: a 1000px row gives a 197px height, a 246px title column and a 754px detail
        // share before the 14dp gap.
        layoutParams.height = (layoutParams.width * 0.197).toInt()
        val title: TextView = viewHolder.findView(R.id.coupon_title)
        title.text = MallTextUtils.getCouponTitle(data)
        title.width = (layoutParams.width * 0.246).toInt()
        val titleKind: TextView = viewHolder.findView(R.id.coupon_title_kind)
        titleKind.width = (layoutParams.width * 0.246).toInt()
        // A condition of 0 shows the no-threshold text; any other value is formatted into the
        // condition string.
        val conditionText = if (data.condition == 0) getStringRes(R.string.coupon_no_use_threshold) else java.lang.String.format(
            getStringRes(R.string.coupon_condition),
            data.condition
        )
        titleKind.text = conditionText
        val couponTitle: TextView = viewHolder.findView(R.id.coupon_detail_tv)
        couponTitle.width = (layoutParams.width * 0.754).toInt() - DisPlayUtils.dip2px(14f)
        couponTitle.text = data.couponName
        val time: TextView = viewHolder.findView(R.id.coupon_detail_time_tv)
        time.width = (layoutParams.width * 0.754).toInt() - DisPlayUtils.dip2px(14f)
        time.text = MasaTextUtil.getCouponValidText(data)
        // The cast requires the detail root's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        val params: RelativeLayout.LayoutParams  = viewHolder.findView<LinearLayout>(R.id.coupon_detail_root).layoutParams as RelativeLayout.LayoutParams;
        params.leftMargin = (layoutParams.width * 0.246).toInt() + DisPlayUtils.dip2px(14f)
    }

    override fun createItemView(parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(R.layout.item_used_coupon, parent, false)
    }
}
