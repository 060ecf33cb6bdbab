/*
 * A ticker over a list of texts. texts holds the list and index the shown position. showNextText
 * advances index with wraparound and passes the text to TextSwitcher.setText, which plays the
 * slide animations. The next runnable calls showNextText and posts itself again every INTERVAL_MS
 * while switching is true; startSwitching and stopSwitching set that flag and the pending post.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker: shows the given texts one after another, each sliding up into place, a new
 * one every few seconds while switching is on.
 */
public class TextSwitchView extends TextSwitcher {

    private static final long INTERVAL_MS = 3000L;
    private static final long ANIMATION_MS = 400L;

    private final List<String> texts = new ArrayList<>();
    /**
     * -1 means nothing is shown; setRes resets it so the following showNextText lands on position
     * 0.
     */
    private int index = -1;
    private boolean switching;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNextText();
            if (switching) {
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory builds the two TextViews that TextSwitcher alternates between, so both get
        // identical styling.
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return textView;
        });
        // The incoming text starts one of its own heights below and slides into place. The
        // outgoing text moves from its place to one height above. Both take ANIMATION_MS.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIMATION_MS);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIMATION_MS);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Replaces the texts and shows the first one. */
    public void setRes(List<String> res) {
        texts.clear();
        if (res != null) {
            texts.addAll(res);
        }
        index = -1;
        showNextText();
    }

    /** The text shown now, or null when there is none. */
    public String getTopic() {
        if (index < 0 || index >= texts.size()) {
            return null;
        }
        return texts.get(index);
    }

    public void startSwitching() {
        removeCallbacks(next);
        // Switching starts only with two or more texts, so a call made before setRes has filled
        // the list does nothing; call it after setRes.
        switching = texts.size() > 1;
        if (switching) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void stopSwitching() {
        switching = false;
        removeCallbacks(next);
    }

    private void showNextText() {
        if (texts.isEmpty()) {
            index = -1;
            // setCurrentText clears the view without playing the animations.
            setCurrentText("");
            return;
        }
        // Example: with 3 texts, index 2 becomes (2 + 1) % 3 = 0, wrapping back to the first text.
        index = (index + 1) % texts.size();
        setText(texts.get(index));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching removes the pending post but leaves switching set, so the loop runs again only
        // after another startSwitching call.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
