/*
 * Shows each word in a TextView built in code with a rounded background; no layout file is
 * inflated.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R

/** Popular search words, each a tappable chip. */
class SiteHotWordsAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(TextView(context).apply {
            setBackgroundResource(R.drawable.corner_16_f4f5f7)
            // setPadding takes pixels, so the chip's padding does not scale with screen density.
            setPadding(24, 8, 24, 8)
        })
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        (holder.itemView as TextView).text = item
    }
}
