package com.prirezo.ui.protocol

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.prirezo.R
import com.prirezo.databinding.DialogProtocolDetailBinding
import com.wangjie.androidbucket.customviews.dialog.BaseDialog

/**
 * The consent dialog shown at first start: a summary of the user agreement and privacy policy
 * with "accept" and "not accept". It cannot be cancelled by back or an outside touch; the
 * listener decides what each button does.
 */
class PermissionDialog(context: Context, private val listener: PermissionListener) : BaseDialog(
    context, R.style.protocol_confirm_dialog
) {

    interface PermissionListener {
        fun onReject()

        fun onAgree()
    }

    private val binding = DialogProtocolDetailBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        binding.acceptProtocolButton.setOnClickListener { listener.onAgree() }
        binding.notAcceptButton.setOnClickListener { listener.onReject() }
    }
}
