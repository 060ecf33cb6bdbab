/*
 * Serves as the base for RecyclerView adapters that inflate one shared record layout per item and
 * fill labelled rows. Subclasses fetch each view with getViewWithSetVisible, which forces it
 * visible. They then call renderLine or renderTime, which hide a row whose value is missing.
 * Resetting first and hiding second stops a row hidden for one item from staying hidden when its
 * holder is reused.
 */
package com.prirezo.ui.tenso

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.utlis.ABTimeUtil

abstract class TensoBaseAdapter<T>(context: Context, datas: List<T>) : CommonRvAdapter<T>(context, datas) {

    /**
     * The result is an unchecked cast to the caller's type; it is null when the id is absent, and
     * the safe call then skips the visibility change.
     */
    protected fun <T: View?> CommonRvViewHolder.getViewWithSetVisible(@IdRes id: Int): T {
        val view: T = this.getItemView().findViewById<T>(id)
        view?.visibility = View.VISIBLE
        return view
    }

    /**
     * This gets a separate JVM name because the extension above compiles to the same (holder, id)
     * parameter list, and the two would clash.
     */
    @JvmName("getViewWithSetVisibleOf")
    protected fun getViewWithSetVisible(holder: CommonRvViewHolder, @IdRes id: Int): View? = holder.getViewWithSetVisible<View?>(id)

    protected fun renderLine(line: LinearLayout, title: TextView, content: TextView, titleText: String, contextText: String?) {
        // Hiding is one-way; the row becomes visible again only through getViewWithSetVisible on
        // the next bind.
        if (contextText.isNullOrEmpty()) {
            line.visibility = View.GONE
        } else {
            title.text = titleText
            content.text = contextText
        }
    }

    protected fun renderTime(line: LinearLayout, title: TextView, content: TextView, titleText: String, time: Long) {
        // A time of 0 counts as absent.
        if (0L == time) {
            line.visibility = View.GONE
        } else {
            title.text = titleText
            content.text = ABTimeUtil.millisToSimpleStringDate(time)
        }
    }

    override fun createItemView(parent: ViewGroup?): View {
        // attachToRoot is false because the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        return LayoutInflater.from(context).inflate(R.layout.item_tenso_package_info_record, parent, false)
    }
}
