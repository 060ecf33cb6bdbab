/*
 * Wraps a full-width dialog that has an optional title, optional content text, and either a
 * negative/positive button pair or one single button. Callers configure it through chained setters
 * and then display it with showIfAlive. Each button's default click only dismisses the dialog, and
 * the button setters replace that listener with the caller's own. Choosing dual or single mode
 * toggles the vertical divider and the buttons as a group. dismiss hides the title, content and
 * all buttons, so a reused instance shows only what the setters reveal again.
 */
package com.prirezo.ui.lottery;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

public class LuckyDrawBaseDialog extends BaseDialog {
    private TextView titleView;
    private View horizontalDivider;
    private View verticalDivider;
    private TextView negativeButton;
    private TextView positiveButton;
    private TextView contentView;
    private TextView singleButton;
    private ConstraintLayout dialogLayout;

    public LuckyDrawBaseDialog(Context context) {
        super(context, R.style.select_mall_dialog);
        // The cast makes an Activity context a precondition: any other Context throws
        // ClassCastException here, and showIfAlive depends on this owner.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_lucky_draw_base);
        // Setting MATCH_PARENT on the window attributes makes the dialog span the screen width.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        initViews();
    }

    private void initViews() {
        dialogLayout = findViewById(R.id.cart_dialog);
        titleView = findViewById(R.id.cart_dialog_title);
        horizontalDivider = findViewById(R.id.horizon_divide_line);
        verticalDivider = findViewById(R.id.vertical_divide_line);
        negativeButton = findViewById(R.id.cart_dialog_negative_button);
        positiveButton = findViewById(R.id.cart_dialog_positive_button);
        contentView = findViewById(R.id.cart_dialog_content);
        // These defaults let every button close the dialog when no listener is supplied; the
        // public setters overwrite them.
        negativeButton.setOnClickListener(this::onNegativeClick);
        positiveButton.setOnClickListener(this::onPositiveClick);
        singleButton = findViewById(R.id.single_button);
        singleButton.setOnClickListener(this::onSingleClick);
    }

    /**
     * Consumes only the first press of the back key (repeat count 0). Returning false lets repeats
     * and every other key go through normal handling.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    private void onNegativeClick(View view) {
        dismiss();
    }

    private void onPositiveClick(View view) {
        dismiss();
    }

    private void onSingleClick(View view) {
        dismiss();
    }

    private void onSingleDismissClick(View view) {
        dismiss();
    }

    private void showSingleButtonMode() {
        verticalDivider.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        singleButton.setVisibility(View.VISIBLE);
    }

    private void showDualButtonMode() {
        verticalDivider.setVisibility(View.VISIBLE);
        positiveButton.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        singleButton.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        // Every optional part is hidden before the real dismiss, so a later show without
        // setTitleText or setContent shows neither.
        titleView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        verticalDivider.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        singleButton.setVisibility(View.GONE);
        super.dismiss();
    }

    /**
     * With cancelable off and the key listener consuming back presses, only a button whose
     * listener dismisses can close the dialog.
     */
    public LuckyDrawBaseDialog forbidCancel() {
        setCancelable(false);
        setOnKeyListener(LuckyDrawBaseDialog::isBackKey);
        return this;
    }

    public LuckyDrawBaseDialog setContent(String content) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(content);
        return this;
    }

    /**
     * The given listener fully replaces the dismiss default, so it must call dismiss itself if the
     * dialog should close.
     */
    public LuckyDrawBaseDialog setNegativeButton(String content, View.OnClickListener listener) {
        negativeButton.setText(content);
        negativeButton.setOnClickListener(listener);
        showDualButtonMode();
        return this;
    }

    public LuckyDrawBaseDialog setPositiveButton(String content, View.OnClickListener listener) {
        positiveButton.setText(content);
        positiveButton.setOnClickListener(listener);
        showDualButtonMode();
        return this;
    }

    /**
     * Switches to single mode before applying the text. A later setNegativeButton or
     * setPositiveButton call switches back to dual mode, so the last mode setter called decides
     * the layout.
     */
    public LuckyDrawBaseDialog setSingleButton(String content, View.OnClickListener listener) {
        showSingleButtonMode();
        singleButton.setText(content);
        singleButton.setOnClickListener(listener);
        return this;
    }

    public LuckyDrawBaseDialog setTitleText(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    /**
     * show is skipped while the owner Activity is finishing; the dialog is returned in either case
     * so the chain can continue.
     */
    public LuckyDrawBaseDialog showIfAlive() {
        if (!getOwnerActivity().isFinishing()) {
            show();
        }
        return this;
    }

    /**
     * Restores the plain dismiss behaviour on the single button and keeps whatever text it already
     * has.
     */
    public LuckyDrawBaseDialog setSingleDismissButton() {
        singleButton.setOnClickListener(this::onSingleDismissClick);
        showSingleButtonMode();
        return this;
    }
}
