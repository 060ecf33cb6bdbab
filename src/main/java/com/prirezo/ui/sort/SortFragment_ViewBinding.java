/*
 * Binds and releases SortFragment's content container: the constructor looks up the required
 * LinearLayout in the given view and assigns it, and unbind clears it. A second unbind throws
 * because target has already been nulled.
 */
package com.prirezo.ui.sort;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SortFragment_ViewBinding implements Unbinder {
    private SortFragment target;

    @UiThread
    public SortFragment_ViewBinding(SortFragment target, View source) {
        this.target = target;

        target.mContentLl = Utils.findRequiredViewAsType(source, R.id.fragment_sort_content_Ll, "field 'mContentLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentLl = null;
    }
}
