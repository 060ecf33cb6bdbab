/*
 * Binds each TensoPackageVO into five label-and-value rows and a tracking-number tip in the layout
 * that TensoBaseAdapter inflates. Every view is first forced visible. Each row is then filled or
 * hidden depending on whether its value is present, so a reused holder shows only what the current
 * item has. The tip's visibility depends on both the third row and the package status.
 */
package com.prirezo.ui.tenso

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prirezo.R
import com.prirezo.enums.TensoPackagesEnum as PackageStatusEnum
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.model.TensoPackageVO
import valrovik.com.provider.utlis.ABTimeUtil

class TensoPackageInfoAdapter(context: Context, datas: List<TensoPackageVO>, private val requestManager: GlideRequests): TensoBaseAdapter<TensoPackageVO>(context, datas) {

    override fun bindItem(viewHolder: CommonRvViewHolder, data: TensoPackageVO) {
        // All views are reset to VISIBLE before any hiding below; without this, a row hidden for
        // an earlier item would stay hidden after recycling.
        viewHolder.let { vh ->
           val line1Root: LinearLayout = vh.getViewWithSetVisible(R.id.line_root_1)
           val line1Title: TextView = vh.getViewWithSetVisible(R.id.line_title_1)
           val line1Content: TextView = vh.getViewWithSetVisible(R.id.line_content_1)

            val line2Root: LinearLayout = vh.getViewWithSetVisible(R.id.line_root_2)
            val line2Title: TextView = vh.getViewWithSetVisible(R.id.line_title_2)
            val line2Content: TextView = vh.getViewWithSetVisible(R.id.line_content_2)

            val line3Root: LinearLayout = vh.getViewWithSetVisible(R.id.line_root_3)
            val line3Title: TextView = vh.getViewWithSetVisible(R.id.line_title_3)
            val line3Content: TextView = vh.getViewWithSetVisible(R.id.line_content_3)

            val line4Root: LinearLayout = vh.getViewWithSetVisible(R.id.line_root_4)
            val line4Title: TextView = vh.getViewWithSetVisible(R.id.line_title_4)
            val line4Content: TextView = vh.getViewWithSetVisible(R.id.line_content_4)

            val line5Root: LinearLayout = vh.getViewWithSetVisible(R.id.line_root_5)
            val line5Title: TextView = vh.getViewWithSetVisible(R.id.line_title_5)
            val line5Content: TextView = vh.getViewWithSetVisible(R.id.line_content_5)

            val expressTrackingNoInputTip: TextView = vh.getViewWithSetVisible(R.id.express_tracking_no_input_tip_tv)

            data.let {
                // The serve name wins when it is non-empty: serveLogisticsName "" with
                // logisticsName "A" shows A, and the row is hidden if both are empty.
                renderLine(line1Root, line1Title, line1Content, getStringRes(R.string.express_type_colon),
                    if (TextUtils.isEmpty(it.serveLogisticsName)) it.logisticsName else it.serveLogisticsName)
                renderLine(line2Root, line2Title, line2Content, getStringRes(R.string.service_way_colon),
                    it.serveStatusE)
                // The code uses the same fallback, and the result decides the third row's
                // visibility, which the tip below reuses.
                renderLine(line3Root, line3Title, line3Content, getStringRes(R.string.tenso_delivery_way_colon),
                    if (TextUtils.isEmpty(it.serveLogisticsCode)) it.logisticsCode else it.serveLogisticsCode)

                // The status is mapped to an enum using the context; only the two
                // waiting-for-depository states can show the tip.
                when(PackageStatusEnum.getEnumByStatus(it.tensoStatus, context)) {
                    PackageStatusEnum.waitForPreDepository, PackageStatusEnum.waitForDepository -> {
                        // This copies the third row's visibility, so it must run after that row's
                        // renderLine: the tip shows only when a code is displayed.
                        expressTrackingNoInputTip.visibility = line3Root.visibility
                    } else -> {
                    expressTrackingNoInputTip.visibility = View.GONE
                }
                }

                // A weight of 0 hides the row; any other value gets a gram suffix, so 500 becomes
                // "500g".
                if (0 == it.weight) {
                    line4Root.visibility = View.GONE
                } else {
                    line4Title.text = getStringRes(R.string.tenso_package_weight_colon)
                    line4Content.text = "${it.weight}g"
                }

                // This applies the same rule as renderTime in the base class, written inline: a
                // receive time of 0 hides the row.
                if (0L == it.receiveTime) {
                    line5Root.visibility = View.GONE
                } else {
                    line5Title.text = getStringRes(R.string.tenso_date_colon)
                    line5Content.text = ABTimeUtil.millisToSimpleStringDate(it.receiveTime)
                }
            }
        }
    }
}
