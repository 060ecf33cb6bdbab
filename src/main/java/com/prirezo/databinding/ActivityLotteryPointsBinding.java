/*
 * Inflates the activity_lottery_points layout and holds typed references to its LinearLayout root
 * and thirteen required descendant views. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up each id in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private. Every view field is final and
 * assigned once, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityLotteryPointsBinding implements ViewBinding {
    /**
     * Private, and reached through getRoot, whose return type is narrowed from View to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityAccountEventLotteryPointsTv;

    @NonNull
    public final TextView activityAccountLotteryRechargePointsTv;

    @NonNull
    public final Button activityAccountRechargeLotteryPointsButton;

    @NonNull
    public final TextView activityLotteryPointsLogEmptyTv;

    @NonNull
    public final SmartRefreshLayout activityLotteryPointsLogRl;

    @NonNull
    public final RecyclerView activityLotteryPointsLogRv;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final TextView commonToolbarTitle;

    @NonNull
    public final TextView eventLotteryPointsTitle;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final RelativeLayout rechargeRoot;

    @NonNull
    public final TextView rechargeTitle;

    @NonNull
    public final TextView refundButton;

    /**
     * Assigns without checks, relying on bind to have rejected nulls. Several parameters share the
     * TextView type, so a reordered argument list would still compile while wiring the wrong view
     * to a field.
     */
    private ActivityLotteryPointsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView activityAccountEventLotteryPointsTv,
            @NonNull TextView activityAccountLotteryRechargePointsTv,
            @NonNull Button activityAccountRechargeLotteryPointsButton,
            @NonNull TextView activityLotteryPointsLogEmptyTv,
            @NonNull SmartRefreshLayout activityLotteryPointsLogRl,
            @NonNull RecyclerView activityLotteryPointsLogRv, @NonNull Toolbar commonToolbar,
            @NonNull TextView commonToolbarTitle, @NonNull TextView eventLotteryPointsTitle,
            @NonNull ImageView helpIcon, @NonNull RelativeLayout rechargeRoot,
            @NonNull TextView rechargeTitle, @NonNull TextView refundButton) {
        this.rootView = rootView;
        this.activityAccountEventLotteryPointsTv = activityAccountEventLotteryPointsTv;
        this.activityAccountLotteryRechargePointsTv = activityAccountLotteryRechargePointsTv;
        this.activityAccountRechargeLotteryPointsButton = activityAccountRechargeLotteryPointsButton;
        this.activityLotteryPointsLogEmptyTv = activityLotteryPointsLogEmptyTv;
        this.activityLotteryPointsLogRl = activityLotteryPointsLogRl;
        this.activityLotteryPointsLogRv = activityLotteryPointsLogRv;
        this.commonToolbar = commonToolbar;
        this.commonToolbarTitle = commonToolbarTitle;
        this.eventLotteryPointsTitle = eventLotteryPointsTitle;
        this.helpIcon = helpIcon;
        this.rechargeRoot = rechargeRoot;
        this.rechargeTitle = rechargeTitle;
        this.refundButton = refundButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere, so the caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static ActivityLotteryPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLotteryPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than parent, which bind needs; parent only supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_lottery_points, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLotteryPointsBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a failed lookup breaks out of the block it still
        // holds the id that was not found.
        int id;
        // The block's only normal exit is the return at its end; each failed lookup breaks out of
        // it into the throw below.
        missingId: {
            id = R.id.activity_account_event_lottery_points_tv;
            // findChildViewById searches rootView's descendants, not rootView itself. A view of
            // another class under this id fails with ClassCastException at this assignment instead
            // of giving null.
            TextView activityAccountEventLotteryPointsTv = ViewBindings.findChildViewById(rootView, id);
            if (activityAccountEventLotteryPointsTv == null) {
                break missingId;
            }

            id = R.id.activity_account_lottery_recharge_points_tv;
            TextView activityAccountLotteryRechargePointsTv = ViewBindings.findChildViewById(rootView, id);
            if (activityAccountLotteryRechargePointsTv == null) {
                break missingId;
            }

            id = R.id.activity_account_recharge_lottery_points_button;
            Button activityAccountRechargeLotteryPointsButton = ViewBindings.findChildViewById(rootView, id);
            if (activityAccountRechargeLotteryPointsButton == null) {
                break missingId;
            }

            id = R.id.activity_lottery_points_log_empty_tv;
            TextView activityLotteryPointsLogEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (activityLotteryPointsLogEmptyTv == null) {
                break missingId;
            }

            id = R.id.activity_lottery_points_log_rl;
            SmartRefreshLayout activityLotteryPointsLogRl = ViewBindings.findChildViewById(rootView, id);
            if (activityLotteryPointsLogRl == null) {
                break missingId;
            }

            id = R.id.activity_lottery_points_log_rv;
            RecyclerView activityLotteryPointsLogRv = ViewBindings.findChildViewById(rootView, id);
            if (activityLotteryPointsLogRv == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.common_toolbar_title;
            TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbarTitle == null) {
                break missingId;
            }

            id = R.id.event_lottery_points_title;
            TextView eventLotteryPointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (eventLotteryPointsTitle == null) {
                break missingId;
            }

            id = R.id.help_icon;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.recharge_root;
            RelativeLayout rechargeRoot = ViewBindings.findChildViewById(rootView, id);
            if (rechargeRoot == null) {
                break missingId;
            }

            id = R.id.recharge_title;
            TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTitle == null) {
                break missingId;
            }

            id = R.id.refund_button;
            TextView refundButton = ViewBindings.findChildViewById(rootView, id);
            if (refundButton == null) {
                break missingId;
            }

            // The root cast runs only after all thirteen lookups succeed, so a missing child is
            // reported before a root that is not a LinearLayout.
            return new ActivityLotteryPointsBinding((LinearLayout) rootView,
                    activityAccountEventLotteryPointsTv, activityAccountLotteryRechargePointsTv,
                    activityAccountRechargeLotteryPointsButton, activityLotteryPointsLogEmptyTv,
                    activityLotteryPointsLogRl, activityLotteryPointsLogRv, commonToolbar,
                    commonToolbarTitle, eventLotteryPointsTitle, helpIcon, rechargeRoot,
                    rechargeTitle, refundButton);
        }
        // Turns the numeric id into its package:type/entry name for the message. For example, if
        // both recharge_title and refund_button were absent, the checks stop at recharge_title, so
        // only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
