/*
 * Dialog base that places a layout supplied by a subclass inside a shared frame that has a close
 * button. The init block sets the frame layout first, then inflates the subclass layout into the
 * container and makes the close button dismiss the dialog. Subclasses may then call normalSet or
 * removeContainerPadding to adjust the frame's spacing and width.
 */
package com.prirezo.ui.base

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirezo.R
import com.prirezo.util.ClickListenerUtil
import com.wangjie.androidbucket.customviews.dialog.BaseDialog
import com.wangjie.androidbucket.utils.DisPlayUtils

/**
 * 大 UI 风格的 Dialog
 */
abstract class MasaUIStyleDialog(
    context: Context, styleRes: Int = R.style.community_reward_dialog_style
) : BaseDialog(context, styleRes) {
    /**
     * Resolved lazily, so the first access must come after setContentView in init.
     */
    protected val mDialogContainerCl: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.dialog_container_cl)
    }
    protected val mClose : ImageView by lazy {
        findViewById<ImageView>(R.id.close)
    }

    @LayoutRes
    abstract fun setContentLayout(): Int

    init {
        setContentView(R.layout.dialog_masa_ui_style)
        // A return of 0 means no inner layout is added and the frame stays empty.
        if (setContentLayout() != 0) {
            mDialogContainerCl.addView(layoutInflater.inflate(setContentLayout(), mDialogContainerCl, false))
        }
        ClickListenerUtil.onClick(mClose) {
            dismiss()
        }
    }

    /**
     * The container width becomes screen width minus 20dp, so at a density of 3 on a 1080px screen
     * it is 1080 - 60 = 1020px.
     */
    protected fun normalSet() {
        removeContainerPadding()
        (mDialogContainerCl.layoutParams as ConstraintLayout.LayoutParams).width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(20f)
        val mCloseMargin = mClose.layoutParams as ConstraintLayout.LayoutParams
        // Both the start margin and the left margin are set, so the close button shifts 50dp
        // either way.
        mCloseMargin.marginStart = -DisPlayUtils.dip2px(50f)
        mCloseMargin.leftMargin = -DisPlayUtils.dip2px(50f)
    }

    protected fun removeContainerPadding() {
        mDialogContainerCl.setPadding(0, 0, 0, 0)
    }
}
