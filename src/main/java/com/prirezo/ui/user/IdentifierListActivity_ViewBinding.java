/*
 * Connects IdentifierListActivity's view fields to the views in its layout by id, and routes taps
 * on the two add buttons to onViewClicked. Every lookup is required and fails on a missing view,
 * so construction must happen after the layout is set. unbind then clears the fields and listeners
 * and may be called only once.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IdentifierListActivity_ViewBinding implements Unbinder {
    private IdentifierListActivity target;

    private View addView;
    private View hkAddView;

    /**
     * Uses the window's decor view as the root, so ids are looked up across the whole activity
     * layout.
     */
    @UiThread
    public IdentifierListActivity_ViewBinding(IdentifierListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Finds each view, checks its type and stores it in the activity's field. For the two add
     * buttons the view is also kept here so unbind can remove their listeners.
     */
    @UiThread
    public IdentifierListActivity_ViewBinding(IdentifierListActivity activity, View view) {
        this.target = activity;

        activity.commonToolbar = Utils.findRequiredViewAsType(view, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        activity.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        activity.identifierList = Utils.findRequiredViewAsType(view, R.id.identifier_list, "field 'identifierList'", RecyclerView.class);
        activity.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", EmptyView.class);

        View addTempView = Utils.findRequiredView(view, R.id.add, "field 'add' and method 'onViewClicked'");
        activity.add = Utils.castView(addTempView, R.id.add, "field 'add'", AppCompatButton.class);
        addView = addTempView;
        // The debouncing wrapper ignores taps arriving in quick succession, so a double tap opens
        // only one add screen.
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        View hkAddButtonTempView = Utils.findRequiredView(view, R.id.hk_add_button, "field 'addHKUser' and method 'onViewClicked'");
        activity.addHKUser = Utils.castView(hkAddButtonTempView, R.id.hk_add_button, "field 'addHKUser'", AppCompatButton.class);
        hkAddView = hkAddButtonTempView;
        hkAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        activity.identifierTipsTv = Utils.findRequiredViewAsType(view, R.id.identifier_tips, "field 'identifierTipsTv'", TextView.class);
        activity.handHoldStatusTv = Utils.findRequiredViewAsType(view, R.id.hand_hold_authentication_status, "field 'handHoldStatusTv'", RoundCornerTextView.class);
        activity.identifierInformation = Utils.findRequiredViewAsType(view, R.id.identifier_information, "field 'identifierInformation'", TextView.class);
        activity.handHoldGroup = Utils.findRequiredViewAsType(view, R.id.hand_hold_group, "field 'handHoldGroup'", Group.class);
        activity.deliveryLeaderTipTv = Utils.findRequiredViewAsType(view, R.id.group_delivery_leader_identification_tip_tv, "field 'deliveryLeaderTipTv'", TextView.class);
        activity.toolBarHelpIvb = Utils.findRequiredViewAsType(view, R.id.identification_toolbar_help_iv, "field 'toolBarHelpIvb'", ImageButton.class);
    }

    /**
     * Throws if already unbound. Otherwise it nulls every bound field and detaches the button
     * listeners before dropping them, so the activity no longer holds these views.
     */
    @Override
    @CallSuper
    public void unbind() {
        IdentifierListActivity activity = this.target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        activity.commonToolbar = null;
        activity.refresh = null;
        activity.identifierList = null;
        activity.emptyView = null;
        activity.add = null;
        activity.addHKUser = null;
        activity.identifierTipsTv = null;
        activity.handHoldStatusTv = null;
        activity.identifierInformation = null;
        activity.handHoldGroup = null;
        activity.deliveryLeaderTipTv = null;
        activity.toolBarHelpIvb = null;
        this.addView.setOnClickListener(null);
        this.addView = null;
        this.hkAddView.setOnClickListener(null);
        this.hkAddView = null;
    }
}
