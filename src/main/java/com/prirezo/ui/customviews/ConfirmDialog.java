/*
 * A centered confirmation dialog with an optional title, message, extra content view and two
 * buttons. It is built either from the public constructor or from Builder. The layout is inflated
 * and bound with ButterKnife in onCreate, and setupViews then applies the stored settings.
 * showWithData attaches a value of type T, and both callbacks receive it when their button is
 * tapped.
 */
package com.prirezo.ui.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirezo.R;
import com.prirezo.util.ViewClickUtils;

/**
 * T is the type of the value passed to the button callbacks through showWithData.
 */
public class ConfirmDialog<T> extends Dialog {



    @Nullable
    private final ConfirmCallback confirmCallback;
    @Nullable
    private final ConfirmCallback cancelCallback;
    @BindView(R.id.dialog_common_confrim_tip_content)
    TextView contentTv;
    @BindView(R.id.dialog_common_confrim_confrim_tv)
    TextView confirmTv;
    @BindView(R.id.dialog_common_confrim_cancel_tv)
    TextView cancelTv;
    @BindView(R.id.dialog_common_confrim_titile_tv)
    TextView titleTv;
    @BindView(R.id.dialog_common_confrim_content_ly)
    LinearLayout contentLy;
    private final String content;

    /**
     * Left empty unless given, which hides the title view in setupViews.
     */
    private String title = "";
    private String confirmText;
    private String cancelText;
    private @Nullable
    View contentView;
    // 是否在空白处可点击关闭
    private boolean cancelable = true;

    private Unbinder unbinder;
    /**
     * Set by showWithData and read only when a button is clicked.
     */
    private T data;

    /**
     * 仅包含内容与回调的对话框
     */
    public ConfirmDialog(@NonNull Context context, String content, @Nullable ConfirmCallback confirmCallback, @Nullable ConfirmCallback cancelCallback) {
        super(context, R.style.half_transparent_dialog);
        this.content = content;
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
    }

    /**
     * Reached only through Builder.build.
     */
    private ConfirmDialog(
            @NonNull Context context,
            String title,
            String content,
            String confirmText,
            String cancelText,
            @Nullable View contentView,
            boolean cancelable,
            @Nullable ConfirmCallback confirmCallback,
            @Nullable ConfirmCallback cancelCallback
    ) {
        super(context, R.style.half_transparent_dialog);
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        this.content = content;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.contentView = contentView;
        this.cancelable = cancelable;
    }

    /**
     * Must run after ButterKnife.bind in onCreate because it uses the bound views.
     */
    private void setupViews() {
        if (confirmCallback != null) {
            // The lambda reads data at click time, not when the listener is set.
            ViewClickUtils.setOnClickListener(confirmTv, v -> confirmCallback.onConfirm(data));
        }
        if (cancelCallback != null) {
            // Without a cancel callback, this dialog sets no listener on the cancel view.
            cancelTv.setOnClickListener(this::onCancelClick);
        }

        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
            contentTv.setVisibility(View.VISIBLE);
        } else {
            contentTv.setVisibility(View.GONE);
        }
        // Null or empty button texts leave the layout's own text in place.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmTv.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        // The view is added once, in onCreate, into the container that the layout provides.
        if (null != contentView) {
            contentLy.setVisibility(View.VISIBLE);
            contentLy.addView(contentView);
        }
        // The window is sized to its content and centered.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(cancelable);
    }

    private void onCancelClick(View v) {
        cancelCallback.onConfirm(data);
    }

    public void showWithData(T t) {
        super.show();
        // Storing data after show() still works on first show. onCreate runs inside show() but
        // only registers listeners that read data later.
        this.data = t;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_confrim);
        unbinder = ButterKnife.bind(this);
        setupViews();
    }

    /**
     * Used for both buttons; cancel also calls onConfirm.
     */
    public interface ConfirmCallback<T> {
        void onConfirm(T data);
    }

    /**
     * Collects settings and hands them to the private constructor. Anything not set stays null,
     * and cancelable defaults to true.
     */
    public static class Builder<T> {
        private String title;
        private String content;
        private String confirmText;
        private String cancelText;
        private View contentView;
        @Nullable
        private ConfirmCallback confirmCallback;
        @Nullable
        private ConfirmCallback cancelCallback;
        private boolean cancelable = true;

        public ConfirmDialog build(Context context) {
            return new ConfirmDialog(
                    context,
                    title,
                    content,
                    confirmText,
                    cancelText,
                    contentView,
                    cancelable,
                    confirmCallback,
                    cancelCallback);
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmCallback(@Nullable ConfirmCallback confirmCallback) {
            this.confirmCallback = confirmCallback;
            return this;
        }

        public Builder setCancelCallback(@Nullable ConfirmCallback cancelCallback) {
            this.cancelCallback = cancelCallback;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }
}
