/*
 * A centred, full-width dialog built from a view binding with three ways out: the close button,
 * the confirm button and the bottom view all dismiss it, and nothing else is reported.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.databinding.DialogExplainRefreshBinding;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

/**
 * Explains the refresh of the auction favourites (how the refresh counts work). Close and
 * confirm both dismiss it.
 */
class ExplainRefreshDialog extends BaseDialog {

    ExplainRefreshDialog(@NonNull Context context) {
        super(context, R.style.guys_dialog);
        DialogExplainRefreshBinding binding = DialogExplainRefreshBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> dismiss());
        binding.bottomView.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        // The attributes are set after super.show(), so every show re-applies centre gravity, full
        // width and content height to the window.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
