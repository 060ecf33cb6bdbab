/*
 * Shows a list of NewIndultVO presents in a RecyclerView and reports the one the user confirms.
 * The selection is kept in two places: the adapter's selectedPresent and currPresent, which the
 * confirm button reads. Item clicks and setCurrPresent update both. setWindowPosition runs in
 * init, onCreate, on focus change and before show, so the window stays at the bottom, 20dp
 * narrower than the screen and as tall as its content.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.adapter.SitePresentAdapter
import com.prirezo.ui.base.MasaUIStyleDialog
import com.prirezo.ui.customviews.RoundCornerTextView
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.NewIndultVO

class SiteSelectPresentDialog(context: Context) : MasaUIStyleDialog(context) {

    private val listRv: RecyclerView by lazy {
        findViewById(R.id.present_list_rv)
    }

    private val confirmButton: RoundCornerTextView by lazy {
        findViewById(R.id.confirm_button)
    }

    private var currPresent: NewIndultVO? = null

    var selectedChangeListener: OnSelectChangeListener? = null

    init {
        // The cast needs the container to sit in a ConstraintLayout; its width matches the window
        // width set in setWindowPosition.
        val dialogContainerLayoutParams = mDialogContainerCl.layoutParams
        dialogContainerLayoutParams
            .let {
                (it as ConstraintLayout.LayoutParams)
            }.width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(20f)

        removeContainerPadding()
        // Negative margins shift the close button outside the container
        val mCloseButtonLayoutParams = mClose.layoutParams
        (mCloseButtonLayoutParams as ConstraintLayout.LayoutParams).apply {
            // Both the start and left margins are set, so the close button keeps the same offset
            // whichever margin the layout uses.
            marginStart = -DisPlayUtils.dip2px(50f)
            leftMargin = -DisPlayUtils.dip2px(50f)
        }

        listRv.adapter = SitePresentAdapter(context, mutableListOf()).apply {
            setPresentItemClickListener(object : SitePresentAdapter.PresentItemClickListener {
                override fun onItemClick(indultVO: NewIndultVO, checkBox: CheckBox) {
                    // Tapping the present that is already selected changes nothing, so a selection
                    // can't be cleared by tapping it again.
                    if (indultVO != selectedPresent) {
                        selectedPresent = indultVO
                        currPresent = indultVO
                    }
                }
            })
        }

        ViewClickUtils.setOnClickListener(confirmButton) {
            // With no present selected, confirm does nothing; the dialog is not dismissed here
            // either way.
            currPresent?.also {
                selectedChangeListener?.onSelect(it)
            }
        }
        setWindowPosition()
    }

    override fun setContentLayout(): Int {
        return R.layout.layout_site_select_present
    }

    /**
     * Sets both the adapter's highlight and the value confirm reports, keeping them in step.
     */
    fun setCurrPresent(data: NewIndultVO) {
        (listRv.adapter as SitePresentAdapter).selectedPresent = data
        currPresent = data
    }

    fun setSitePresents(data: List<NewIndultVO>) {
        (listRv.adapter as SitePresentAdapter).setSitePresents(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowPosition()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        setWindowPosition()
    }

    override fun show() {
        setWindowPosition()
        super.show()
    }

    private fun setWindowPosition() {
        // window!! throws if the dialog has no window.
        val window = window!!
        val windowParams = window.attributes.apply {
            gravity = Gravity.BOTTOM
            width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(20f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        this.window!!.attributes = windowParams
        // 10dp of bottom padding on the container's parent lifts the dialog off the bottom edge of
        // the screen.
        mDialogContainerCl.parent.let { it as ViewGroup }.setPadding(0, 0, 0, DisPlayUtils.dip2px(10f))

    }

    /**
     * Gets the present that was selected when the confirm button was tapped.
     */
    interface OnSelectChangeListener {
        fun onSelect(indult: NewIndultVO)
    }
}
