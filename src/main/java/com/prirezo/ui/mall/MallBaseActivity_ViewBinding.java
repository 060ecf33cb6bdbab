/*
 * Connects MallBaseActivity's backArrow and container fields to views found by id, and unbind()
 * clears them again. Both lookups are required, so binding fails if either view is missing from
 * the source hierarchy.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class MallBaseActivity_ViewBinding implements Unbinder {
    private MallBaseActivity target;

    @UiThread
    public MallBaseActivity_ViewBinding(MallBaseActivity target) {
        // Searches from the window's decor view, so views anywhere in the activity's hierarchy are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallBaseActivity_ViewBinding(MallBaseActivity target, View source) {
        this.target = target;

        target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backArrow'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallBaseActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backArrow = null;
        target.container = null;
    }
}
