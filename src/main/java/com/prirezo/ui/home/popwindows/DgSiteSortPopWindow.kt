/*
 * Flattens the controls given to setSortOptions into one list of options and shows each as a text
 * row coloured by its selected flag. A tap marks that option alone as selected, tells the
 * OnSortListener and closes. The selected flags live on the SearchChild objects themselves, and
 * the options are the same objects the caller's controls hold, so the caller's controls see the
 * new choice after a tap.
 */
package com.prirezo.ui.home.popwindows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.databinding.DgSiteSortPopWindowBinding
import valrovik.com.provider.http.response.SearchChild

/**
 * The site list's sort window: the options of a top condition; tapping one selects it alone and
 * reports it.
 */
class DgSiteSortPopWindow(context: Context) : AbsDgProPopWindows(context) {
    private val binding = DgSiteSortPopWindowBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dg_site_sort_pop_window, null))
    /**
     * Flat list built by setSortOptions; it can hold nulls, which bind as blank rows.
     */
    private val options = ArrayList<SearchChild?>()
    private var listener: OnSortListener? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent but non-null background lets the pop-up close on an outside tap on older
        // platform versions.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.siteProductSortRv.layoutManager = LinearLayoutManager(context)
        binding.siteProductSortRv.adapter = OptionAdapter()
    }

    /** The options of the given controls; a control without options is an option itself. */
    fun setSortOptions(controls: MutableList<SearchChild?>) {
        options.clear()
        // Example: controls [A with options [x, y], B with none] give [x, y, B]. A control with an
        // empty options list adds nothing, since let still runs and addAll returns a non-null
        // false.
        controls.forEach { control -> control?.options?.let { options.addAll(it) } ?: options.add(control) }
        binding.siteProductSortRv.adapter?.notifyDataSetChanged()
    }

    fun setOnSortListener(listener: OnSortListener?) {
        this.listener = listener
    }

    interface OnSortListener {
        fun onSortSelected(child: SearchChild?)
    }

    private inner class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // Padding is in pixels, so the rows' spacing changes with screen density.
                setPadding(40, 30, 40, 30)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options[position]
            (holder.itemView as TextView).apply {
                // Shows text, falling back to name only when text is null.
                text = option?.text ?: option?.name
                // A null selected flag reads as unselected.
                setTextColor(ContextCompat.getColor(context, if (option?.selected == true) R.color._ff6868 else R.color._333333))
                setOnClickListener {
                    // Compares by identity, so only the tapped object is marked even if another
                    // option equals it; a null option clears every flag.
                    options.forEach { it?.selected = it === option }
                    notifyDataSetChanged()
                    // The listener is told after the flags change, so it sees the new selection,
                    // and the window closes last.
                    listener?.onSortSelected(option)
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int = options.size
    }
}
