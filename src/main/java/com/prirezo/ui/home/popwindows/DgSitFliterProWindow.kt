/*
 * Shows the conditions handed to setConditions as rows, each a title over a nested list of that
 * condition's controls drawn by DgFilterEachSelectionItemAdapter, and passes the reset and confirm
 * taps on to an OnFilterListener. The window itself holds only the condition list and the
 * listener; what each control records is left to the nested adapter. setConditions refreshes the
 * list in place, so it can be called before or after the window is shown.
 */
package com.prirezo.ui.home.popwindows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.databinding.DgSiteFliterProWindowBinding
import com.prirezo.databinding.DgSiteProductFliterBinding
import com.prirezo.ui.home.adapter.DgFilterEachSelectionItemAdapter
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.SearchCondition

/**
 * The site list's "all filters" window: each condition's name over its controls, with reset and
 * confirm buttons.
 */
class DgSitFliterProWindow(context: Context) : AbsDgProPopWindows(context) {
    /**
     * Inflated without a parent; the window's size comes from the width and height set in init.
     */
    private val binding = DgSiteFliterProWindowBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dg_site_fliter_pro_window, null))
    /**
     * Backing list of ConditionAdapter; a null entry binds as a row with no title and an empty
     * nested list.
     */
    private val conditions = ArrayList<SearchCondition?>()
    private var listener: OnFilterListener? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A non-null background, transparent here so the layout draws its own look, is what lets a
        // pop-up close on an outside tap on older platform versions.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.fliterWindowSelectionRv.layoutManager = LinearLayoutManager(context)
        binding.fliterWindowSelectionRv.adapter = ConditionAdapter()
        // Confirm reports first and then closes; reset only reports, leaving the window open for a
        // new choice.
        binding.confirmAppbtn.setOnClickListener {
            listener?.confirm()
            dismiss()
        }
        binding.resetAppbtn.setOnClickListener { listener?.reset() }
    }

    /**
     * The entries are copied into the window's own list, so later changes to the caller's list
     * show only after another call; a null list empties the window.
     */
    fun setConditions(list: List<SearchCondition?>?) {
        conditions.clear()
        list?.let { conditions.addAll(it) }
        binding.fliterWindowSelectionRv.adapter?.notifyDataSetChanged()
    }

    fun setOnFilterListener(listener: OnFilterListener?) {
        this.listener = listener
    }

    interface OnFilterListener {
        fun confirm()
        fun reset()
    }

    private inner class ConditionAdapter : RecyclerView.Adapter<ConditionHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionHolder =
            ConditionHolder(DgSiteProductFliterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Each bind gives the row a new layout manager and a new nested adapter, so a recycled row
         * never keeps the controls of the condition it showed before.
         */
        override fun onBindViewHolder(holder: ConditionHolder, position: Int) {
            val condition = conditions[position]
            holder.binding.filterItemTitleTv.text = condition?.name
            holder.binding.filterItemInfoRv.layoutManager = LinearLayoutManager(holder.itemView.context)
            // A new list of the same control objects; a null condition or null controls gives an
            // empty nested list.
            val controls: MutableList<SearchChild?> = condition?.controls?.toMutableList() ?: ArrayList()
            holder.binding.filterItemInfoRv.adapter = DgFilterEachSelectionItemAdapter(holder.itemView.context, controls)
        }

        override fun getItemCount(): Int = conditions.size
    }

    private class ConditionHolder(val binding: DgSiteProductFliterBinding) : RecyclerView.ViewHolder(binding.root)
}
