/*
 * Shows site names as styled text items, where at most one item, the current site, is drawn as
 * selected. A click calls setCurrentSite, which redraws the old and new rows and then tells the
 * optional TensoSiteSelectHelper.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.wangjie.androidbucket.utils.SetUtil

class TensoSitesAdapter(context: Context, sites: MutableList<String>) : CommonRvAdapter<String>(context, sites) {


    private var currentSite: String = ""

    private var siteSelectHelper: TensoSiteSelectHelper? = null


    override fun bindItem(viewHolder: CommonRvViewHolder, data: String) {
        // Each item view is the bare TextView built in createItemView, which is why this cast
        // holds.
        viewHolder.convertView.let { site ->
            site as TextView
            site.text = data
            site.isSelected = TextUtils.equals(currentSite, data)
            // The clicked site is read back from the view's ITEM_DATA tag, not from the data
            // captured here.
            site.setOnClickListener { s -> setCurrentSite(s.getTag(R.id.ITEM_DATA) as String) }
        }
    }

    fun getCurrentSite(): String {
        return currentSite
    }

    fun setCurrentSite(site: String) {
        site.let {
            // An empty name is ignored, so the selection stays as it was.
            if (it.isNotEmpty()) {
                // The old position must be found before currentSite changes; -1 means the old site
                // is not in the list, and then no row is redrawn.
                val posture = SetUtil.findPosition(items) { s ->
                    TextUtils.equals(s, currentSite)
                }
                currentSite = it
                if (posture != -1) {
                    notifyItemChanged(posture)
                }
                val newItemPosition = SetUtil.findPosition(items) { s ->
                    TextUtils.equals(s, currentSite)
                }
                // The helper hears only of sites that are in the list; picking the already-current
                // site still redraws that row and notifies the helper.
                if (newItemPosition != -1) {
                    notifyItemChanged(newItemPosition)
                    siteSelectHelper?.onItemSelect()
                }
            }
        }
    }

    fun setSiteSelectHelper(siteSelectHelper: TensoSiteSelectHelper) {
        this.siteSelectHelper = siteSelectHelper
    }

    override fun createItemView(group: ViewGroup?): View {
        val textView = TextView(context, null, 0, R.style.tenso_source_site_item_style)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return textView
    }

    interface TensoSiteSelectHelper {
        fun onItemSelect()
    }
}
