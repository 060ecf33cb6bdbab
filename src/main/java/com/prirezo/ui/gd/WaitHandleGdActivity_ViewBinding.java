/*
 * Connects WaitHandleGdActivity's title, toolbar, list and refresh layout to its fields by id, and
 * throws if any of them is missing or has the wrong type. No click handlers are attached here.
 * unbind nulls the four fields and may run only once; a second call throws IllegalStateException.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitHandleGdActivity_ViewBinding implements Unbinder {
    private WaitHandleGdActivity target;

    @UiThread
    public WaitHandleGdActivity_ViewBinding(WaitHandleGdActivity target) {
        // The search starts from the window's decor view, so this must run after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitHandleGdActivity_ViewBinding(WaitHandleGdActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListRv'", RecyclerView.class);
        target.mListRl = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mListRl'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WaitHandleGdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.commonToolbar = null;
        target.mListRv = null;
        target.mListRl = null;
    }
}
