package com.prirezo.util.masadialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R

/** A row of a tooltip menu (popup_menu_item): icon, name and the divider below it. */
class MenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun iconImage(): ImageView = itemView.findViewById(R.id.icon_iv)

    fun nameText(): TextView = itemView.findViewById(R.id.item_tv)

    fun divider(): View = itemView.findViewById(R.id.divideLine)
}
