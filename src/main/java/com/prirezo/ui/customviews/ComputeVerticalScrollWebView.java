package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells how far its content can scroll vertically, so a page can tell when the
 * reader has reached the bottom.
 */
public class ComputeVerticalScrollWebView extends WebView {

    public ComputeVerticalScrollWebView(Context context) {
        super(context);
    }

    public ComputeVerticalScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The largest scrollY the content allows: its scroll range less the visible height, never
     * below 0.
     */
    public int getVerticalScrollMax() {
        return Math.max(0, computeVerticalScrollRange() - getHeight());
    }
}
