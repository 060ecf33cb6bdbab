/*
 * Connects ConsigneeAddressListActivity's annotated view fields, and its add-button click, to the
 * views of a given root, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each field is looked up by id and cast to its declared type;
 * the quoted string names the field or method in the error raised when a view is missing. The add
 * button gets a debouncing listener that forwards to onClickCallbackSample. The button is kept so
 * unbind can detach that listener.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class ConsigneeAddressListActivity_ViewBinding implements Unbinder {
    private ConsigneeAddressListActivity target;

    private View addBtnView;

    @UiThread
    public ConsigneeAddressListActivity_ViewBinding(ConsigneeAddressListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsigneeAddressListActivity_ViewBinding(final ConsigneeAddressListActivity target, View source) {
        this.target = target;

        View view;
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_consignee_address_edit_list_rv, "field 'mListRv'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.topSelect = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topSelect'", RadioGroup.class);
        target.toolTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolTitle'", TextView.class);
        view =  Utils.findRequiredView(source, R.id.activity_consignee_address_edit_add_btn, "method 'onClickCallbackSample'");
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCallbackSample(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsigneeAddressListActivity target = this.target;
        // unbind may run once per binding; a second call throws because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListRv = null;
        target.toolbar = null;
        target.topSelect = null;
        target.toolTitle = null;

        // Removing the listener drops the button's reference to this binding and, through it, to
        // the activity.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
    }
}
