package com.prirezo.ui.tenso

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.ViewClickUtils
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.model.TensoInspectionVOS

/**
 * The photo-inspection records of a package, one card each. A request still waiting for the
 * warehouse (status 1000) shows a cancel button that hands the record to the CancelHelper.
 */
class TensoPackagePhotoAdapter(
    context: Context,
    datas: List<TensoInspectionVOS>,
    private val requestManager: GlideRequests,
    private val cancelHelper: CancelHelper
) : TensoBaseAdapter<TensoInspectionVOS>(context, datas) {

    /**
     * Cancels one inspection request; the host asks the server and reloads the package.
     */
    interface CancelHelper {
        fun cancelInspection(inspection: TensoInspectionVOS)
    }

    override fun bindItem(viewHolder: CommonRvViewHolder, data: TensoInspectionVOS) {
        getViewWithSetVisible(viewHolder, R.id.top_devide_line)
        val recordTitle = getViewWithSetVisible(viewHolder, R.id.record_title) as TextView
        val lineRoot1 = getViewWithSetVisible(viewHolder, R.id.line_root_1) as LinearLayout
        val lineTitle1 = getViewWithSetVisible(viewHolder, R.id.line_title_1) as TextView
        val lineContent1 = getViewWithSetVisible(viewHolder, R.id.line_content_1) as TextView
        val cancelButton = getViewWithSetVisible(viewHolder, R.id.cancel_button) as View
        recordTitle.text = getStringRes(R.string.take_photo)
        renderLine(lineRoot1, lineTitle1, lineContent1, getStringRes(R.string.order_status_with_colon), data.inspectionStatus?.toString())
        if (WAITING_STATUS == data.inspectionStatus) {
            ViewClickUtils.setOnClickListener(cancelButton) { cancelHelper.cancelInspection(data) }
        } else {
            cancelButton.visibility = View.GONE
        }
    }

    companion object {
        private const val WAITING_STATUS = 1000
    }
}
