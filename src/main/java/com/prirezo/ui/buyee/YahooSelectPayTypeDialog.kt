/*
 * Hosts a YahooPayTypeView inside the container of the base style dialog, sized to the screen
 * width minus 20dp and detached from the top constraint. The init block builds and attaches the
 * view once, so payTypeView is ready before any caller uses it. setAliPayEventTip and
 * show(auction) pass their arguments on to that view. Each show and each window focus change sets
 * the window to match the parent in both directions.
 */
package com.prirezo.ui.buyee

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirezo.ui.base.MasaUIStyleDialog
import com.prirezo.ui.customviews.YahooPayTypeView
import com.wangjie.androidbucket.utils.DisPlayUtils

@Deprecated("去除選擇彈窗")
class YahooSelectPayTypeDialog constructor(
    context: Context,
    private val addCardLauncher: ActivityResultLauncher<Intent>? = null
) : MasaUIStyleDialog(context) {

    lateinit var payTypeView: YahooPayTypeView

    /**
     * This runs after the base constructor, so mDialogContainerCl and mClose are used as the base
     * dialog provides them.
     */
    init {
        (mDialogContainerCl.parent as ViewGroup).setPadding(
            0,
            0,
            0,
            DisPlayUtils.dip2px(10F)
        )
        payTypeView = YahooPayTypeView(context).apply {
            setAddCardLauncher(addCardLauncher)
        }.also {
            mDialogContainerCl.addView(it)
        }
        (mDialogContainerCl.layoutParams as ConstraintLayout.LayoutParams).apply {
            // For example, on a 1080px screen at 3x density this gives 1080 - 60 = 1020px.
            width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(20F)
            // -1 removes the top-to-top constraint, so the container is no longer pinned to the
            // top.
            topToTop = -1
        }
        (mClose.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Both the start margin and the left margin are set to -50dp, so the shift applies
            // under either margin rule.
            marginStart = -DisPlayUtils.dip2px(50F)
            leftMargin = -DisPlayUtils.dip2px(50F)
        }
    }

    /**
     * Returns 0 instead of a layout id; the content is the payTypeView added in init.
     */
    override fun setContentLayout() = 0
    private fun setWindowPosition() {
        // window!! throws if the dialog has no window.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
    }

    fun setAliPayEventTip(msg: String?) {
        payTypeView.setAliPayEventTip(msg)
    }

    /**
     * The auction mode is set on the view before the dialog is shown.
     */
    fun show(auction: Boolean) {
        payTypeView.setAuctionMode(auction)
        show()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        setWindowPosition()
    }

    override fun show() {
        setWindowPosition()
        super.show()
    }
}
