/*
 * Renders a mixed list of search-filter entries in a RecyclerView, picking a row layout from each
 * entry's type string: tappable selection chips, a min/max text pair, a min/max date pair, or a
 * plain input. Binding writes user edits straight back into the SearchChild objects held in
 * curShowingItems, so whoever shares that list reads the chosen filters from it. Chip taps, focus
 * loss in the range fields and resetAllSelected all change the selected flags. curRangeItem
 * carries a picked "rangeRadio" entry's bounds into the range fields on the next full rebind, and
 * refreshAll replaces the data and rebinds every row.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.databinding.DgFilterSelectionsItemBinding
import com.prirezo.databinding.InputFilterItemBinding
import com.prirezo.databinding.RangeDateFilterItemBinding
import com.prirezo.databinding.RangeFilterItemBinding
import com.prirezo.ui.home.dialog.BottomDatePickerDialog
import valrovik.com.provider.http.response.SearchChild
import java.util.Date
import org.joda.time.LocalDate

/**
 * curShowingItems is used by reference and mutated in place, so the caller's list and this adapter
 * always see the same entries and selections.
 */
class DgFilterEachSelectionItemAdapter(val context: Context,
                                       val curShowingItems: MutableList<SearchChild?>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Both colours are resolved once in init from the application instance rather than from the
     * constructor context.
     */
    var colorEnable: Int
    var colorDisable: Int
    /**
     * Last range field that gained focus; a chip tap clears its focus so the typed value is
     * committed before the selection changes.
     */
    var curFocusEditText: EditText? = null
    var onclickListener: ItemClickListener? = null
    /**
     * Set only when a "rangeRadio" chip becomes selected; while non-null, range rows show its max
     * and min values instead of their own.
     */
    var curRangeItem: SearchChild? = null
    /**
     * One dialog serves both date fields, so each field's click handler installs its own date
     * listener and the picked date lands in whichever field was tapped last.
     */
    private val datePickerDialog by lazy {
        BottomDatePickerDialog(context).apply{
            setCancelable(true)
        }
    }

    class SelectionListViewHolder(binding: DgFilterSelectionsItemBinding, rvType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        val selectionItemTv: TextView = binding.selectionText
    }

    class InputViewInputHolder(binding: InputFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val inputEv: EditText = binding.inputEditText
    }

    class RangeDateViewInputHolder(binding: RangeDateFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val pMaxDateEt: EditText = binding.endDateEditText
        val pMinDateEt: EditText = binding.startDateEditText
    }

    class RangeViewInputHolder(binding: RangeFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val pMaxEt: EditText = binding.endPriceEditText
        val pMinEt: EditText = binding.startPriceEditText
        var maxWatcher: TextWatcher? = null
        var minWatcher: TextWatcher? = null
    }

    init {
        // Selected chips use colorEnable with the ffecec background, and unselected chips use
        // colorDisable with the f7f7f7 background.
        colorEnable = ContextCompat.getColor(ValrovikApplication.getInstance(), R.color._ff6868)
        colorDisable = ContextCompat.getColor(ValrovikApplication.getInstance(), R.color._333333)
    }

    private fun renderSelectionViewHolder(holder: SelectionListViewHolder, item: SearchChild?) {
        val selectionItemBinding = DgFilterSelectionsItemBinding.bind(holder.itemView)
        if (item?.selected == true) {
            selectionItemBinding.selectionText.setTextColor(colorEnable)
            selectionItemBinding.selectionText.setBackgroundResource(R.drawable.ffecec_corner_4)
        } else {
            selectionItemBinding.selectionText.setTextColor(colorDisable)
            selectionItemBinding.selectionText.setBackgroundResource(R.drawable.f7f7f7_corner_4)
        }
        selectionItemBinding.selectionText.text = item?.text
        holder.itemView.setOnClickListener {
            curFocusEditText?.clearFocus()
            when {
                (item?.checkIsSingleSelectType() == true) -> {
                    // Single-select: tapping the selected chip clears everything, otherwise all
                    // are cleared and this one is set. For example, with A selected, tapping B
                    // resets A, notifies A's row, then marks B.
                    if(item.selected == true){
                        resetAllSelected()
                    }else{
                        resetAllSelected()
                        item.selected = true
                    }
                    // A range preset has to rebind every row so the range fields pick up
                    // curRangeItem; other single-select types only need this row redrawn.
                    if(item.type == "rangeRadio") {
                        curRangeItem = if(item.selected == true){
                            item
                        } else null
                        notifyDataSetChanged()
                    }else notifyItemChanged(curShowingItems.indexOf(item))
                }
                else -> {
                    // Multi-select toggles the flag, and a null flag counts as false, so the first
                    // tap sets it to true.
                    item?.selected = !(item?.selected ?: false)
                    notifyItemChanged(curShowingItems.indexOf(item))
                }
            }
        }
    }

    private fun renderInputHolder(holder: InputViewInputHolder, item: SearchChild?) {
        //lets consider this function useless now
    }

    /**
     * Bounds are stored as epoch-millisecond strings and shown as yyyy-MM-dd; an empty or null
     * value shows an empty field.
     */
    private fun renderRangeDateViewInputHolder(holder: RangeDateViewInputHolder, item: SearchChild?) {
        item?.run {
            holder.pMaxDateEt.setText(
                if (max?.value?.isNotEmpty() == true) {
                    TimeUtils.millis2String(max!!.value!!.toLong(), "yyyy-MM-dd")
                } else ""
            )
            holder.pMinDateEt.setText(
                if (min?.value?.isNotEmpty() == true) {
                    TimeUtils.millis2String(min!!.value!!.toLong(), "yyyy-MM-dd")
                } else ""
            )
            // A tap closes the dialog if it is open; otherwise it opens at the stored date when
            // there is one, or at the dialog's default.
            holder.pMaxDateEt.setOnClickListener {
                if (datePickerDialog.isShowing)
                    datePickerDialog.dismiss()
                else {
                    if(!TextUtils.isEmpty(max?.value)){
                        datePickerDialog.show(max?.value!!)
                    }else datePickerDialog.show()

                }
                datePickerDialog.onDateClickListener = object : BottomDatePickerDialog.OnDateClickListener {
                    override fun onDateClick(localDate: LocalDate) {
                        // Joda's LocalDate.toDate gives midnight of that day in the default time
                        // zone, and its millis are what gets stored.
                        val date = localDate.toDate()
                        max?.value =  date.time.toString()
                        holder.pMaxDateEt.setText(TimeUtils.millis2String(date.time, "yyyy-MM-dd"))
                    }
                }
            }
            holder.pMinDateEt.setOnClickListener {
                if (datePickerDialog.isShowing)
                    datePickerDialog.dismiss()
                else {
                    if(!TextUtils.isEmpty(min?.value)){
                        datePickerDialog.show(min?.value!!)
                    }else datePickerDialog.show()

                }
                datePickerDialog.onDateClickListener = object : BottomDatePickerDialog.OnDateClickListener {
                    override fun onDateClick(localDate: LocalDate) {
                        val date = localDate.toDate()
                        min?.value =  date.time.toString()
                        holder.pMinDateEt.setText(TimeUtils.millis2String(date.time, "yyyy-MM-dd"))
                    }
                }
            }
        }
    }

    private fun renderRangeViewInputHolder(holder: RangeViewInputHolder, item: SearchChild?) {
        // Holders are recycled, so the previous item's watchers must come off first; otherwise the
        // setText calls below would write this item's text into the old item's bounds.
        holder.pMaxEt.removeTextChangedListener(holder.maxWatcher)
        holder.pMinEt.removeTextChangedListener(holder.minWatcher)
        holder.maxWatcher = null
        holder.minWatcher = null
        item?.run {
            holder.pMaxEt.setText(max?.value ?: "")
            holder.pMinEt.setText(min?.value ?: "")
            // A selected range preset overrides the item's own values. Placeholders are applied
            // only when there is no preset.
            if (curRangeItem != null) {
                holder.pMaxEt.setText(curRangeItem!!.max?.value ?: "")
                holder.pMinEt.setText(curRangeItem!!.min?.value ?: "")
            } else {
                holder.pMaxEt.hint = max?.placeholder ?: ""
                holder.pMinEt.hint = min?.placeholder ?: ""
            }
            // Losing focus commits the typed text, drops any range preset and clears every
            // selection, so a hand-typed range replaces a chosen radio option.
            holder.pMaxEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    max?.value = holder.pMaxEt.text.toString()
                    curRangeItem = null
                    resetAllSelected()
                } else {
                    curFocusEditText = holder.pMaxEt
                }
            }
            holder.pMinEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    min?.value = holder.pMinEt.text.toString()
                    curRangeItem = null
                    resetAllSelected()
                } else {
                    curFocusEditText = holder.pMinEt
                }
            }
            // Watchers are attached only after the initial setText, so filling the fields does not
            // fire a write-back.
            holder.maxWatcher = MaxValueWatcher(this)
            holder.minWatcher = MinValueWatcher(this)
            holder.pMaxEt.addTextChangedListener(holder.maxWatcher)
            holder.pMinEt.addTextChangedListener(holder.minWatcher)
        }
    }

    /**
     * A null list keeps the current items but still triggers a full rebind.
     */
    fun refreshAll(newList: List<SearchChild>?) {
        newList?.let {
            curShowingItems.clear()
            curShowingItems.addAll(newList)
        }
        notifyDataSetChanged()
    }

    fun resetAllSelected() {
        //lets reset all selected.
        curShowingItems.forEachIndexed { index, searchChild ->
            if (searchChild?.selected == true && searchChild.checkIsSelectionType()) {
                searchChild.selected = false
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return curShowingItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // These codes must match the branches in onCreateViewHolder; null entries and unknown
        // types map to 0.
        return when (curShowingItems[position]?.type) {
            "rangeInput" -> 3
            "rangeDate" -> 4
            "input" -> 2
            "rangeRadio", "select", "radio", "checkbox" -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is SelectionListViewHolder -> renderSelectionViewHolder(holder, curShowingItems[position])
            is RangeViewInputHolder -> renderRangeViewInputHolder(holder, curShowingItems[position])
            is RangeDateViewInputHolder -> renderRangeDateViewInputHolder(holder, curShowingItems[position])
            is InputViewInputHolder -> renderInputHolder(holder, curShowingItems[position])
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Code 0 matches no branch and falls through to the range-input layout below.
        when(viewType){
            1 -> return SelectionListViewHolder(
                DgFilterSelectionsItemBinding.inflate(LayoutInflater.from(context), parent, false), viewType)
            2 -> return InputViewInputHolder(
                InputFilterItemBinding.inflate(LayoutInflater.from(context), parent, false))
            3 -> return RangeViewInputHolder(
                RangeFilterItemBinding.inflate(LayoutInflater.from(context), parent, false))
            4 -> return RangeDateViewInputHolder(
                RangeDateFilterItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        return RangeViewInputHolder(
            RangeFilterItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }


    /**
     * Keeps item.max.value in step with every keystroke; a null Editable stores an empty string,
     * and a null max is skipped.
     */
    private class MaxValueWatcher(private val item: SearchChild?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            item?.run {
                this.max?.value = editable?.toString() ?: ""
            }
        }
    }

    /**
     * Same as MaxValueWatcher, applied to the min bound.
     */
    private class MinValueWatcher(private val item: SearchChild?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            item?.run {
                min?.value = editable?.toString() ?: ""
            }
        }
    }

    /**
     * Callback that receives a clicked row position.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
