/*
 * Implements ButterKnife's Unbinder for the address edit activity. The constructor looks up each
 * bound view in the root view, failing with the quoted field name when a view is missing or has
 * the wrong type, and routes clicks on the area text, the delete button and the save button to
 * onClickCallbackSample. unbind clears those fields and click listeners and may run only once per
 * binding.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;

public class ConsigneeAddressEditActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    private ConsigneeAddressEditActivity target;

    /**
     * The click views are kept so unbind can detach their listeners.
     */
    private View areaView;
    private View deleteView;
    private View saveView;

    @UiThread
    public ConsigneeAddressEditActivity_ViewBinding(ConsigneeAddressEditActivity t) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(t, t.getWindow().getDecorView());
    }

    @UiThread
    public ConsigneeAddressEditActivity_ViewBinding(ConsigneeAddressEditActivity target, View view) {
        this.target = target;

        View view2;
        target.mConsigneeNameEt = Utils.findRequiredViewAsType(view, R.id.activity_consignee_address_edit_name_et, "field 'mConsigneeNameEt'", EditText.class);
        // One lookup serves both the field and the click target; the description string names both
        // for the error message.
        view2 = Utils.findRequiredView(view, R.id.activity_consignee_address_edit_area_tv, "field 'mConsigneeAreaTv' and method 'onClickCallbackSample'");
        target.mConsigneeAreaTv = Utils.castView(view2, R.id.activity_consignee_address_edit_area_tv, "field 'mConsigneeAreaTv'", TextView.class);
        areaView = view2;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current one, so a double tap does not run the handler twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCallbackSample(v);
            }
        });
        target.mConsigneeAddressEt = Utils.findRequiredViewAsType(view, R.id.activity_consignee_address_edit_address_et, "field 'mConsigneeAddressEt'", EditText.class);
        target.mConsigneeCodeEt = Utils.findRequiredViewAsType(view, R.id.activity_consignee_address_edit_code_et, "field 'mConsigneeCodeEt'", EditText.class);
        target.mConsigneeCellPhoneEt = Utils.findRequiredViewAsType(view, R.id.activity_consignee_address_edit_cellphone_et, "field 'mConsigneeCellPhoneEt'", EditText.class);
        target.mConsigneePhoneEt = Utils.findRequiredViewAsType(view, R.id.activity_consignee_address_edit_phone_et, "field 'mConsigneePhoneEt'", EditText.class);
        target.mConsigneeAddressDefaultCb = Utils.findRequiredViewAsType(view, R.id.activity_consignee_address_edit_default_cb, "field 'mConsigneeAddressDefaultCb'", SwitchButton.class);
        target.divideLine = Utils.findRequiredView(view, R.id.line_6, "field 'divideLine'");
        target.postalRoot = Utils.findRequiredViewAsType(view, R.id.postal_root, "field 'postalRoot'", LinearLayout.class);
        view2 = Utils.findRequiredView(view, R.id.activity_consignee_address_edit_delete_btn, "field 'mDeleteBtn' and method 'onClickCallbackSample'");
        target.mDeleteBtn = Utils.castView(view2, R.id.activity_consignee_address_edit_delete_btn, "field 'mDeleteBtn'", TextView.class);
        deleteView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCallbackSample(v);
            }
        });
        // The save button has no field binding, only the click handler.
        view2 = Utils.findRequiredView(view, R.id.save_btn, "method 'onClickCallbackSample'");
        saveView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCallbackSample(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsigneeAddressEditActivity t = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the view fields drops the activity's references to the view hierarchy.
        t.mConsigneeNameEt = null;
        t.mConsigneeAreaTv = null;
        t.mConsigneeAddressEt = null;
        t.mConsigneeCodeEt = null;
        t.mConsigneeCellPhoneEt = null;
        t.mConsigneePhoneEt = null;
        t.mConsigneeAddressDefaultCb = null;
        t.divideLine = null;
        t.postalRoot = null;
        t.mDeleteBtn = null;

        // Listeners are removed before the references are dropped so the views stop calling into
        // the activity.
        areaView.setOnClickListener(null);
        areaView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
