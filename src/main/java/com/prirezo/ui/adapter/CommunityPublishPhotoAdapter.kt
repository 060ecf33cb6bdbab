/*
 * Shows the photos picked for a community post as square thumbnails, with a caller-supplied view
 * as the footer. Each thumbnail loads its image through Glide, either from a valid URL or from the
 * Uri's file path. Taps, delete taps and the loaded image size are reported back through
 * CommunityPublishPhotoClickHelper. The adapter never changes its own list; it leaves that to the
 * helper.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.filePath
import com.prirezo.util.loadImageOrDefault
import com.prirezo.util.setClickListener
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.cookie.GlideRequests

class CommunityPublishPhotoAdapter(
    context: Context,
    datas: List<Uri>,
    private val requestManager: GlideRequests,
    private val helper: CommunityPublishPhotoClickHelper,
    private val button: View
) : CommonRvAdapter<Uri>(context, datas, null, button) {

    override fun bindItem(viewHolder: CommonRvViewHolder, data: Uri) {
        // Fits three cells per row: the screen width minus dip2px(56f), split three ways with
        // integer division; for example, a width of 1080 and a margin of 168 give 304 px per side.
        val size = (Adaptation.getInstance().screenWidth - DisPlayUtils.dip2px(56f)) / 3
        viewHolder.getConvertView()?.apply {
            layoutParams.width = size
            layoutParams.height = size
            // The index is looked up at tap time, so it matches the list as it is then; if the
            // same Uri appears twice, indexOf returns the first match.
            setClickListener { helper.onClickItem(data, items.indexOf(data)) }
            findViewById<View>(R.id.delete_image).setClickListener { helper.onDelete(data, items.indexOf(data)) }
            requestManager.loadImageOrDefault(
                if (URLUtil.isValidUrl(data.toString())) {
                    data.toString()
                } else {
                    data.filePath
                }
            ).diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Reports the intrinsic size of the decoded drawable for this Uri.
                        helper.onLoadImage(
                            data,
                            resource.intrinsicWidth,
                            resource.intrinsicHeight
                        )
                        // Returning false lets Glide still place the drawable into main_banner.
                        return false
                    }
                })
                .into(findViewById<ImageView>(R.id.main_banner))
        }
    }

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_photo_publish, parent, false)
    }

    /**
     * Callbacks the host implements; every position passed in comes from items.indexOf at the
     * moment of the event.
     */
    interface CommunityPublishPhotoClickHelper {
        fun onClickItem(data: Uri, position: Int)
        fun onDelete(data: Uri, position: Int)
        fun onLoadImage(uri: Uri, width: Int, height: Int)
    }
}
