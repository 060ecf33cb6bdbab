/*
 * Fills one refund-record list item from a TensoUnusualVO. bindItem first looks up the header, a
 * divider and eight rows through getViewWithSetVisible from TensoBaseAdapter, where each row is a
 * container, a label view and a value view. It then sets the header text and passes each row's
 * three views, a label string resource and one record field to renderLine. The layout ids line_*_1
 * to line_*_8 fix the order of the rows, not the data.
 */
package com.prirezo.ui.tenso

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvViewHolder

import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.model.TensoUnusualVO

/**
 * Adapter over a list of refund records. It passes context and datas unchanged to
 * TensoBaseAdapter, which supplies the view lookups, string lookups and row rendering used below.
 */
class TensoRefundRecordAdapter(
        context: Context,
        datas: List<TensoUnusualVO>,
        private val requestManager: GlideRequests,
        private val domesticOrderNo: String
) : TensoBaseAdapter<TensoUnusualVO>(context, datas) {

    /**
     * Runs once for each item with that item's record. No view references are cached here, so
     * every bind fetches all the views again from the holder it is given.
     */
    override fun bindItem(viewHolder: CommonRvViewHolder, data: TensoUnusualVO) {
        // The casts assume the view types in the item layout. If an id resolves to a different
        // widget type, the bind throws ClassCastException rather than skipping the row.
        val recordTitle: TextView = getViewWithSetVisible(viewHolder, R.id.record_title) as TextView
        // The return value is dropped, so this call is made only for its effect on the divider
        // view.
        getViewWithSetVisible(viewHolder, R.id.top_devide_line)

        //返金状态
        val rootLine1 = getViewWithSetVisible(viewHolder, R.id.line_root_1) as LinearLayout
        // Each row's label and value views are fetched apart from its container, so renderLine can
        // act on all three views of the row.
        val titleLine1 = getViewWithSetVisible(viewHolder, R.id.line_title_1) as TextView
        val contentLine1 = getViewWithSetVisible(viewHolder, R.id.line_content_1) as TextView

        //送回物流
        val rootLine2 = getViewWithSetVisible(viewHolder, R.id.line_root_2) as LinearLayout
        val titleLine2 = getViewWithSetVisible(viewHolder, R.id.line_title_2) as TextView
        val contentLine2 = getViewWithSetVisible(viewHolder, R.id.line_content_2) as TextView

        //物流单号
        val rootLine3 = getViewWithSetVisible(viewHolder, R.id.line_root_3) as LinearLayout
        val titleLine3 = getViewWithSetVisible(viewHolder, R.id.line_title_3) as TextView
        val contentLine3 = getViewWithSetVisible(viewHolder, R.id.line_content_3) as TextView

        //返金理由
        val rootLine4 = getViewWithSetVisible(viewHolder, R.id.line_root_4) as LinearLayout
        val titleLine4 = getViewWithSetVisible(viewHolder, R.id.line_title_4) as TextView
        val contentLine4 = getViewWithSetVisible(viewHolder, R.id.line_content_4) as TextView

        //返金先住所
        val rootLine5 = getViewWithSetVisible(viewHolder, R.id.line_root_5) as LinearLayout
        val titleLine5 = getViewWithSetVisible(viewHolder, R.id.line_title_5) as TextView
        val contentLine5 = getViewWithSetVisible(viewHolder, R.id.line_content_5) as TextView

        //受取人様
        val rootLine6 = getViewWithSetVisible(viewHolder, R.id.line_root_6) as LinearLayout
        val titleLine6 = getViewWithSetVisible(viewHolder, R.id.line_title_6) as TextView
        val contentLine6 = getViewWithSetVisible(viewHolder, R.id.line_content_6) as TextView

        //郵便番号
        val rootLine7 = getViewWithSetVisible(viewHolder, R.id.line_root_7) as LinearLayout
        val titleLine7 = getViewWithSetVisible(viewHolder, R.id.line_title_7) as TextView
        val contentLine7 = getViewWithSetVisible(viewHolder, R.id.line_content_7) as TextView

        //电话
        val rootLine8 = getViewWithSetVisible(viewHolder, R.id.line_root_8) as LinearLayout
        val titleLine8 = getViewWithSetVisible(viewHolder, R.id.line_title_8) as TextView
        val contentLine8 = getViewWithSetVisible(viewHolder, R.id.line_content_8) as TextView

        // The header is set before any row and uses the same string for every item, whatever the
        // record holds.
        recordTitle.text = getStringRes(R.string.refund_record)

        //返金状态
        // Row N must pair label string N with field N. Swapping one label or field puts a value
        // under the wrong heading without any error.
        renderLine(rootLine1, titleLine1, contentLine1, getStringRes(R.string.refund_status_colon), data.refundStatusE)

        //送回物流
        renderLine(rootLine2, titleLine2, contentLine2, getStringRes(R.string.refund_logistics_colon), data.returnLogisticsName)

        //物流单号
        renderLine(rootLine3, titleLine3, contentLine3, getStringRes(R.string.logistics_track_colon), data.returnLogisticsCode)

        //返金理由
        renderLine(rootLine4, titleLine4, contentLine4, getStringRes(R.string.refund_reason_colon), data.refundInfo)

        //地址
        // Row 5 is the refund address, the same row the earlier 返金先住所 comment names.
        renderLine(rootLine5, titleLine5, contentLine5, getStringRes(R.string.refund_address_colon), data.refundAddress)

        //收件人
        renderLine(rootLine6, titleLine6, contentLine6, getStringRes(R.string.refund_recipient_colon), data.refundConsignee)

        //邮编
        renderLine(rootLine7, titleLine7, contentLine7, getStringRes(R.string.refund_post_code_colon), data.refundPostal)

        //电话
        renderLine(rootLine8, titleLine8, contentLine8, getStringRes(R.string.refund_phone_colon), data.refundPhone)

    }

}
