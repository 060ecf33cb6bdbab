/*
 * Shows a sectioned list of BuyPlusTopicBanner images. The base SectionCommonRvAdapter groups the
 * items using the SectionTitleProvider. This class fills each section header with text chosen from
 * the section title. It fills each item row with an image that opens the banner's href in
 * WebCommonActivity when tapped.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter
import com.prirezo.ui.base.adapter.SectionTitleProvider
import com.prirezo.ui.webview.WebCommonActivity
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils

import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.model.BuyPlusTopicBanner

class OverseaBottomBannerAdapter(
        context: Context,
        datas: List<BuyPlusTopicBanner>,
        sectionSupport: SectionTitleProvider<BuyPlusTopicBanner>
) : SectionCommonRvAdapter<BuyPlusTopicBanner>(context, datas, sectionSupport) {

    override fun bindSectionHeader(viewHolder: CommonRvViewHolder, title: String?) {
        // The base header binding runs first, and the header view is then cast to TextView, so
        // headers must be TextViews. A title of "buy" picks the oversea description; any other
        // title, null included, picks the near-future text.
        super.bindSectionHeader(viewHolder, title)
        (viewHolder.convertView as TextView).text = getString(if (TextUtils.equals("buy", title)) R.string.oversea_buy_description else R.string.near_future_news)
    }

    /**
     * The cast relies on createItemView returning an ImageView. A failed load shows the same
     * placeholder as loading.
     */
    override fun bindItem(viewHolder: CommonRvViewHolder, data: BuyPlusTopicBanner) {
        GlideApp.with(mContext)
                .load(data.imageUrl)
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .into((viewHolder.convertView as ImageView))
        // The click handler reads the item back from the view tag set here on each bind instead of
        // capturing it.
        viewHolder.convertView.setTag(R.id.avatar_tag, data)
        viewHolder.convertView.setOnClickListener {
            val item = it.getTag(R.id.avatar_tag) as BuyPlusTopicBanner
            mContext.startActivity(WebCommonActivity.newIntentNotClose(mContext, item.href))
        }
    }

    override fun createItemView(parent: ViewGroup?): View? {
        return ImageView(mContext).apply {
            // Rows fill the width, and their height comes from Adaptation's
            // getWidthPercent(11.2f), with 10dp above each row and 5dp on its right.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Adaptation.getInstance().getWidthPercent(11.2f)).apply {
                topMargin = DisPlayUtils.dip2px(10f)
                rightMargin = DisPlayUtils.dip2px(5f)
            }
        }
    }
}
