/*
 * Shows a non-cancelable reminder dialog anchored to the bottom of the screen with a close button
 * and a fork button. Close dismisses the dialog. Fork only forwards to the listener given at
 * construction, which may be null, and leaves the dialog open.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

public class ForkReminderDialog extends BaseDialog {

    private final OnForkConfirmListener listener;

    public ForkReminderDialog(@NonNull Context context, OnForkConfirmListener listener) {
        super(context, R.style.user_fork_dialog);
        setContentView(R.layout.dialog_forks_reminder);
        this.listener = listener;
        View closeButton = this.findViewById(R.id.close);
        View forkButton = this.findViewById(R.id.fork_dialog);
        // Back presses and outside touches do not dismiss the dialog, so the close button is the
        // only in-dialog way to dismiss it.
        this.setCancelable(false);
        closeButton.setOnClickListener(this::onCloseClicked);
        forkButton.setOnClickListener(view -> onForkClicked(listener, view));
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * The dialog is not dismissed here; the listener decides what happens after confirming.
     */
    private static void onForkClicked(OnForkConfirmListener listener, View view) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void show() {

        super.show();

        // The window attributes are adjusted after super.show() and written back with
        // setAttributes so they apply to the shown window.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();

        layoutParams.gravity = Gravity.BOTTOM;

        // -1 is MATCH_PARENT, so the dialog spans the full screen width.
        layoutParams.width = -1;

        // -2 is WRAP_CONTENT, so the height follows the layout.
        layoutParams.height = -2;

        // Clearing the decor padding lets the content reach the screen edges.
        this.getWindow().getDecorView().setPadding(0,0,0,0);

        this.getWindow().setAttributes(layoutParams);

    }

    public interface OnForkConfirmListener {
        void onConfirm();
    }
}
