/*
 * Binds the record activity's five view fields by id from a source view, which defaults to the
 * window's decor view, and clears them again in unbind.
 */
package com.prirezo.ui.lottery;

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

public class LuckyDrawRecordActivity_ViewBinding implements Unbinder {
    private LuckyDrawRecordActivity target;

    @UiThread
    public LuckyDrawRecordActivity_ViewBinding(LuckyDrawRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckyDrawRecordActivity_ViewBinding(LuckyDrawRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing or the view has
        // another type, so a layout mismatch shows up at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
        target.totalCounts = Utils.findRequiredViewAsType(source, R.id.total_counts, "field 'totalCounts'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckyDrawRecordActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recordList = null;
        target.totalCounts = null;
        target.refreshLayout = null;
    }
}
