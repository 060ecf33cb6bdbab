/*
 * Connects SendPackageActivity's views to its fields by id and sends clicks on the submit,
 * value_express and scan views to the activity's onViewClicked. Each click goes through a
 * DebouncingOnClickListener, which drops repeat clicks that come too close together. The three
 * clicked views are stored so that unbind can remove their listeners. unbind may run only once: it
 * clears the target's fields and listeners, and a second call throws IllegalStateException.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SendPackageActivity_ViewBinding implements Unbinder {
    private SendPackageActivity target;

    private View viewSubmit;

    private View viewValueExpress;

    private View viewScan;

    @UiThread
    public SendPackageActivity_ViewBinding(SendPackageActivity target) {
        // The window's decor view is used as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendPackageActivity_ViewBinding(final SendPackageActivity target, View source) {
        this.target = target;

        View view;
        // The description string passed in is used in the exception Utils throws if the view with
        // that id is missing or has another type.
        target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
        // The submit view is looked up once and used for both the submit field and the click
        // routing.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
        viewSubmit = view;
        // Submit, value_express and scan all call the same onViewClicked, so the activity must
        // tell them apart by the id of the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
                }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.value_express, "field 'valueExpress' and method 'onViewClicked'");
        target.valueExpress = Utils.castView(view, R.id.value_express, "field 'valueExpress'", TextView.class);
        viewValueExpress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
                }
        });
        target.valueExpressNo = Utils.findRequiredViewAsType(source, R.id.value_express_no, "field 'valueExpressNo'", EditText.class);
        // The scan view has no field in the activity; it is looked up only to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
                }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SendPackageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later call to unbind fail the null check above.
        this.target = null;

        target.commonToolbarTitle = null;
        target.submit = null;
        target.toolbar = null;
        target.titleContent = null;
        target.valueExpress = null;
        target.valueExpressNo = null;

        // The stored views drop their listeners so no click can reach the activity after
        // unbinding.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewValueExpress.setOnClickListener(null);
        viewValueExpress = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
    }
}
