/*
 * Binds PointListActivity's view fields to the views with matching ids, and clears them again on
 * unbind. The one-argument constructor looks the views up in the window's decor view. Each lookup
 * goes through Utils.findRequiredViewAsType, which throws if a view is missing or of another type
 * and names the field in its message.
 */
package com.prirezo.ui.point;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class PointListActivity_ViewBinding implements Unbinder {
    private PointListActivity target;

    @UiThread
    public PointListActivity_ViewBinding(PointListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointListActivity_ViewBinding(PointListActivity target, View source) {
        this.target = target;

        target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_point_log_rl, "field 'mListRl'", RefreshLayout.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_point_log_rv, "field 'mListRv'", RecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_point_log_empty_tv, "field 'mEmptyTv'", TextView.class);
        target.pointTv = Utils.findRequiredViewAsType(source, R.id.activity_account_change_point_tv, "field 'pointTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.pointRoot = Utils.findRequiredViewAsType(source, R.id.point_root, "field 'pointRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once. The target reference is cleared before the fields, and a
        // second call throws IllegalStateException.
        PointListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListRl = null;
        target.mListRv = null;
        target.mEmptyTv = null;
        target.pointTv = null;
        target.toolbar = null;
        target.pointRoot = null;
    }
}
