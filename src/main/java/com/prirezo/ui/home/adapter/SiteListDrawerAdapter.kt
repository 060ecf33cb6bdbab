/*
 * Renders the site list in a drawer and highlights the current site with a grey row background and
 * red name. The highlight compares site IDs against curSelectSite, not object identity or
 * position. A site can be chosen by object through setCurSelectSite or by ID through
 * setCurSelectedIndex. Either call redraws every row so the old and new highlight update together.
 * Site images load through the injected Glide request manager.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemSiteListDrawerBinding
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.IndexSlideSiteVOS

class SiteListDrawerAdapter(private val requestManager: GlideRequests) : BaseQuickAdapter<IndexSlideSiteVOS, QuickViewHolder>() {

    /**
     * Held only for its siteId; the object itself need not be one of the adapter's items.
     */
    private var curSelectSite: IndexSlideSiteVOS? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: IndexSlideSiteVOS?) {
        val binding = ItemSiteListDrawerBinding.bind(holder.itemView)
        // Matching is by siteId, so every row whose id equals the selected one is highlighted.
        if (curSelectSite?.siteId == item?.siteId) {
            // Both branches set background and text colour, so a recycled row never keeps a
            // previous highlight.
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color._f4f5f7
                )
            )
            binding.siteNameView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color._ff6868
                )
            )
        } else {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            binding.siteNameView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color._333333
                )
            )
        }
        // Every selection change rebinds all rows, so the image is set with no transition
        // animation.
        requestManager.load(item?.imageUrl).dontAnimate().into(binding.siteImage)
        binding.siteNameView.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_site_list_drawer, parent)
    }

    fun setCurSelectSite(site: IndexSlideSiteVOS?) {
        curSelectSite = site
        this.notifyDataSetChanged()
    }

    /**
     * The argument is a site id, not a list index; for example, with sites 3, 7 and 9, an id of 7
     * selects the second row, while 42 selects site 9.
     */
    fun setCurSelectedIndex(siteId: Int) {
        // falls back to the last site when no item has the given id, to none while the list is empty
        curSelectSite = items.find {
            it?.siteId == siteId
        } ?: items.lastOrNull()
        notifyDataSetChanged()
    }
}
