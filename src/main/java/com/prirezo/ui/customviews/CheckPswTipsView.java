package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.databinding.CheckPswTipsViewBinding;
import com.prirezo.util.CheckStrSpecUtil;

/**
 * The password rules under a new-password field, with a warning line below them. The checks
 * tell whether a password meets the rules (and matches its confirmation) and show the reason in
 * the warning line when it does not.
 */
public class CheckPswTipsView extends FrameLayout {

    private final CheckPswTipsViewBinding binding;

    public CheckPswTipsView(Context context) {
        this(context, null);
    }

    public CheckPswTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckPswTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CheckPswTipsViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.warningTipText.setVisibility(View.GONE);
    }

    /** True when the password meets the rules; otherwise the warning says it is too simple. */
    public boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            hideErrorTip();
            return false;
        }
        if (CheckStrSpecUtil.checkPswIsSimply(password)) {
            showErrorTip(getContext().getString(R.string.psw_simply_warning));
            return false;
        }
        hideErrorTip();
        return true;
    }

    /**
     * True when the password meets the rules and the confirmation is the same; a confirmation
     * that is typed but differs shows the mismatch warning.
     */
    public boolean checkPassword(String password, String confirm) {
        if (!checkPassword(password)) {
            return false;
        }
        if (TextUtils.isEmpty(confirm)) {
            return false;
        }
        if (!password.equals(confirm)) {
            showErrorTip(getContext().getString(R.string.pwd_not_same));
            return false;
        }
        return true;
    }

    public void showErrorTip(String tip) {
        binding.warningTipText.setText(tip);
        binding.warningTipText.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }

    private void hideErrorTip() {
        binding.warningTipText.setVisibility(View.GONE);
    }
}
