/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/** An indeterminate spinner. */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
