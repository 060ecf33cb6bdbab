/*
 * Connects CommunityCommentsActivity's annotated fields to views in its layout, wires the
 * input_blank click to onViewClicked, and clears all of these links again in unbind. The
 * one-argument constructor searches the activity window's decor view. The lookups throw if a
 * required view is missing or has the wrong type. unbind may run only once.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CommunityCommentsActivity_ViewBinding implements Unbinder {
    private CommunityCommentsActivity target;

    /**
     * Kept so unbind can remove its click listener.
     */
    private View inputBlankView;

    @UiThread
    public CommunityCommentsActivity_ViewBinding(CommunityCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityCommentsActivity_ViewBinding(final CommunityCommentsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list_comments, "field 'list'", RecyclerView.class);
        target.pView = Utils.findRequiredView(source, R.id.praise_btn, "field 'pView'");
        target.tView = Utils.findRequiredView(source, R.id.text_praise, "field 'tView'");
        target.cView = Utils.findRequiredView(source, R.id.collect_btn, "field 'cView'");
        target.topLabel = Utils.findRequiredViewAsType(source, R.id.return_top, "field 'topLabel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.input_blank, "method 'onViewClicked'");
        inputBlankView = view;
        // The debouncing listener ignores clicks that follow one another too quickly, so one tap
        // opens the input only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityCommentsActivity target = this.target;
        // A cleared target marks an earlier unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.list = null;
        target.pView = null;
        target.tView = null;
        target.cView = null;
        target.topLabel = null;

        // Removing the listener drops the listener's reference to the activity.
        inputBlankView.setOnClickListener(null);
        inputBlankView = null;
    }
}
