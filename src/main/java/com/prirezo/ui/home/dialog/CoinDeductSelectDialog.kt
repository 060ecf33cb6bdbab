/*
 * Shows a bottom sheet where the user picks whether to pay part of an order with coins, and how
 * many, within the minimum and maximum from a CoinPayDTO. The chosen number lives in currentCount
 * and is mirrored in the etCoin field. The plus and minus buttons and the text watcher keep it at
 * or below the maximum, while checkMiniCoin raises it to the minimum on confirm, on dismiss and
 * when the keyboard hides. Confirm passes the count to the listener when cbUse is checked, or null
 * otherwise. The keyboard listener is registered in onStart and removed in onStop.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.blankj.utilcode.util.KeyboardUtils
import com.prirezo.R
import com.prirezo.databinding.DialogCoinDeductSelectBinding
import com.prirezo.ui.webview.WebCommonActivity
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.response.CoinPayDTO

/**
 * The sheet is sized to 60% of the screen height.
 */
class CoinDeductSelectDialog(context: Context, coinPayDTO: CoinPayDTO) :
    BaseBottomSheetDialog(
        context,
        R.style.bottom_sheet_transparent_dialog,
        DisPlayUtils.getPercentScreenHeight(
            0.6f
        )
    ) {

    interface OnClickListener {
        /**
         * Receives the entered count when coins are used, or null when the user chose not to use
         * them.
         */
        fun onConfirm(coin: Int?)
    }

    private var onClickListener: OnClickListener? = null
    /**
     * A missing minimum or maximum in the DTO counts as 0.
     */
    private val miniCoin = if (coinPayDTO.miniUseCoin != null) {
        coinPayDTO.miniUseCoin ?: 0
    } else {
        0
    }
    private val maxCoin = if (coinPayDTO.maxUseCoin != null) {
        coinPayDTO.maxUseCoin ?: 0
    } else {
        0
    }
    /**
     * Starts at maxCoin and is changed by the buttons and by typing.
     */
    private var currentCount = 0
    private val binding by lazy {
        DialogCoinDeductSelectBinding.inflate(LayoutInflater.from(context), null, false)
    }
    /**
     * Read fresh from the field on each access.
     */
    private val etCoinCount: String get() = binding.etCoin.text.toString().trim()

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener { dismiss() }
        // Fills {0} with the total coins and {1} with the maximum; a null holdTips leaves the text
        // null.
        binding.tvHoldTips.text = coinPayDTO.holdTips?.replace("{0}", "${coinPayDTO.totalCoin}")
            ?.replace("{1}", "${coinPayDTO.maxUseCoin}")
        binding.tvUseTips.text = coinPayDTO.useTips
        // With a maximum of 500 the field opens as "500", but cbNotUse starts checked, so
        // confirming at once sends null.
        currentCount = maxCoin
        binding.cbUse.text = context.getString(R.string.deduct_jpy).format(currentCount)
        binding.etCoin.setText("$currentCount")
        binding.cbNotUse.isChecked = true

        // When max is below min, no count is valid, so the dialog is never shown.
        if (maxCoin < miniCoin) {
            showToastMessage(context.getString(R.string.not_available))
            super.dismiss()
        }
        binding.tvUseTipsDetail.setOnClickListener {
            context.startActivity(
                WebCommonActivity.newIntent(
                    context,
                    Constants.getCoinExplain()
                )
            )
        }
        // cbUse and cbNotUse are kept mutually exclusive by hand.
        binding.cbUse.setOnClickListener {
            binding.etCoin.clearFocus()
            binding.cbUse.isChecked = true
            binding.cbNotUse.isChecked = false
        }
        binding.cbNotUse.setOnClickListener {
            binding.etCoin.clearFocus()
            binding.cbNotUse.isChecked = true
            binding.cbUse.isChecked = false
        }
        binding.btnConfirm.setOnClickListener {
            // When the value is empty or below the minimum, it is reset and the dialog stays open.
            if (checkMiniCoin()) return@setOnClickListener
            if (binding.cbUse.isChecked) {
                onClickListener?.onConfirm(etCoinCount.toInt())
            } else {
                onClickListener?.onConfirm(null)
            }
            dismiss()
        }
        // With a minimum of 100 and a count of 100, the count drops to 99 and is clamped back to
        // 100.
        binding.ivReduceCoin.setOnClickListener {
            binding.etCoin.clearFocus()
            currentCount--
            if (currentCount <= miniCoin) {
                currentCount = miniCoin
            }

            binding.etCoin.setText("$currentCount")
        }
        binding.ivAddCoin.setOnClickListener {
            binding.etCoin.clearFocus()
            currentCount++
            if (currentCount >= maxCoin) {
                currentCount = maxCoin
            }

            binding.etCoin.setText("$currentCount")
        }
        binding.etCoin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Both buttons are re-enabled first, then disabled again at the bounds. Setting the
            // text to the maximum re-enters this method with that value, which takes the else
            // branch. Typing 800 against a maximum of 500 shows "500", a toast, and a disabled
            // plus button. Values below the minimum are accepted here, and empty text leaves the
            // count unchanged.
            override fun afterTextChanged(s: Editable?) {
                binding.ivAddCoin.isEnabled = true
                binding.ivReduceCoin.isEnabled = true

                s?.toString()?.let {
                    if (s.isNotEmpty()) {
                        val number = it.toInt()
                        if (number > maxCoin) {
                            currentCount = maxCoin
                            binding.etCoin.setText("$currentCount")
                            showToastMessage(context.getString(R.string.coin_use_error_tip))
                        } else {
                            currentCount = number
                        }

                        // Moves the cursor to the end after a programmatic setText.
                        binding.etCoin.setSelection(etCoinCount.length)
                        binding.cbUse.text =
                            context.getString(R.string.deduct_jpy).format(currentCount)

                        if (number >= maxCoin) {
                            binding.ivAddCoin.isEnabled = false
                        }

                        if (number <= miniCoin) {
                            binding.ivReduceCoin.isEnabled = false
                        }
                    }
                }
            }
        })
    }

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    /**
     * Returns true after resetting to the minimum, so callers stop. With a minimum of 100, "30"
     * becomes "100" with a toast.
     */
    private fun checkMiniCoin(): Boolean {
        if (etCoinCount.isEmpty() || (etCoinCount.toInt() < miniCoin)) {
            currentCount = miniCoin
            binding.etCoin.setText("$currentCount")
            showToastMessage(context.getString(R.string.coin_min_error_tip).format(miniCoin))
            binding.cbUse.text = context.getString(R.string.deduct_jpy).format(currentCount)
            binding.etCoin.clearFocus()
            return true
        }

        return false
    }

    // A soft input height of 0 means the keyboard has been hidden
    private fun onKeyboardHidden(height: Int) {
        if (height == 0) {
            checkMiniCoin()
        }
    }

    override fun show() {
        // Matches the range check in init, so an impossible range is never displayed.
        if (maxCoin < miniCoin) return
        super.show()
    }

    override fun dismiss() {
        window?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        // Corrects a too-small value on every close path, including the close button.
        checkMiniCoin()
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()

        // Clearing focus keeps the keyboard down when the sheet appears.
        binding.etCoin.clearFocus()
        window?.let {
            KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                onKeyboardHidden(height)
            }
        }
    }

    override fun onStop() {
        window?.let {
            // Pairs with the registration in onStart so the listener does not outlive the visible
            // dialog.
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        super.onStop()
    }
}
