/*
 * Fills the three @BindView fields of GdLeaderRule by looking up each required view, and clears
 * them again on unbind.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class GdLeaderRule_ViewBinding implements Unbinder {
    private GdLeaderRule target;

    @UiThread
    public GdLeaderRule_ViewBinding(GdLeaderRule target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GdLeaderRule_ViewBinding(GdLeaderRule target, View source) {
        this.target = target;
        // Each lookup requires the view to exist with the given type; the quoted field name is
        // passed along for the error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_new, "field 'toolbar'", Toolbar.class);
        target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
        target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GdLeaderRule target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.webContainer = null;
        target.agree = null;
    }
}
