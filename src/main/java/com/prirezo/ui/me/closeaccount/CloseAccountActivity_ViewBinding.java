/*
 * Binds the activity's views. The two-argument constructor looks up each required view in source,
 * stores it in the matching field and hooks both buttons to CloseAccountActivity.onClick through
 * debouncing listeners. The one-argument form binds against the window's decor view. unbind clears
 * every field and listener, and a second call throws.
 */
package com.prirezo.ui.me.closeaccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public class CloseAccountActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so it can null the fields; null afterwards marks the bindings as cleared.
     */
    private CloseAccountActivity target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View commitCloseView;
    private View confirmCloseView;

    @UiThread
    public CloseAccountActivity_ViewBinding(CloseAccountActivity target) {
        // The decor view holds the whole content layout, so every id below can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseAccountActivity_ViewBinding(final CloseAccountActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
        View view;
        // The description names both the field and the method, so a missing view produces an error
        // that points at both.
        view = Utils.findRequiredView(source, R.id.commit_close_request_button, "field 'commitCloseButton' and method 'onClick'");
        target.commitCloseButton = Utils.castView(view, R.id.commit_close_request_button, "field 'commitCloseButton'", TextView.class);
        commitCloseView = view;
        // DebouncingOnClickListener drops repeated clicks until the first one has been handled,
        // which keeps a double tap from opening two dialogs or submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.commitGroup = Utils.findRequiredViewAsType(source, R.id.commit_group, "field 'commitGroup'", Group.class);
        view = Utils.findRequiredView(source, R.id.confirm_close_account_button, "field 'confirmCloseAccountButton' and method 'onClick'");
        target.confirmCloseAccountButton = Utils.castView(view, R.id.confirm_close_account_button, "field 'confirmCloseAccountButton'", AppCompatButton.class);
        confirmCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
        target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
        target.closeAccountConfirmTips = Utils.findRequiredViewAsType(source, R.id.close_account_confirm_tips, "field 'closeAccountConfirmTips'", TextView.class);
        target.aboutTipTv = Utils.findRequiredViewAsType(source, R.id.close_account_about_tips, "field 'aboutTipTv'", TextView.class);
        target.confirmTips2 = Utils.findRequiredViewAsType(source, R.id.close_account_confirm_tips_2, "field 'confirmTips2'", TextView.class);
        target.closeCheckBoxll = Utils.findRequiredViewAsType(source, R.id.close_account_confirm_tips_checkbox_ll, "field 'closeCheckBoxll'", LinearLayout.class);
        target.closeCheckBox = Utils.findRequiredViewAsType(source, R.id.close_account_confirm_tips_checkbox, "field 'closeCheckBox'", CheckBox.class);
        target.backgoundView = Utils.findRequiredViewAsType(source, R.id.white_background, "field 'backgoundView'", RoundCornerTextView.class);
        target.scrollRoot = Utils.findRequiredViewAsType(source, R.id.log_out_tip_scroll_root, "field 'scrollRoot'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CloseAccountActivity target = this.target;
        // A second call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.commitCloseButton = null;
        target.commitGroup = null;
        target.confirmCloseAccountButton = null;
        target.editText = null;
        target.serviceTv = null;
        target.closeAccountConfirmTips = null;
        target.aboutTipTv = null;
        target.confirmTips2 = null;
        target.closeCheckBoxll = null;
        target.closeCheckBox = null;
        target.backgoundView = null;
        target.scrollRoot = null;

        // Removing the listeners drops the anonymous classes' reference to the activity.
        commitCloseView.setOnClickListener(null);
        commitCloseView = null;
        confirmCloseView.setOnClickListener(null);
        confirmCloseView = null;
    }
}
