/*
 * Shows a fixed-width, non-cancellable dialog that lets the user pick a content entry for one
 * product and reports the choice to a listener. show(list, item) loads the candidates and the
 * current selection. Tapping the selector opens a PopListWindow, and picking there replaces the
 * displayed name and the pending contentId. Confirm hands contentId and productId to the listener,
 * and cancel discards the choice; both dismiss.
 */
package com.prirezo.ui.order

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.prirezo.R
import com.prirezo.databinding.DialogCarriageContentEditBinding
import com.prirezo.ui.base.PopListWindow
import com.prirezo.util.DensityUtils
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.CarriageContentResponse
import valrovik.com.provider.http.response.ContentDTO

class CarriageContentEditDialog(context: Context) : AppCompatDialog(context, R.style.half_transparent_dialog_appcompat) {
    /**
     * Pending selection; changes only take effect when confirm passes it to the listener.
     */
    private var contentId = 0
    private var productId = 0
    private var onClickListener: OnClickListener? = null
    private var contentList: List<ContentDTO?> = ArrayList()
    private val binding by lazy {
        DialogCarriageContentEditBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Runs on every start, forcing a 295 dp wide, content-high, centred window.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = DisPlayUtils.dip2px(295f)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    override fun show() {
        // Repeated calls while visible are ignored, so show(list, item) can refresh fields without
        // re-showing.
        if (isShowing) {
            return
        }
        super.show()
    }

    init {
        setContentView(binding.root)
        // Cancel closes without calling the listener.
        ViewClickUtils.setOnClickListener(binding.cancelText) {
            dismiss()
        }
        ViewClickUtils.setOnClickListener(binding.confirmText) {
            onClickListener?.onConfirm(contentId,productId)
            dismiss()
        }
        ViewClickUtils.setOnClickListener(binding.selectContentText) {
            showPopWindow()
        }
        // Back and outside taps are disabled, so only the two buttons close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onConfirm(contentId:Int,productId: Int)
    }

    fun show(contentList: List<ContentDTO?>,item:CarriageContentResponse?) {
        this.contentList = contentList
        // A null item leaves both ids at 0 and clears the shown name.
        productId = item?.id?:0
        contentId = item?.contentId?:0
        binding.selectContentText.text = item?.contentName
        show()
    }

    private fun showPopWindow() {
        // Each entry becomes a (name, id) string pair, which is the form PopListWindow returns on
        // click.
        val contentList = contentList.map { Pair(it?.name.toString(), it?.id.toString()) }
        val popListWindow = PopListWindow()
        // The list is capped at half the screen height minus 80 dp.
        popListWindow.showPop(context, binding.selectContentText,contentList,DisPlayUtils.getScreenHeight()/2 - DensityUtils.dpToPx(80f))
        popListWindow.setOnItemClickListener(object : PopListWindow.OnItemClickListener {
            override fun onItemClick(name: String, id: String) {
                binding.selectContentText.text = name
                contentId = id.toInt()
            }
        })
    }

}
