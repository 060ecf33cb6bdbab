/*
 * A modal dialog that asks the user to confirm one of three actions and reports the choice through
 * a HandleConfirmListener. showWithMode sets the mode, the listener, the title and which widgets
 * are visible. The shared click handler later reads that mode to decide whether a typed reason is
 * required and which callback to fire. Every mode except agree hides the cancel button and shows
 * the reason field.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

public class GdHandleConfirmDialog extends BaseDialog {

    public static int MODE_AGREE = 0;
    public static int MODE_REJECT = 1;
    public static int MODE_CANCEL = 2;
    /**
     * Read by the confirm click and replaced on each showWithMode call, so one instance can be
     * reused for different modes.
     */
    private int mode = MODE_AGREE;

    private HandleConfirmListener listener;

    /**
     * One of these is called per successful confirm; onReject and onCancelOrder receive the
     * non-empty text from the reason field.
     */
    interface HandleConfirmListener {
        void onAgree();
        void onReject(String reason);
        void onCancelOrder(String reason);
    }

    private final TextView titleView;
    private final EditText editContent;
    private final AppCompatButton cancelButton;
    public GdHandleConfirmDialog(@NonNull Context context) {
        super(context, R.style.share_dialog);
        setContentView(R.layout.diaalog_gd_handle_confirm);
        this.titleView = findViewById(R.id.title);
        this.editContent = findViewById(R.id.edit_content);
        this.cancelButton = findViewById(R.id.cancel);
        // Close and cancel only dismiss, so neither of them reaches the listener.
        findViewById(R.id.close).setOnClickListener(clickListener);
        findViewById(R.id.cancel).setOnClickListener(clickListener);
        findViewById(R.id.confirm).setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel:
                    if (isShowing()) {
                        dismiss();
                    }
                    break;
                case R.id.close:
                    if (isShowing()) {
                        dismiss();
                    }
                    break;
                case R.id.confirm:
                    String content = editContent.getText().toString();
                    // In reject or cancel mode an empty reason shows a toast and returns, leaving
                    // the dialog open; agree mode never checks the field, which is hidden then.
                    if (mode != MODE_AGREE
                            && TextUtils.isEmpty(content)) {
                        showToastMessage(mode == MODE_REJECT ?
                                getContext().getString(R.string.input_reject_reason_plz)
                                : getContext().getString(R.string.please_input_remove_reason));
                        return;
                    }
                    // With no listener the confirm press returns here and the dialog stays open.
                    if (listener == null) return;
                    if (mode == MODE_REJECT) {
                        listener.onReject(content);
                    } else if (mode == MODE_CANCEL){
                        listener.onCancelOrder(content);
                    } else {
                        listener.onAgree();
                    }
                    if (isShowing()) {
                        dismiss();
                    }
                    break;
            }
        }
    };

    public void showWithMode(int mode, String id, HandleConfirmListener listener) {
        // The window is shown first, and its layout parameters are set at the end of this method
        // after the content is configured.
        super.show();
        this.mode = mode;
        this.listener = listener;
        // Clears text left from a previous showing so an old reason is not sent again.
        this.editContent.setText("");
        if (mode == MODE_AGREE) {
            titleView.setText(R.string.question_for_agree_user_join_in_group);
            editContent.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        } else if (mode == MODE_REJECT) {
            titleView.setText(getContext().getString(R.string.input_reject_reason_plz));
            editContent.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        } else {
            titleView.setText(String.format(getContext().getString(R.string.cancel_order_reason_tip), id));
            editContent.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width comes from Adaptation.getWidthPercent(65), while the height wraps the content.
        lp.width = Adaptation.getInstance().getWidthPercent(65);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
