/*
 * Builds a rounded white message dialog entirely in code: the constructor sets up an empty
 * vertical root and the window size, then build appends the title, the scrolling message, the
 * custom view, a divider and the button row in that order. Every factory creates a new dialog and
 * calls build once on it, differing only in the arguments it fixes. The buttons close the dialog
 * before their listener runs, and showDialog and dismissDialog swallow exceptions raised when the
 * owning window is gone.
 */
package com.prirezo.util.masadialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The app's message dialog: an optional title, a message (links in it are clickable), an
 * optional custom view and one or two buttons. A button click closes the dialog and then calls
 * its listener with the button. The static factories build the variants the screens use; none of
 * them shows the dialog, the caller does with showDialog(), display() or show().
 */
public class MasaDialog extends Dialog {

    /** Builder reached as a field by callers that build a message dialog. */
    public static final Builder builder = new Builder();

    /**
     * Parsed once when the class loads and shared by build and createButton for the title and
     * message text, the two button labels and the divider lines.
     */
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_POSITIVE = Color.parseColor("#FF6868");
    private static final int COLOR_NEGATIVE = Color.parseColor("#999999");
    private static final int COLOR_DIVIDER = Color.parseColor("#E1E1E1");

    /**
     * Vertical container that is the dialog's whole content; build adds every part to it, top to
     * bottom.
     */
    private final LinearLayout root;

