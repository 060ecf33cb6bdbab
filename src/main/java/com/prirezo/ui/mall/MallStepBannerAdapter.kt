/*
 * Banner adapter that fills each page by loading the item's appImageUrl into the page view with
 * Glide. A placeholder shows until the image arrives, and no transformation or animation is
 * applied.
 */
package com.prirezo.ui.mall

import android.widget.ImageView
import com.prirezo.R
import com.prirezo.ui.customviews.BaseBannerAdapter
import com.prirezo.ui.customviews.BaseViewHolder
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.response.PromotionSearchBannerResponse

class MallStepBannerAdapter : BaseBannerAdapter<PromotionSearchBannerResponse>() {

    override fun bindItem(
        holder: BaseViewHolder<PromotionSearchBannerResponse>,
        data: PromotionSearchBannerResponse,
        position: Int,
        pageSize: Int
    ) {
        DisPlayUtils.getScreenWidth()
        DisPlayUtils.dip2px(24f)
        // The item view is cast directly to ImageView, so the banner layout's root view must be an
        // ImageView.
        GlideApp.with(holder.itemView.context)
            .load(data.appImageUrl ?: "")
            .dontTransform()
            .dontAnimate()
            .fitCenter()
            .placeholder(R.drawable.place_holder)
            .into(holder.itemView as ImageView)
    }

    override fun getLayoutId(viewType: Int)= R.layout.lottery_pager_banner
}
