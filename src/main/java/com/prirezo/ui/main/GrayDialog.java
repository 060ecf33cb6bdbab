/*
 * The constructor inflates the dialog layout and centres the window. Only for the MERCARI serve
 * code does it swap in HTML-formatted tips; other kinds keep the layout's own text.
 */
package com.prirezo.ui.main;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import com.prirezo.R;
import com.prirezo.databinding.DialogGrayQualificationBinding;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.GrayVOS;

/**
 * Tells the user that a gray-release service (see Constants.GrayScaleKind) has been opened to
 * them, with the Mercari tips for the Mercari service. Either button closes the dialog.
 */
public class GrayDialog extends BaseDialog {

    private final GrayVOS grayVOS;

    public GrayDialog(Context context, GrayVOS grayVOS) {
        super(context, R.style.protocol_confirm_dialog);
        this.grayVOS = grayVOS;
        DialogGrayQualificationBinding binding = DialogGrayQualificationBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // getWindow can return null, so gravity is set only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        if (isMercari()) {
            // Html.fromHtml renders the markup stored in the string resource instead of showing
            // the tags.
            binding.qualificationTips.setText(Html.fromHtml(context.getString(R.string.mercari_gray_qualification_tips)));
        }
        binding.positiveButton.setOnClickListener(v -> dismiss());
        binding.negativeButton.setOnClickListener(v -> dismiss());
    }

    private boolean isMercari() {
        // A null grayVOS gives false, and TextUtils.equals returns false rather than throwing when
        // the serve code is null.
        return grayVOS != null && TextUtils.equals(Constants.GrayScaleKind.MERCARI, grayVOS.getServeCode());
    }
}
