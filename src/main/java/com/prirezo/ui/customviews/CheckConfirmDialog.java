/*
 * A centered dialog with a close icon, a message, an optional acknowledgement check box, and
 * cancel and confirm buttons, usually built through Builder. The constructor only stores settings.
 * onCreate inflates the layout, binds views with ButterKnife and then applies those settings, so
 * the views exist only after the dialog is created. When confirmRequired is true, confirm stays
 * disabled until the box is checked. Each button runs its optional callback, then dismisses.
 */
package com.prirezo.ui.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirezo.R;
import com.prirezo.util.ViewClickUtils;

public class CheckConfirmDialog extends Dialog {
    /**
     * The title is shown as the check box label, not as a separate heading.
     */
    private final String title, content;
    private final boolean confirmRequired, cancelable;
    /**
     * Filled by the ButterKnife binding in onCreate; null before that and after unbind.
     */
    @BindView(R.id.colse_iv)
    ImageView closeIv;
    @BindView(R.id.content_text)
    TextView contentTv;
    @BindView(R.id.confirm_checkbox)
    CheckBox confirmCheckBox;
    @BindView(R.id.cancel_acButton)
    AppCompatButton cancelBtn;
    @BindView(R.id.confirm_acButton)
    AppCompatButton confirmBtn;
    private final Callback cancelCallback;
    private final Callback confirmCallback;
    private final Callback closeCallback;

    /**
     * Returned by ButterKnife.bind; calling unbind nulls the bound views again.
     */
    Unbinder unbinder;

    public CheckConfirmDialog(@NonNull Context context, String title, String content, boolean confirmRequired, boolean cancelable, Callback cancelCallback, Callback confirmCallback, Callback closeCallback) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmRequired = confirmRequired;
        this.cancelable = cancelable;
        this.cancelCallback = cancelCallback;
        this.confirmCallback = confirmCallback;
        this.closeCallback = closeCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.check_confrim_dialog_layout);
        // Binding must come before bindViews, which uses every bound view.
        unbinder = ButterKnife.bind(this);
        bindViews();
    }

    private void bindViews() {
        // When confirmRequired is false, the box is hidden and confirm starts enabled. When it is
        // true, confirm starts disabled, and onCheckChanged ties its enabled state to the box.
        confirmCheckBox.setVisibility(confirmRequired ? View.VISIBLE : View.GONE);
        confirmBtn.setEnabled(!confirmRequired);
        confirmCheckBox.setText(title);
        contentTv.setText(content);
        closeIv.setOnClickListener(this::onCloseClick);
        cancelBtn.setOnClickListener(this::onCancelClick);
        // Confirm clicks are routed through ViewClickUtils instead of a plain listener.
        ViewClickUtils.setOnClickListener(confirmBtn, this::onConfirmClick);
        confirmCheckBox.setOnCheckedChangeListener(this::onCheckChanged);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(params);
        }
        // cancelable governs only dismissal by touching outside the dialog; back-press
        // cancellation is not changed here.
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Each handler runs its callback only when one was given, then dismisses only if the dialog is
     * still showing, so a callback that already dismissed it causes no second dismiss.
     */
    private void onCloseClick(View view) {
        if(closeCallback != null) {
            closeCallback.run();
        }
        if(isShowing()) {
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        if(cancelCallback != null) {
            cancelCallback.run();
        }
        if(isShowing()) {
            dismiss();
        }
    }

    private void onConfirmClick(View view) {
        if(confirmCallback != null) {
            confirmCallback.run();
        }
        if(isShowing()) {
            dismiss();
        }
    }

    /**
     * Unchecking disables confirm again, so confirm is enabled exactly while the box is checked.
     */
    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        confirmBtn.setEnabled(isChecked);
    }

    public interface OnCheckedListener {
        void onChecked(boolean checked);
    }

    /**
     * Parameterless action used for the cancel, confirm and close callbacks, any of which may be
     * null.
     */
    public interface Callback {
        void run();
    }

    /**
     * Defaults are confirmRequired and cancelable true, with texts and callbacks null. build
     * passes the current values each time, so one Builder can create several dialogs.
     */
    public static class Builder {
        private String title;
        private String content;
        private boolean confirmRequired = true;
        private boolean cancelable = true;
        private Callback cancelCallback;
        private Callback confirmCallback;
        private Callback closeCallback;

        public CheckConfirmDialog build(Context context) {
            return new CheckConfirmDialog(context, title, content, confirmRequired, cancelable, cancelCallback, confirmCallback, closeCallback);
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder confirmRequired(boolean confirmRequired) {
            this.confirmRequired = confirmRequired;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelCallback(Callback cancelCallback) {
            this.cancelCallback = cancelCallback;
            return this;
        }

        public Builder confirmCallback(Callback confirmCallback) {
            this.confirmCallback = confirmCallback;
            return this;
        }

        public Builder closeCallback(Callback closeCallback) {
            this.closeCallback = closeCallback;
            return this;
        }
    }
}
