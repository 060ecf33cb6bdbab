/*
 * Contract for views that can show a loading dialog with an optional message and cancel it.
 */
package com.prirezo.ui.base

interface BaseCustomsView {
    fun showLoadingDialog(message: String?)
    fun cancelLoadingDialog()
}
