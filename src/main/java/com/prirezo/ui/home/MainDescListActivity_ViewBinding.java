/*
 * Binds the two annotated views of MainDescListActivity and clears them again. The one-argument
 * constructor searches the window's decor view, and unbind nulls both fields.
 */
package com.prirezo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class MainDescListActivity_ViewBinding implements Unbinder {
    private MainDescListActivity target;

    @UiThread
    public MainDescListActivity_ViewBinding(MainDescListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainDescListActivity_ViewBinding(MainDescListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has the wrong view type, so the
        // layout and these fields must stay in step.
        target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_main_desc_list_rl, "field 'mListRl'", RefreshLayout.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_main_desc_list_rv, "field 'mListRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainDescListActivity target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListRl = null;
        target.mListRv = null;
    }
}
