/*
 * Centered confirmation dialog whose button set and text are chosen by a type string passed to
 * configure(), which both shows the dialog and fills it. The positive button's tag is "go" for the
 * phone-related types and null otherwise. That tag is passed to OnConfirmListener.onConfirm, while
 * the negative button calls onCancel. Both click handlers use the listener captured in the
 * constructor and dismiss only when that listener is non-null.
 */
package com.prirezo.ui.buyplus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

public class ConfirmBuyPlusDialog extends BaseDialog {

    private final TextView titleView;
    private final TextView hintView;
    private final TextView negativeButton;
    private final TextView positiveButton;

    private OnConfirmListener listener;

    public ConfirmBuyPlusDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context, R.style.guys_dialog);
        setContentView(R.layout.dialog_confirm_buy_plus_url);
        titleView = findViewById(R.id.title);
        hintView = findViewById(R.id.hint_details);
        negativeButton = findViewById(R.id.negative);
        positiveButton = findViewById(R.id.positive);
        this.listener = listener;
        positiveButton.setOnClickListener(view -> onPositiveClicked(listener, view));
        negativeButton.setOnClickListener(view -> onNegativeClicked(listener, view));
    }

    /**
     * Turns the button's tag into a String, so onConfirm gets "go" after a "nophone" or
     * "changephone" configure and null for every other type. With a null listener the click does
     * nothing and the dialog stays open.
     */
    private void onPositiveClicked(OnConfirmListener listener, View view) {
        if (listener != null) {
            listener.onConfirm(view.getTag() != null ? String.valueOf(view.getTag()) : null);
            dismiss();
        }
    }

    /**
     * Same null rule as the positive handler: without a listener, onCancel is not called and the
     * dialog is not dismissed.
     */
    private void onNegativeClicked(OnConfirmListener listener, View view) {
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    public void configure(@Nullable String type, @Nullable String title, @Nullable String hint) {
        // Shows first, then resizes: 71.3% of the width reported by Adaptation, centered, with
        // height wrapping content. Zeroing the decor view's padding removes the window's default
        // inset so the content fills that width.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = Adaptation.getInstance().getWidthPercent(71.3F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        titleView.setText(title);
        hintView.setText(hint);
        // Cleared on every call so a "go" tag left from an earlier phone-type configure does not
        // reach onConfirm for a later type.
        positiveButton.setTag(null);
        // "nopermission", "wait" and "nosupport" each get one confirm button and no cancel.
        // TextUtils.equals accepts null, so a null type falls through to the final else.
        if (TextUtils.equals("nopermission", type)) {
            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(getContext().getString(R.string.confirm_in_lottery));
        } else if (TextUtils.equals("nophone", type)) {
            negativeButton.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setText(getContext().getString(R.string.cancel));
            positiveButton.setText(getContext().getString(R.string.go_to));
            positiveButton.setTag("go");
        } else if (TextUtils.equals("changephone", type)) {
            negativeButton.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setText(getContext().getString(R.string.cancel));
            positiveButton.setText(getContext().getString(R.string.go_to));
            positiveButton.setTag("go");
        } else if (TextUtils.equals("wait", type)) {
            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(getContext().getString(R.string.confirm_in_lottery));
        } else if (TextUtils.equals("nosupport", type)) {
            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(getContext().getString(R.string.confirm_in_lottery));
        } else {
            // For a null or unrecognized type the caller's title is overwritten with the generic
            // hint string, while the caller's hint text is kept.
            titleView.setText(getContext().getString(R.string.hint));
            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(getContext().getString(R.string.confirm_in_lottery));
        }

    }

    /**
     * Package-private callback. onConfirm receives the positive button's tag as a String, or null
     * when no tag was set.
     */
    interface OnConfirmListener {

        void onConfirm(@Nullable String tag);

        void onCancel();

    }
    
}