    public MasaDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of root show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen width, e.g. 1080 px gives 864; the height follows the
            // content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Converts dp to pixels with rounding: 8 dp at density 2.75 is 22 px.
     */
    private static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Each part below is appended to root, so the order of these steps is the order on screen.
     * Every factory calls it exactly once on a fresh dialog. It returns this so that a factory can
     * hand the dialog back in one expression.
     */
    protected MasaDialog build(CharSequence title, CharSequence message, View customView,
                             CharSequence positiveText, View.OnClickListener positiveListener,
                             CharSequence negativeText, View.OnClickListener negativeListener,
                             boolean singleButton, boolean cancelable) {
        Context context = getContext();
        int padding = dp(context, 20);
        // A null or empty title adds no title view, so the message then starts at the top.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(COLOR_TEXT);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(padding, padding, padding, 0);
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(COLOR_TEXT);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setLineSpacing(dp(context, 3), 1f);
            // Makes clickable spans in the message respond to taps. The ScrollView lets a long
            // message scroll instead of pushing the buttons off the screen.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setPadding(padding, padding, padding, padding);
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(messageView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            root.addView(scrollView, params);
        }
        if (customView != null) {
            // A view that already has a parent cannot be added again (addView throws
            // IllegalStateException), so a custom view still attached elsewhere is detached first.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Half the padding is used above and below: at density 2, padding is 40 px and the
            // margins are 40, 20, 40, 20.
            params.setMargins(padding, padding / 2, padding, padding / 2);
            root.addView(customView, params);
        }
        View divider = new View(context);
        divider.setBackgroundColor(COLOR_DIVIDER);
        // A 1 px line separates the content from the button row, which is 48 dp high.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
        // There are two buttons only when singleButton is false and a negative text or listener is
        // given. buildConfirmDialog passes the cancel text, so it gets two buttons; createDialog
        // with both negative arguments null gets one, even when singleButton is false.
        boolean twoButtons = !singleButton && (negativeText != null || negativeListener != null);
        if (twoButtons) {
            // An empty negative text falls back to the platform cancel label. The negative button
            // sits on the left, followed by a 1 px vertical line.
            CharSequence text = TextUtils.isEmpty(negativeText) ? context.getString(android.R.string.cancel) : negativeText;
            // Width 0 with weight 1 on each button splits the row evenly between them.
            buttons.addView(createButton(text, COLOR_NEGATIVE, negativeListener),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            View line = new View(context);
            line.setBackgroundColor(COLOR_DIVIDER);
            buttons.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The positive button is always added, on the right or alone. An empty text falls back to
        // the platform OK label.
        CharSequence text = TextUtils.isEmpty(positiveText) ? context.getString(android.R.string.ok) : positiveText;
        buttons.addView(createButton(text, COLOR_POSITIVE, positiveListener),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // When cancelable is false, neither the back key nor a touch outside closes the dialog, so
        // only a button does.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * The click first closes the dialog and then calls the listener; a null listener gives a
     * button that only closes.
     */
    private TextView createButton(CharSequence text, int color, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return button;
    }

    /** Shows the dialog unless its window is gone; returns this dialog. */
    public MasaDialog showDialog() {
        // isShowing skips a second show of a dialog that is already visible. Any exception from
        // show leaves the dialog unshown, and the method still returns this.
        try {
            if (!isShowing()) {
                show();
            }
        } catch (Exception e) {
            // The owning activity has already gone away.
        }
        return this;
    }

    public MasaDialog display() {
        return showDialog();
    }

    /**
     * Closes only a dialog that is showing; exceptions from dismiss are dropped the same way as in
     * showDialog.
     */
    public void dismissDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            // The owning activity has already gone away.
        }
    }

    /**
     * Returns a ProgressDialog2 built with the given theme and message, not a MasaDialog, and does
     * not show it.
     */
    public static ProgressDialog2 createProgressDialog(Context context, String message, int theme) {
        ProgressDialog2 dialog = new ProgressDialog2(context, theme);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Adds no custom view; the other arguments go to build unchanged.
     */
    public static MasaDialog createDialog(Context context, CharSequence title, CharSequence message,
                                          CharSequence positiveText, View.OnClickListener positiveListener,
                                          CharSequence negativeText, View.OnClickListener negativeListener,
                                          boolean singleButton, boolean cancelable) {
        return new MasaDialog(context).build(title, message, null, positiveText, positiveListener,
                negativeText, negativeListener, singleButton, cancelable);
    }

    public static MasaDialog createCommonDialog(Context context, CharSequence title, CharSequence message,
                                                CharSequence positiveText, View.OnClickListener positiveListener,
                                                CharSequence negativeText, View.OnClickListener negativeListener,
                                                boolean singleButton, boolean cancelable) {
        return createDialog(context, title, message, positiveText, positiveListener, negativeText,
                negativeListener, singleButton, cancelable);
    }

    /**
     * Same as createDialog. It still gives one button when singleButton is true or when both
     * negative arguments are null.
     */
    public static MasaDialog createTwoButtonDialog(Context context, CharSequence title, CharSequence message,
                                                   CharSequence positiveText, View.OnClickListener positiveListener,
                                                   CharSequence negativeText, View.OnClickListener negativeListener,
                                                   boolean singleButton, boolean cancelable) {
        return createDialog(context, title, message, positiveText, positiveListener, negativeText,
                negativeListener, singleButton, cancelable);
    }

    /**
     * One button, not cancelable: the back key and outside touches do not close it.
     */
    public static MasaDialog createSingleButtonDialog(Context context, CharSequence title, CharSequence message,
                                                      CharSequence buttonText, View.OnClickListener listener) {
        return new MasaDialog(context).build(title, message, null, buttonText, listener, null, null, true, false);
    }

    /**
     * Like createSingleButtonDialog, but the back key or an outside touch also closes it.
     */
    public static MasaDialog buildMessageDialog(Context context, CharSequence title, CharSequence message,
                                                CharSequence buttonText, View.OnClickListener listener) {
        return new MasaDialog(context).build(title, message, null, buttonText, listener, null, null, true, true);
    }

    /** A confirm dialog: the confirm button calls the listener, a cancel button only closes it. */
    public static MasaDialog buildConfirmDialog(Context context, CharSequence title, CharSequence message,
                                                CharSequence confirmText, View.OnClickListener listener,
                                                boolean cancelable) {
        // singleButton is false and the negative text is never null, so this dialog always has two
        // buttons.
        return new MasaDialog(context).build(title, message, null, confirmText, listener,
                context.getString(android.R.string.cancel), null, false, cancelable);
    }

    /**
     * The custom view goes between the message and the button row; one button, not cancelable.
     */
    public static MasaDialog createCustomViewDialog(Context context, CharSequence title, CharSequence message,
                                                    View customView, CharSequence buttonText,
                                                    View.OnClickListener listener) {
        return new MasaDialog(context).build(title, message, customView, buttonText, listener, null, null, true, false);
    }

    /**
     * The custom view comes before the message in this argument list, unlike in
     * createCustomViewDialog.
     */
    public static MasaDialog createViewDialog(Context context, CharSequence title, View customView,
                                              CharSequence message, CharSequence positiveText,
                                              View.OnClickListener positiveListener, CharSequence negativeText,
                                              View.OnClickListener negativeListener, boolean singleButton,
                                              boolean cancelable) {
        return new MasaDialog(context).build(title, message, customView, positiveText, positiveListener,
                negativeText, negativeListener, singleButton, cancelable);
    }

    /**
     * Passes every argument to createViewDialog in the same order.
     */
    public static MasaDialog createCustomTwoButtonDialog(Context context, CharSequence title, View customView,
                                                         CharSequence message, CharSequence positiveText,
                                                         View.OnClickListener positiveListener,
                                                         CharSequence negativeText,
                                                         View.OnClickListener negativeListener,
                                                         boolean singleButton, boolean cancelable) {
        return createViewDialog(context, title, customView, message, positiveText, positiveListener,
                negativeText, negativeListener, singleButton, cancelable);
    }

    /** Builds message dialogs with a single button. */
    public static final class Builder {
        /**
         * Makes a new cancelable single-button dialog on each call, as buildMessageDialog does.
         * The Builder keeps no state, so the shared static instance can serve all callers.
         */
        public MasaDialog setMessage(Context context, CharSequence title, CharSequence message,
                                     CharSequence buttonText, View.OnClickListener listener) {
            return buildMessageDialog(context, title, message, buttonText, listener);
        }
    }
}
