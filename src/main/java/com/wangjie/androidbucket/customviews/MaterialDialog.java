/*
 * Builds a white rounded card in code inside a plain Dialog: an optional title, then either a
 * scrolling message or a caller's view, then a right-aligned row of up to two borderless buttons
 * in the theme's accent color. Every part starts hidden and a setter shows it, so a dialog given
 * only a message has no title and no buttons. The message and the custom content exclude each
 * other, and whichever setter runs last wins. Sizes go through dp so they scale with screen
 * density, and show fixes the width once the window exists.
 */
package com.wangjie.androidbucket.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Material风格的对话框: 标题, 消息(或自定义内容) 和 取消/确定 两个按钮.
 * The setters return this so calls can be chained; nothing is shown until show().
 * A button click runs its listener (if any) and then dismisses the dialog.
 */
public class MaterialDialog {

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView mTitleView;
    /**
     * Wraps mMessageView; the message is shown and hidden by toggling this scroll view, not the
     * text view.
     */
    private final ScrollView mMessageScroll;
    private final TextView mMessageView;
    private final FrameLayout mContentContainer;
    private final Button mPositiveButton;
    private final Button mNegativeButton;

    public MaterialDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(context);
        // Window features can be requested only before setContentView, which runs at the end of
        // this constructor.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);

        int dp24 = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, dp24, 0, dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(4));
        root.setBackground(background);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // ARGB text colors: the title is black at alpha 0xDE, and the message below uses the
        // lighter alpha 0x8A.
        mTitleView.setTextColor(0xDE000000);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setPadding(dp24, 0, dp24, dp(16));
        mTitleView.setVisibility(View.GONE);
        root.addView(mTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The message and the custom content take weight 1, so a long one shrinks to what the
        // window allows and scrolls instead of pushing the buttons off screen.
        mMessageScroll = new ScrollView(context);
        mMessageView = new TextView(context);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessageView.setTextColor(0x8A000000);
        mMessageView.setLineSpacing(0, 1.2f);
        mMessageView.setPadding(dp24, 0, dp24, dp(8));
        mMessageScroll.addView(mMessageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMessageScroll.setVisibility(View.GONE);
        root.addView(mMessageScroll, weighted());

        mContentContainer = new FrameLayout(context);
        mContentContainer.setPadding(dp24, 0, dp24, dp(8));
        mContentContainer.setVisibility(View.GONE);
        root.addView(mContentContainer, weighted());

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        buttonBar.setPadding(dp(8), dp(4), dp(8), 0);
        int accent = resolveAccentColor(context);
        mNegativeButton = createButton(context, accent);
        mPositiveButton = createButton(context, accent);
        // Added in this order, the negative button sits left of the positive one at the end of the
        // bar; each stays GONE until its setter runs.
        buttonBar.addView(mNegativeButton);
        buttonBar.addView(mPositiveButton);
        root.addView(buttonBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the card's rounded corners show instead of the
            // default dialog background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public MaterialDialog setTitle(CharSequence title) {
        mTitleView.setText(title);
        // A null or empty title hides the title row again.
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public MaterialDialog setTitle(@StringRes int titleId) {
        return setTitle(mContext.getString(titleId));
    }

    public MaterialDialog setMessage(CharSequence message) {
        mMessageView.setText(message);
        // Only a Spanned holding at least one ClickableSpan switches the movement method, and once
        // set it stays for later messages.
        if (message instanceof Spanned
                && ((Spanned) message).getSpans(0, message.length(), ClickableSpan.class).length > 0) {
            // Links handed in as spans respond to taps only with this movement method.
            mMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Showing the message hides any custom content set earlier.
        mMessageScroll.setVisibility(View.VISIBLE);
        mContentContainer.setVisibility(View.GONE);
        return this;
    }

    public MaterialDialog setMessage(@StringRes int messageId) {
        return setMessage(mContext.getText(messageId));
    }

    /**
     * Shows the view in place of the message. A view still attached to an earlier dialog is
     * taken out of it first.
     */
    public MaterialDialog setContentView(View view) {
        // Any earlier custom view is removed first, so the container holds at most one view.
        mContentContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mContentContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Passing null clears the content and hides both the content and the message.
        mContentContainer.setVisibility(view == null ? View.GONE : View.VISIBLE);
        mMessageScroll.setVisibility(View.GONE);
        return this;
    }

    public MaterialDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        bindButton(mPositiveButton, text, listener);
        return this;
    }

    public MaterialDialog setPositiveButton(@StringRes int textId, View.OnClickListener listener) {
        return setPositiveButton(mContext.getString(textId), listener);
    }

    public MaterialDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        bindButton(mNegativeButton, text, listener);
        return this;
    }

    public MaterialDialog setNegativeButton(@StringRes int textId, View.OnClickListener listener) {
        return setNegativeButton(mContext.getString(textId), listener);
    }

    /**
     * A click listener set directly on the returned button replaces the one from bindButton, and
     * with it the automatic dismiss.
     */
    public Button getPositiveButton() {
        return mPositiveButton;
    }

    public Button getNegativeButton() {
        return mNegativeButton;
    }

    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MaterialDialog setTextIsSelectable(boolean selectable) {
        mMessageView.setTextIsSelectable(selectable);
        return this;
    }

    /**
     * The mask is applied to the message already set as well as to later ones.
     */
    public MaterialDialog setAutoLinkMask(int mask) {
        mMessageView.setAutoLinkMask(mask);
        // Setting the same text again makes the TextView run the new mask over it, because links
        // are detected when text is set.
        mMessageView.setText(mMessageView.getText());
        return this;
    }

    public MaterialDialog setMessageGravity(int gravity) {
        mMessageView.setGravity(gravity);
        return this;
    }

    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            // Width is 85% of the shorter screen side, so it is the same in both orientations: on
            // a 1080 x 2340 pixel screen, 1080 * 0.85 = 918.
            int width = (int) (Math.min(dm.widthPixels, dm.heightPixels) * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        // Dismissing a dialog that is not showing does nothing here.
        if (mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window's activity is already gone
            }
        }
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    private void bindButton(Button button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener runs before dismiss, so the dialog is still showing while it reads or
        // changes the views.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    private Button createButton(Context context, int textColor) {
        // Passing borderlessButtonStyle as the default style attribute gives a flat button with no
        // filled background.
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setAllCaps(false);
        button.setMinWidth(dp(64));
        button.setVisibility(View.GONE);
        return button;
    }

    private static int resolveAccentColor(Context context) {
        // Reads colorAccent from the context's theme; 0xFF009688 is used when the theme does not
        // set it, and the TypedArray is recycled either way.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, 0xFF009688);
        } finally {
            a.recycle();
        }
    }

    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, dp(24) is 24 * 2.75 + 0.5 = 66.5, cast down to
     * 66.
     */
    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
