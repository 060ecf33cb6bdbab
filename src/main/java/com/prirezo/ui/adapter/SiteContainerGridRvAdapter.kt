/*
 * Binds slide-site entries into grid cells sized so that five fit across the screen, each showing
 * a square site image and the site name. A footer view is handed to the common base adapter.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.IndexSlideSiteVOS

class SiteContainerGridRvAdapter(context: Context, datas: MutableList<IndexSlideSiteVOS>, requestManager: GlideRequests, footerView: View) : CommonRvAdapter<IndexSlideSiteVOS>(context, datas, null, footerView) {


    private val requestManager: GlideRequests = requestManager
    private val activityWidth = DisPlayUtils.getScreenWidth()

    override fun bindItem(viewHolder: CommonRvViewHolder, data: IndexSlideSiteVOS) {
        // Example: on a 1080px-wide screen a cell is 216px wide, and at density 3 the image is 216
        // − 75 = 141px square.
        val itemWidth = activityWidth / 5
        val imageWidth = itemWidth - DisPlayUtils.dip2px(25f)
        // Width is forced to one fifth of the screen and height wraps the content, whatever the
        // inflated layout declared.
        viewHolder.itemView.layoutParams?.let { p ->
            p.width = itemWidth
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        viewHolder.findView<ImageView>(R.id.item_site_image)?.let { site ->
            site.layoutParams?.let { p ->
                p.width = imageWidth
                p.height = imageWidth
            }
            // override makes Glide decode the image at the same square size as the view.
            requestManager.load(data.imageUrl)
                    .override(imageWidth, imageWidth)
                    .into(site)
        }
        viewHolder.findView<TextView>(R.id.item_site_title)?.let { tv ->
            tv.text = data.name
        }
    }

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_site_container_grid, parent, false)
    }
}
