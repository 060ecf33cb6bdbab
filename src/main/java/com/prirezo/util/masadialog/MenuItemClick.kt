package com.prirezo.util.masadialog

/** Told which row of a tooltip menu was tapped. */
fun interface MenuItemClick {
    fun onItemClick(position: Int)
}
