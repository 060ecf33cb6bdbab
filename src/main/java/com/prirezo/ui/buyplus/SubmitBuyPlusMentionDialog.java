/*
 * Shows a non-cancelable hint dialog anchored to the bottom edge at full width, which the user
 * closes only through the i_know button.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

public class SubmitBuyPlusMentionDialog extends BaseDialog {
    public SubmitBuyPlusMentionDialog(@NonNull Context context) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_hint_submit_mention);
        // Back presses and outside taps won't dismiss it, so the i_know listener below is the only
        // exit.
        setCancelable(false);
        findViewById(R.id.i_know).setOnClickListener(this::onKnowClicked);
    }

    private void onKnowClicked(View view) {
        dismiss();
    }

    @Override
    public void show() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Clearing the decor view's padding lets the content reach both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        super.show();
    }
}
