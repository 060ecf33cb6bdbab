/*
 * Shows a list of name/id pairs in a popup that drops down below a TextView. Each call to showPop
 * builds a new PopupWindow, sized from the list length and the anchor's width. It then binds the
 * one shared adapter to that popup's RecyclerView. A tap closes the popup, passes the pair to the
 * registered listener and writes the name into the anchor.
 */
package com.prirezo.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.adapter.PopListAdapter
import com.prirezo.util.DensityUtils
import com.wangjie.androidbucket.utils.DisPlayUtils

/**
 * 列表 pop
 */
class PopListWindow {

  /**
   * Created once and reused by every showPop call.
   */
  private val adapter: PopListAdapter by lazy {
    PopListAdapter()
  }

  /**
   * Set only by showPop, so onDismiss before the first showPop throws.
   */
  private lateinit var popupWindow: PopupWindow
  /**
   * Must be set before a row is tapped, or the click handler throws.
   */
  private lateinit var itemClickListener: OnItemClickListener

  interface OnItemClickListener{
    fun onItemClick(name: String, id: String)
  }

  fun onDismiss() {
    popupWindow.dismiss()
  }

  fun setOnItemClickListener(listener: OnItemClickListener) {
    itemClickListener = listener
  }

  fun showPop(
          context: Context,
          textView: TextView,
          list: List<Pair<String, String>>,
          maxHeight : Int = DisPlayUtils.getScreenHeight() / 2) {

    val contentView: View = View.inflate(context, R.layout.pop_list_layout, null)
    val rv: RecyclerView = contentView.findViewById(R.id.rv)
    // Each row takes DensityUtils.dp(44f), so a 3-item list asks for 3 of those heights before the
    // maxHeight cap.
    var height = list.size * DensityUtils.dp(44f)
    height = if (height < maxHeight) height else maxHeight
    // A width of zero or less usually means the anchor has not been laid out yet, so a fixed 120dp
    // is used instead.
    val width = if (textView.width <= 0) DensityUtils.dp(120f) else  textView.width
    popupWindow = PopupWindow(
            contentView,
            width,
            height
    )
    popupWindow.isTouchable = true
    // Focusable together with outside-touchable lets a touch outside the popup close it.
    popupWindow.isFocusable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.isClippingEnabled = false
    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    popupWindow.elevation = 0f
    PopupWindowCompat.showAsDropDown(
            popupWindow,
            textView,
            0,
            0,
            Gravity.START
    )
    rv.layoutManager = LinearLayoutManager(context)
    rv.adapter = adapter
    adapter.submitList(list)
    // The handler is replaced on each call, so it reads the latest list and popup.
    adapter.setOnItemClickListener { _, _, position ->
      popupWindow.dismiss()
      itemClickListener.onItemClick(list[position].first, list[position].second)
      textView.text = list[position].first
    }
  }

}
