/*
 * Binds one unboxing record into a shared row layout. Each title, value and image view is fetched
 * through getViewWithSetVisible, titles come from string resources, and values come from the
 * TensoUnboxVO. Rows whose data is absent (zero weight, zero unbox time, empty image URL) are set
 * to GONE, while the status line is always filled and coloured.
 */
package com.prirezo.ui.tenso

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.ViewClickUtils
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.model.TensoUnboxVO
import valrovik.com.provider.utlis.ABTimeUtil

/**
 * The GlideRequests instance is kept to load the unbox photo of each bound record.
 */
class TensoPackageUnboxRecordAdapter(context: Context, datas: List<TensoUnboxVO>, private val requestManager: GlideRequests) : TensoBaseAdapter<TensoUnboxVO>(context, datas) {
    override fun bindItem(viewHolder: CommonRvViewHolder, data: TensoUnboxVO) {
        // The divider is fetched but not otherwise touched here; only the getViewWithSetVisible
        // call applies to it.
        getViewWithSetVisible(viewHolder, R.id.top_devide_line)
        val recordTitle = getViewWithSetVisible(viewHolder, R.id.record_title) as TextView
        val lineRoot1 = getViewWithSetVisible(viewHolder, R.id.line_root_1) as LinearLayout
        val lineTitle1 = getViewWithSetVisible(viewHolder, R.id.line_title_1) as TextView
        val lineContent1 = getViewWithSetVisible(viewHolder, R.id.line_content_1) as TextView
        val lineRoot2 = getViewWithSetVisible(viewHolder, R.id.line_root_2) as LinearLayout
        val lineTitle2 = getViewWithSetVisible(viewHolder, R.id.line_title_2) as TextView
        val lineContent2 = getViewWithSetVisible(viewHolder, R.id.line_content_2) as TextView
        val lineRoot3 = getViewWithSetVisible(viewHolder, R.id.line_root_3) as LinearLayout
        val lineTitle3 = getViewWithSetVisible(viewHolder, R.id.line_title_3) as TextView
        val lineContent3 = getViewWithSetVisible(viewHolder, R.id.line_content_3) as TextView
        val imageRoot = getViewWithSetVisible(viewHolder, R.id.image_root) as LinearLayout
        val imageTitle = getViewWithSetVisible(viewHolder, R.id.image_title) as TextView
        val imageIv = getViewWithSetVisible(viewHolder, R.id.image_iv) as ImageView
        recordTitle.text = getStringRes(R.string.unbox_record)
        lineTitle1.text = getStringRes(R.string.unbox_status) //拆封状态
        lineContent1.text = data.unboxStatusE
        // Status 5000 gets the _6dd400 colour and every other status gets _999999; both branches
        // set a colour, so the text colour always follows this record's status.
        if (data.getUnboxStatus() == 5000) { //状态为5000时使用_6dd400颜色
            lineContent1.setTextColor(ContextCompat.getColor(context, R.color._6dd400))
        } else {
            lineContent1.setTextColor(ContextCompat.getColor(context, R.color._999999))
        }
        // A weight of 0 hides the whole weight row; otherwise the value is shown in grams, e.g.
        // 250 becomes "250g".
        if (data.weight == 0) { //没称重
            lineRoot2.visibility = View.GONE
        } else {
            lineTitle2.text = getStringRes(R.string.after_unbox_weight)
            lineContent2.text = "" + data.weight.toString() + "g"
        }
        // An unboxTime of 0 hides the date row; any other value is passed as milliseconds to
        // ABTimeUtil for a date string.
        if (data.unboxTime == 0.toLong()) { //没拆封
            lineRoot3.visibility = View.GONE
        } else {
            lineTitle3.text = getStringRes(R.string.unbox_data) //拆封时间
            lineContent3.text = ABTimeUtil.millisToSimpleStringDate(data.unboxTime)
        }
        // A null or empty imageUrl hides the photo block; otherwise the image is loaded with
        // Glide, and tapping it opens PhotoActivity for the same URL.
        if (data.imageUrl.isNullOrEmpty()) {
            imageRoot.visibility = View.GONE
        } else {
            imageTitle.text = getStringRes(R.string.unbox_photo)
            requestManager.load(data.imageUrl).into(imageIv)
            ViewClickUtils.setOnClickListener(imageIv) { v: View? -> context.startActivity(PhotoActivity.newIntent(context, data.imageUrl, false)) }
        }
    }
}
