package com.prirezo.ui.protocol

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.prirezo.R
import com.prirezo.databinding.DialogProtocolBinding
import com.wangjie.androidbucket.customviews.dialog.BaseDialog

/**
 * Shown when the user does not accept the consent dialog: the app cannot be used without
 * consent, so the user may read the policy or leave the app. It cannot be cancelled by back or an
 * outside touch.
 */
class PrivacyDialog(context: Context, private val listener: PrivacyListener) : BaseDialog(
    context, R.style.protocol_confirm_dialog
) {

    interface PrivacyListener {
        fun onViewPolicy()

        fun onDecline()
    }

    private val binding = DialogProtocolBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        binding.readProtocol.setOnClickListener { listener.onViewPolicy() }
        binding.exitApp.setOnClickListener { listener.onDecline() }
    }
}
