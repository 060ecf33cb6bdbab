/*
 * Binds NewsActivity's two @BindView fields, mListRl and mListRv, to views looked up by id under a
 * source view. The one-argument constructor uses the activity's decor view. unbind clears both
 * fields, and a second unbind throws.
 */
package com.prirezo.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity target;

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent or the view has
        // another type, so both views must exist in the layout.
        target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_news_rl, "field 'mListRl'", RefreshLayout.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_news_rv, "field 'mListRv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsActivity target = this.target;
        // The target is nulled on the first unbind, so a repeated call is rejected here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mListRl = null;
        target.mListRv = null;
    }
}
