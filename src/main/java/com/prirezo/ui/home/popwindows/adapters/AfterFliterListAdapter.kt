/*
 * Shows a list of SearchChild options as rows and lets the user toggle their selected flags in
 * place. Binding turns the selected state into a text colour, an optional background and, for
 * multi-selection items, a checkbox. A click flips the item's flag; single-select items first
 * clear the other selected items. It then reports the item to the callback with parentIndex and
 * redraws the row.
 */
package com.prirezo.ui.home.popwindows.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.databinding.SiteProductSortItemBinding
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.selectAllChildFalse

/**
 * The adapter keeps and mutates this exact list object, so setData also changes the list seen by
 * whoever passed it in.
 */
class AfterFliterListAdapter(val context: Context, val datas: MutableList<SearchChild>) :
    RecyclerView.Adapter<AfterFliterListAdapter.DgProSortViewHolder>() {

    interface ItemClickCallBack {
        fun click(data: SearchChild?)
        fun clickWithParent(data: SearchChild?, index: Int)
    }

    /**
     * Stays 0 until a bound row has been laid out. Rows bound before layout report height 0, so
     * later binds keep trying until a positive height is stored.
     */
    var itemHeight: Int = 0

    /**
     * When false, binding never sets the row background, so a recycled view keeps whatever
     * background it had.
     */
    var isEnableBGColor = true

    /**
     * Resolved once to colour ints, whereas the background colour is looked up from a resource id
     * on every bind.
     */
    val ableColor: Int

    val disableColor: Int

    /**
     * Passed unchanged to clickWithParent; it stays -1 unless the owner sets it.
     */
    var parentIndex = -1

    var callback: ItemClickCallBack? = null

    init {
        ableColor = ContextCompat.getColor(context, R.color._ff6868)
        disableColor = ContextCompat.getColor(context, R.color._333333)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun getDataByIndex(index: Int) {
        datas[index]
    }

    override fun onBindViewHolder(holder: DgProSortViewHolder, position: Int) {
        val binding = SiteProductSortItemBinding.bind(holder.itemView)
        val data = datas[position]

        // Despite its name, this holds a resolved colour int, not a resource id.
        val colorRes =
            if (data?.selected == true)
                ableColor
            else
                disableColor

        val bgColorRes =
            if (data?.selected == true)
                R.color._f4f5f7
            else
                R.color.transparent

        binding.dgProductSortItemNameTv.text = datas[position]?.text
        binding.dgProductSortItemNameTv.setTextColor(colorRes)

        binding.dgProductSortItemCb.visibility = View.GONE
        val isMutil = data?.isMutilSelection() == true
        if (isMutil) {
            binding.dgProductSortItemCb.visibility = View.VISIBLE

            // A null selected state unchecks the box, so the checkbox is only written when it
            // disagrees.
            if (binding.dgProductSortItemCb.isChecked != data.selected) {
                binding.dgProductSortItemCb.isChecked = data.selected == true
            }
        }
        if (isEnableBGColor)
            binding.root.setBackgroundColor(ContextCompat.getColor(context, bgColorRes))

        // Captures this bind's item and position; onClickItem uses that position to reach the
        // callback's item and to redraw the row.
        binding.trueClickView.setOnClickListener { onClickItem(data, position) }

        if (itemHeight <= 0) {
            itemHeight = holder.itemView.height
        }
    }

    private fun onClickItem(control: SearchChild, position: Int) {
        if (control.checkIsSingleSelectType()) {
            // Selecting a single-select item first clears the other selected items. A null
            // selected state counts as unselected, so the first click selects.
            if (control.selected != true) {
                removeAllSelect(control)
                control.selected = true
            } else {
                control.selected = false
            }
        } else {
            // Multi-selection toggle: null becomes true, like false.
            control.selected = !(control.selected ?: false)
        }

        // Both callbacks fire in this order before the row is redrawn.
        callback?.click(datas[position])
        callback?.clickWithParent(datas[position], parentIndex)
        notifyItemChanged(position)
    }

    // Deselects every other selected selection-type item
    private fun removeAllSelect(exceptData: SearchChild?) {
        for (item in datas) {
            // Uses equality, so an item equal to exceptData is kept even if it is a different
            // object.
            if (item != null && item.selected == true && item.checkIsSelectionType() && item != exceptData) {
                item.selected = false
                item.selectAllChildFalse(item)
                // indexOf returns the first equal element, so with duplicates that row is the one
                // refreshed.
                notifyItemChanged(datas.indexOf(item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DgProSortViewHolder {
        val binding = SiteProductSortItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return DgProSortViewHolder(binding)
    }

    fun setData(newDatas: List<SearchChild>) {
        datas.clear()
        datas.addAll(newDatas)
        // Every row is rebound, which restores colours and checkboxes from the new items.
        notifyDataSetChanged()
    }

    class DgProSortViewHolder : RecyclerView.ViewHolder {
        /**
         * Bind code reaches the views through a fresh binding, not through this field.
         */
        val name: TextView

        constructor(binding: SiteProductSortItemBinding) : super(binding.root) {
            this.name = binding.dgProductSortItemNameTv
        }
    }

}
