package com.prirezo.ui.customviews.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's tool bar: a click on any of its option views (the child views given to
 * {@link #addOptionView(View)}) is passed to the listener. Its screens show their title in a view of
 * their own, so the window title that setSupportActionBar hands on is not shown; a title set on the
 * bar itself still is.
 */
public class BaseToolbar extends Toolbar {

    public interface BaseToolbarListener {
        void onOptionItemClick(View view);
    }

    private BaseToolbarListener listener;

    public BaseToolbar(Context context) {
        super(context);
        keepOwnTitle();
    }

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        keepOwnTitle();
    }

    public BaseToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        keepOwnTitle();
    }

    /** An empty title counts as set, so the action bar leaves the window title out. */
    private void keepOwnTitle() {
        if (getTitle() == null) {
            setTitle("");
        }
    }

    public void setBaseToolbarListener(BaseToolbarListener listener) {
        this.listener = listener;
    }

    public void addOptionView(View view) {
        addView(view);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionItemClick(v);
            }
        });
    }
}
