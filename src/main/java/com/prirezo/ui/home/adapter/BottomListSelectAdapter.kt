/*
 * Binds a fixed list of (id, text) pairs to rows from ItemBottomListSelectBinding; rows are read
 * by position, and the list is never changed here.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.databinding.ItemBottomListSelectBinding

/** Rows of a bottom list: each shows its text; a tap hands the row's (id, text) to the listener. */
class BottomListSelectAdapter(private val context: Context, private val list: List<Pair<Int, String>>) :
    RecyclerView.Adapter<BottomListSelectAdapter.ViewHolder>() {

    /**
     * Null until set, so taps before then do nothing.
     */
    private var onItemClick: ((Pair<Int, String>) -> Unit)? = null

    fun setOnItemClickListener(listener: (Pair<Int, String>) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBottomListSelectBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvName.text = item.second
        // No divider under the last row.
        holder.binding.viewLine.visibility = if (position == list.size - 1) android.view.View.GONE else android.view.View.VISIBLE
        // The listener is read at tap time, so one set after binding still receives taps, while
        // the pair is captured when the row is bound.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemBottomListSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
