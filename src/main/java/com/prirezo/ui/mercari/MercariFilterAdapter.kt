/*
 * Shows MercariCategoryDTO entries as a single-selection list of text rows, tracking the selection
 * only by category name in filterEdition. Binding highlights the row whose name matches that
 * value. A click on another row first asks the CategoryFilter callback, and the selection moves
 * and every row rebinds only if the callback returns false.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.model.MercariCategoryDTO

class MercariFilterAdapter(context: Context?, datas: MutableList<MercariCategoryDTO>, private val clickSearch: MercariProductListActivity.CategoryFilter) : CommonRvAdapter<MercariCategoryDTO>(context, datas) {

    /**
     * Starts as the localized "all" text. The init block below runs after this initializer and
     * replaces it with the first category's name when the list is not empty.
     */
    private var filterEdition: String = ValrovikApplication.getInstance().getString(R.string.all)

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_filter_yahoo_step, parent, false)
    }

    override fun bindItem(viewHolder: CommonRvViewHolder, data: MercariCategoryDTO) {
        (viewHolder.itemView as TextView).text = data.categoryName
        // Matching is by name, so rows with equal names show the same selected state.
        if (TextUtils.equals(filterEdition, data.categoryName)) {
            viewHolder.itemView.isSelected = true
            (viewHolder.itemView as TextView).setTextColor(Color.WHITE)
        } else {
            viewHolder.itemView.isSelected = false
            (viewHolder.itemView as TextView).setTextColor(mContext.resources.getColor(R.color._333333))
        }
        // The tag carries the bound item, so the click handler reads whatever data this recycled
        // view was last bound to.
        viewHolder.itemView.tag = data
        viewHolder.itemView.setOnClickListener { v: View ->
            val categoryDTO = v.tag as MercariCategoryDTO
            if (categoryDTO != null) {
                // A click on the row that is already selected does nothing, and the callback is
                // not called.
                if (TextUtils.equals(filterEdition, categoryDTO.categoryName)) {
                    return@setOnClickListener
                }
                // the listener may consume the click and keep the current selection
                if (clickSearch.filterCategory(categoryDTO)) {
                    return@setOnClickListener
                }
                filterEdition = categoryDTO.categoryName!!
                // A full refresh is needed because both the previously selected row and the new
                // one change colour.
                notifyDataSetChanged()
            }
        }
    }

    init {
        if (datas.size > 0) {
            filterEdition = datas[0].categoryName!!
        }
    }
}
