/*
 * Fills four view fields of a MsgRemindMeActivity from a view tree when constructed, and clears
 * them again on unbind, so the tree must already contain all four ids.
 */
package com.prirezo.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgRemindMeActivity_ViewBinding implements Unbinder {

    private MsgRemindMeActivity target;

    @UiThread
    public MsgRemindMeActivity_ViewBinding(MsgRemindMeActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgRemindMeActivity_ViewBinding(MsgRemindMeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar,
                "field 'toolbar'", Toolbar.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list,
                "field 'list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty,
                "field 'emptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgRemindMeActivity target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets any later unbind call detect the reuse.
        this.target = null;

        target.toolbar = null;
        target.list = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
