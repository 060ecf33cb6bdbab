/*
 * Modal loading dialog showing a message and an animated image from an inflated layout; show
 * starts the animation and dismiss stops it. Setters return the dialog for chaining, and a
 * DismissListener hears only back-key releases while the dialog is showing.
 */
package com.prirezo.ui.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirezo.R;

public class ProgressDialog extends Dialog implements DialogInterface.OnKeyListener {
    View contentView;

    TextView textView;

    ImageView imageView;

    private final Context context;

    AnimationDrawable animationDrawable;

    private DismissListener dismissListener;

    public ProgressDialog(Context context) {
        // Uses the app's message-box style as the default theme.
        this(context, R.style.kf5messagebox_style);
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated without a parent; setContentView then gives it the window's layout params,
        // which wrapContent edits.
        contentView = LayoutInflater.from(context).inflate(R.layout.kf5_progress_bar, null);
        textView = contentView.findViewById(R.id.kf5_progress_dialog_text);
        imageView = contentView.findViewById(R.id.kf5_image_view);
        imageView.setImageResource(R.drawable.kf5_loading_anim_drawable);
        // The cast needs the loading drawable to be an animation list, or construction throws.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();

        setContentView(contentView);

        // Touches outside do not cancel by default; the back key still does until
        // setCancelableOnTouchOutside(false).
        setCanceledOnTouchOutside(false);

        setOnKeyListener(this);
    }

    public ProgressDialog setCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        return this;
    }

    public ProgressDialog setMessage(String message) {
        // A null or empty message keeps the text already shown.
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
        return this;
    }

    /**
     * Only onKey calls this listener; calls to dismiss() or cancel() do not.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {
        // Any exception from dismissing is printed and swallowed instead of reaching the caller.
        try {
            super.dismiss();
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks the content to its own size and removes the dim behind the dialog; the window can be
     * null, so it is checked.
     */
    public ProgressDialog wrapContent() {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0);
        }
        return this;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key up is reported, so one back press notifies once. Returning false leaves
        // the default back handling in place.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && isShowing()) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
        return false;
    }


    @Override
    public void show() {
        try {
            // A second show is ignored, so the animation is not restarted; exceptions are printed
            // and swallowed as in dismiss.
            if (!isShowing()) {
                super.show();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}
