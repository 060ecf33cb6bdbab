package com.prirezo.ui.customviews;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement for editable text: links still open on tap, while a tap elsewhere places the
 * cursor as usual, and a link no app can open does not crash the screen.
 */
public class LinkMovementEx extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (RuntimeException e) {
            // For example ActivityNotFoundException from a link with an unknown scheme.
            return true;
        }
    }
}
