/*
 * Collects a comment in a bottom sheet and hands it to OnSendMessage, optionally as a reply to a
 * NoteComment. show(noteComment) stores the reply target. onStart turns that target into the
 * visible at-label and subId, then raises the keyboard. The send button validates and reports the
 * text, and dismiss clears the input, subId and target so each showing starts fresh.
 */
package com.prirezo.ui.community

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.prirezo.R
import com.prirezo.databinding.DialogInputCommunityBinding
import com.prirezo.util.MasaTextUtil
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.MasaToastUtil
import valrovik.com.provider.http.response.NoteComment

class InputDialog(context: Context, private val sendMessage: OnSendMessage?) : BaseBottomSheetDialog(context, R.style.bottom_sheet_input_dialog, null, false) {

    /**
     * Lazy, but first touched in init by setContentView, so the layout is inflated when the dialog
     * is constructed.
     */
    private val binding by lazy {
        DialogInputCommunityBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Trimmed, so input made only of whitespace counts as empty.
     */
    private val inputText: String
        get() = binding.inputBlank.text.toString().trim()

    private var subId = ""
    private var noteComment: NoteComment? = null

    /**
     * Use this instead of plain show() to set the reply target; null means a top-level comment.
     */
    fun show(noteComment: NoteComment?) {
        this.noteComment = noteComment
        show()
    }

    init {
        setContentView(binding.root)
        binding.send.apply {
            setOnClickListener {
                if (TextUtils.isEmpty(inputText)) {
                    MasaToastUtil.showToast(context.getString(R.string.content_cannot_be_empty))
                    return@setOnClickListener
                }
                // Input made only of digits is rejected as well.
                if (MasaTextUtil.isNumeric(inputText)) {
                    MasaToastUtil.showToast(context.getString(R.string.please_dont_use_number_comment))
                    return@setOnClickListener
                }
                // subId is still empty here when the dialog was not opened for a reply.
                sendMessage?.onTextCallback(inputText, subId)
                sendMessage?.onCommentAdded(inputText,noteComment)
                dismiss()
            }
        }
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.inputBlank)
        binding.inputBlank.setText("")
        subId = ""
        noteComment = null
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        binding.atWho.visibility = if (noteComment == null) View.GONE else View.VISIBLE
        noteComment?.let {
            subId = it.id
            binding.atWho.text = String.format(context.getString(R.string.community_at_templete), it.commentUser.name)
        }
        binding.inputBlank.isFocusable = true
        binding.inputBlank.isFocusableInTouchMode = true
        binding.inputBlank.requestFocus()
        // API 33 and up raise the keyboard through the window insets controller; older versions
        // use KeyboardUtils.
        if (Build.VERSION.SDK_INT >= 33) {
            window?.let {
                val controller = WindowCompat.getInsetsController(it, binding.inputBlank)
                controller?.show(WindowInsetsCompat.Type.ime())
            }
        } else {
            KeyboardUtils.showSoftInput(binding.inputBlank)
        }
    }

}
