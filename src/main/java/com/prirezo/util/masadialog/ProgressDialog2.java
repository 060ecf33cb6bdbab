/*
 * Builds a loading dialog in code rather than from a layout: a vertical card holding a spinner and
 * a message that stays hidden until a non-empty text is set. show() and dismissDialog() check the
 * showing state first and swallow exceptions, so callers may call them repeatedly or after the
 * activity ends. close() and updateMessage() just forward to dismissDialog() and setMessage().
 */
package com.prirezo.util.masadialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner with a message below it on a dark rounded card. It cannot be
 * cancelled by touching outside; the screen closes it when its work ends.
 */
public class ProgressDialog2 extends Dialog {

    /**
     * Created in the constructor and kept so setMessage() can change its text and visibility after
     * the dialog is built.
     */
    private final TextView messageView;

    public ProgressDialog2(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes below are given in dp and multiplied by density; at density 2.0 the 16dp padding
        // becomes 32px and the 110dp minimum width becomes 220px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * density);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth(Math.round(110 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        root.setBackground(background);
        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams(Math.round(40 * density), Math.round(40 * density)));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        // Starts hidden, so a dialog without a message shows only the spinner.
        messageView.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = Math.round(10 * density);
        root.addView(messageView, params);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded card visible, while the dim
            // amount darkens the screen behind it lightly.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
        setCanceledOnTouchOutside(false);
    }

    /** Replaces the message; an empty message hides the text. */
    public ProgressDialog2 setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Same as setMessage() but without returning the dialog, for use where chaining is not needed.
     */
    public void updateMessage(String message) {
        setMessage(message);
    }

    @Override
    public void show() {
        try {
            // Calling show() while the dialog is already visible does nothing.
            if (!isShowing()) {
                super.show();
            }
        } catch (Exception e) {
            // The owning activity has already gone away.
        }
    }

    public void close() {
        dismissDialog();
    }

    public void dismissDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            // The owning activity has already gone away.
        }
    }
}
