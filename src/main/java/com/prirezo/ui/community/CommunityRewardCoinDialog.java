/*
 * Shows a half-transparent dialog with a fixed coin label and a count set by the caller. Confirm
 * closes it, and so does a back press, which setCancelable(true) allows.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.databinding.DialogCommunityRewardCoinBinding;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

/**
 * Tells the user how many coins an action on a note earned. Confirm closes it.
 */
public class CommunityRewardCoinDialog extends BaseDialog {
    private final DialogCommunityRewardCoinBinding binding;

    public CommunityRewardCoinDialog(@NonNull Context context) {
        super(context, R.style.half_transparent_dialog);
        binding = DialogCommunityRewardCoinBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(true);
        binding.coinTv.setText(R.string.coin);
        binding.confirmTv.setText(R.string.confirm);
        binding.confirmTv.setOnClickListener(v -> dismiss());
    }

    /**
     * Writes the number as plain decimal text, so 15 becomes "15". Call this after construction,
     * because until then the count view holds whatever the layout gives it.
     */
    public void setCoins(int coins) {
        binding.coinCountsTv.setText(String.valueOf(coins));
    }
}
