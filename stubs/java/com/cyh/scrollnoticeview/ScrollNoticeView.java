/*
 * Stand-in for ScrollNoticeView (com.cyh.scrollnoticeview, no served artifact). The project only
 * declares it in a layout binding and calls nothing on it, so this is a plain container view; not
 * the library's code.
 */
package com.cyh.scrollnoticeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ScrollNoticeView extends FrameLayout {
    public ScrollNoticeView(Context context) {
        this(context, null);
    }

    public ScrollNoticeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
