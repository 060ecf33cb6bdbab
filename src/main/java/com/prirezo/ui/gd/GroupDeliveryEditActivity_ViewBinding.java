/*
 * Binds the views of GroupDeliveryEditActivity into its fields and sends clicks on ten of them to
 * the activity's single onViewClicked handler, which must tell them apart by view id. The
 * constructor looks up every view at once and fails immediately if any view is missing or has
 * another type. unbind clears all twenty-four fields and all ten click listeners. The view* fields
 * exist only so that unbind can reach the clickable views after the activity's references are
 * gone, and a binding can be unbound only once.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class GroupDeliveryEditActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private GroupDeliveryEditActivity target;

    /**
     * Clickable publish view, held for unbind; the view* fields that follow do the same for their
     * views.
     */
    private View viewPublish;

    private View viewSelectExpress;

    private View viewSendTypeFace;

    private View viewSendTypeExpress;

    private View viewSelectLocate;

    private View viewSelectEndDate;

    private View viewSelectAddOrder;

    private View viewSelectAddOrderBak;

    private View viewDecrease;

    private View viewIncrease;

    /**
     * Uses the window's decor view as the root, so the activity's content view must be set before
     * binding or the lookups throw.
     */
    @UiThread
    public GroupDeliveryEditActivity_ViewBinding(GroupDeliveryEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds from any root view that contains all the ids below; the activity parameter is final so
     * the click listeners can call back into it.
     */
    @UiThread
    public GroupDeliveryEditActivity_ViewBinding(final GroupDeliveryEditActivity target,
                                                 View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method when the id is
        // not in the layout; castView then throws if the view is not an AppCompatButton.
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", AppCompatButton.class);
        viewPublish = view;
        // The debouncing listener drops clicks that arrive before its re-enable, which is posted
        // to the main thread after a click, has run, so a double tap does not publish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in one call, and unbind has
        // no listener to remove for them.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.gdName = Utils.findRequiredViewAsType(source, R.id.name_gd, "field 'gdName'", EditText.class);
        target.weightTarget = Utils.findRequiredViewAsType(source, R.id.weight_target, "field 'weightTarget'", TextView.class);
        target.targetMaxWeight = Utils.findRequiredViewAsType(source, R.id.target_max_weight, "field 'targetMaxWeight'", TextView.class);
        // Declared as SeekBar, so the layout's view must be a SeekBar or a subclass of it.
        target.seekWeight = Utils.findRequiredViewAsType(source, R.id.seek_weight, "field 'seekWeight'", SeekBar.class);
        target.selectBestExpressType = Utils.findRequiredViewAsType(source, R.id.select_best_express_type, "field 'selectBestExpressType'", TextView.class);
        // Each clickable view is found, assigned to the activity field, kept in its view* field
        // and given a listener, in that order; the express picker follows publish.
        view = Utils.findRequiredView(source, R.id.select_express, "field 'expressSelect' and method 'onViewClicked'");
        target.expressSelect = Utils.castView(view, R.id.select_express, "field 'expressSelect'", TextView.class);
        viewSelectExpress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both send-type check boxes forward clicks rather than checked changes; CompoundButton
        // toggles before calling the click listener, so onViewClicked already sees the new checked
        // state.
        view = Utils.findRequiredView(source, R.id.send_type_face, "field 'sendTypeFace' and method 'onViewClicked'");
        target.sendTypeFace = Utils.castView(view, R.id.send_type_face, "field 'sendTypeFace'", CheckBox.class);
        viewSendTypeFace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_type_express, "field 'sendTypeExpress' and method 'onViewClicked'");
        target.sendTypeExpress = Utils.castView(view, R.id.send_type_express, "field 'sendTypeExpress'", CheckBox.class);
        viewSendTypeExpress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The free-text send type is bound without a click handler.
        target.sendTypeOther = Utils.findRequiredViewAsType(source, R.id.send_type_other, "field 'sendTypeOther'", EditText.class);
        // The location picker, the end date and both add-order views use the same pattern and all
        // share onViewClicked.
        view = Utils.findRequiredView(source, R.id.select_locate, "field 'selectLocate' and method 'onViewClicked'");
        target.selectLocate = Utils.castView(view, R.id.select_locate, "field 'selectLocate'", TextView.class);
        viewSelectLocate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_end_date, "field 'selectEndDate' and method 'onViewClicked'");
        target.selectEndDate = Utils.castView(view, R.id.select_end_date, "field 'selectEndDate'", TextView.class);
        viewSelectEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_add_order, "field 'selectAddOrder' and method 'onViewClicked'");
        target.selectAddOrder = Utils.castView(view, R.id.select_add_order, "field 'selectAddOrder'", TextView.class);
        viewSelectAddOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // An ImageView, unlike the TextView for select_add_order, yet both go to the same handler.
        view = Utils.findRequiredView(source, R.id.select_add_order_bak, "field 'selectAddOrderBak' and method 'onViewClicked'");
        target.selectAddOrderBak = Utils.castView(view, R.id.select_add_order_bak, "field 'selectAddOrderBak'", ImageView.class);
        viewSelectAddOrderBak = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order container is bound as a LinearLayout, so the layout must declare it as one or
        // a subclass.
        target.rootOrders = Utils.findRequiredViewAsType(source, R.id.root_orders, "field 'rootOrders'", LinearLayout.class);
        target.contentReferenceDescription = Utils.findRequiredViewAsType(source, R.id.content_reference_description, "field 'contentReferenceDescription'", EditText.class);
        // These five display-option check boxes are bound without listeners.
        target.gdNoLeaderSeeOnly = Utils.findRequiredViewAsType(source, R.id.gd_no_leader_see_only, "field 'gdNoLeaderSeeOnly'", CheckBox.class);
        target.showMyTime = Utils.findRequiredViewAsType(source, R.id.show_my_time, "field 'showMyTime'", CheckBox.class);
        target.show90Pay = Utils.findRequiredViewAsType(source, R.id.show_90_pay, "field 'show90Pay'", CheckBox.class);
        target.showCompleteGdNum = Utils.findRequiredViewAsType(source, R.id.show_complete_gd_num, "field 'showCompleteGdNum'", CheckBox.class);
        target.showUnHandleteGdNum = Utils.findRequiredViewAsType(source, R.id.show_unhandle_gd_num, "field 'showUnHandleteGdNum'", CheckBox.class);
        // The decrease and increase buttons are the last two click bindings; like the others, they
        // pass the clicked view to onViewClicked.
        view = Utils.findRequiredView(source, R.id.decrease, "field 'decrease' and method 'onViewClicked'");
        target.decrease = Utils.castView(view, R.id.decrease, "field 'decrease'", AppCompatButton.class);
        viewDecrease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.increase, "field 'increase' and method 'onViewClicked'");
        target.increase = Utils.castView(view, R.id.increase, "field 'increase'", AppCompatButton.class);
        viewIncrease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDeliveryEditActivity target = this.target;
        // target is checked and cleared first, so a second call throws before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer holds any of the bound views.
        target.publish = null;
        target.toolbar = null;
        target.gdName = null;
        target.weightTarget = null;
        target.targetMaxWeight = null;
        target.seekWeight = null;
        target.selectBestExpressType = null;
        target.expressSelect = null;
        target.sendTypeFace = null;
        target.sendTypeExpress = null;
        target.sendTypeOther = null;
        target.selectLocate = null;
        target.selectEndDate = null;
        target.selectAddOrder = null;
        target.selectAddOrderBak = null;
        target.rootOrders = null;
        target.contentReferenceDescription = null;
        target.gdNoLeaderSeeOnly = null;
        target.showMyTime = null;
        target.show90Pay = null;
        target.showCompleteGdNum = null;
        target.showUnHandleteGdNum = null;
        target.decrease = null;
        target.increase = null;

        // Each listener captured target, so removing it stops the clickable views from keeping the
        // activity reachable; after that, the view reference itself is dropped.
        viewPublish.setOnClickListener(null);
        viewPublish = null;
        viewSelectExpress.setOnClickListener(null);
        viewSelectExpress = null;
        viewSendTypeFace.setOnClickListener(null);
        viewSendTypeFace = null;
        viewSendTypeExpress.setOnClickListener(null);
        viewSendTypeExpress = null;
        viewSelectLocate.setOnClickListener(null);
        viewSelectLocate = null;
        viewSelectEndDate.setOnClickListener(null);
        viewSelectEndDate = null;
        viewSelectAddOrder.setOnClickListener(null);
        viewSelectAddOrder = null;
        viewSelectAddOrderBak.setOnClickListener(null);
        viewSelectAddOrderBak = null;
        viewDecrease.setOnClickListener(null);
        viewDecrease = null;
        viewIncrease.setOnClickListener(null);
        viewIncrease = null;
    }
}
