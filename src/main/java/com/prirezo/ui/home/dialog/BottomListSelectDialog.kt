/*
 * Shows a bottom sheet with a list of (Int, String) pairs and reports which one was tapped. The
 * init block sets the content, the RecyclerView and the click handlers all at construction, so a
 * listener can be set at any point before a tap. A tap forwards the pair to the listener, if there
 * is one, and then dismisses. The cancel text only dismisses.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.prirezo.R
import com.prirezo.databinding.DialogBottomListSelectBinding
import com.prirezo.ui.home.adapter.BottomListSelectAdapter
import com.prirezo.util.onClick
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog

class BottomListSelectDialog(context: Context, private val list: List<Pair<Int, String>>) :
    BaseBottomSheetDialog(context, R.style.bottom_sheet_transparent_dialog) {
    /**
     * Lazy, but first used in init, so the adapter is built when the dialog is constructed, from
     * the list it was given.
     */
    private val adapter by lazy { BottomListSelectAdapter(context, list) }
    private val binding by lazy {
        DialogBottomListSelectBinding.inflate(
            LayoutInflater.from(context), null, false
        )
    }
    private var onItemClickListener: OnItemClickListener? = null

    init {
        setContentView(binding.root)
        // Runs after setContentView, so KeyboardUtils works on the window that already holds this
        // content.
        KeyboardUtils.fixAndroidBug5497(window)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        initListener()
    }

    private fun initListener() {
        // The listener is read when the tap happens, not when this is wired, so one set later
        // still receives the item.
        adapter.setOnItemClickListener {
            onItemClickListener?.onItemClick(it)
            dismiss()
        }
        binding.cancelText.onClick { dismiss() }
    }

    /**
     * Replaces any listener set earlier; only one is kept.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: Pair<Int, String>)
    }
}
