/*
 * Binds one package list item layout, exposing its buttons, text fields, nested layouts, countdown
 * view and separator through final fields. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and then passes the new root to bind. bind resolves each
 * required child id in the order written and builds the binding only if every one is present;
 * otherwise it stops at the first missing id and throws an exception that names it. The fields
 * point into one view tree and do not change after construction.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.TextCountDownView;

/**
 * Creating an instance depends on the layout containing every id listed in bind, so removing or
 * renaming any of those views in the layout makes bind throw for every row.
 */
public final class TensoItemViewBinding implements ViewBinding {
    /**
     * Root of the item, returned by getRoot(); bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expressTrackingNoInputTipTv;

    /**
     * This is the same object as rootView, obtained by casting the root in bind rather than by
     * searching for a child.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Button createOrderButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final LinearLayout deleteEditLayout;

    @NonNull
    public final Button editButton;

    @NonNull
    public final Button openBoxButton;

    @NonNull
    public final LinearLayout otherOperateLayout;

    @NonNull
    public final Button payExpressButton;

    @NonNull
    public final Button refundProductButton;

    @NonNull
    public final Button takePhotoButton;

    /**
     * Typed as the custom TextCountDownView, so the view found under tenso_item_view_time_tvcdv
     * must be of that class for the assignment in bind to hold.
     */
    @NonNull
    public final TextCountDownView timeCountDownView;

    @NonNull
    public final TextView packageNoTv;

    @NonNull
    public final TextView packageReceiveTime;

    @NonNull
    public final RelativeLayout packageRelativeLayout;

    @NonNull
    public final TextView packageSendNo;

    @NonNull
    public final TextView packageSendWay;

    @NonNull
    public final TextView packageServiceWay;

    @NonNull
    public final TextView packageStatus;

    @NonNull
    public final TextView packageTv;

    @NonNull
    public final TextView packageUnusualMessage;

    @NonNull
    public final LinearLayout packageUnusualMessageLayout;

    @NonNull
    public final TextView packageWeight;

    /**
     * Bound from the id named view, as a plain View, so any view type with that id is accepted.
     */
    @NonNull
    public final View separatorView;

    /**
     * Private; bind is the only caller, and it passes arguments in the same order as these
     * parameters.
     */
    private TensoItemViewBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView expressTrackingNoInputTipTv,
                                 @NonNull LinearLayout itemContainer,
                                 @NonNull LinearLayout bottomLayout, @NonNull Button createOrderButton,
                                 @NonNull Button deleteButton, @NonNull LinearLayout deleteEditLayout,
                                 @NonNull Button editButton, @NonNull Button openBoxButton,
                                 @NonNull LinearLayout otherOperateLayout, @NonNull Button payExpressButton,
                                 @NonNull Button refundProductButton, @NonNull Button takePhotoButton,
                                 @NonNull TextCountDownView timeCountDownView,
                                 @NonNull TextView packageNoTv, @NonNull TextView packageReceiveTime,
                                 @NonNull RelativeLayout packageRelativeLayout,
                                 @NonNull TextView packageSendNo, @NonNull TextView packageSendWay,
                                 @NonNull TextView packageServiceWay, @NonNull TextView packageStatus,
                                 @NonNull TextView packageTv, @NonNull TextView packageUnusualMessage,
                                 @NonNull LinearLayout packageUnusualMessageLayout,
                                 @NonNull TextView packageWeight, @NonNull View separatorView) {
        this.rootView = rootView;
        this.expressTrackingNoInputTipTv = expressTrackingNoInputTipTv;
        this.itemContainer = itemContainer;
        this.bottomLayout = bottomLayout;
        this.createOrderButton = createOrderButton;
        this.deleteButton = deleteButton;
        this.deleteEditLayout = deleteEditLayout;
        this.editButton = editButton;
        this.openBoxButton = openBoxButton;
        this.otherOperateLayout = otherOperateLayout;
        this.payExpressButton = payExpressButton;
        this.refundProductButton = refundProductButton;
        this.takePhotoButton = takePhotoButton;
        this.timeCountDownView = timeCountDownView;
        this.packageNoTv = packageNoTv;
        this.packageReceiveTime = packageReceiveTime;
        this.packageRelativeLayout = packageRelativeLayout;
        this.packageSendNo = packageSendNo;
        this.packageSendWay = packageSendWay;
        this.packageServiceWay = packageServiceWay;
        this.packageStatus = packageStatus;
        this.packageTv = packageTv;
        this.packageUnusualMessage = packageUnusualMessage;
        this.packageUnusualMessageLayout = packageUnusualMessageLayout;
        this.packageWeight = packageWeight;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params generated from the layout's
     * attributes, and nothing is attached.
     */
    @NonNull
    public static TensoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TensoItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the returned view is the item root that bind
        // expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.tenso_item_view, parent, false);
        // Manual attach path: parent must be non-null here, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TensoItemViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it identifies the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared throw below; the
        // return inside is reached only when all lookups have succeeded.
        missingId: {
            // Checked before the root cast, so if this view is missing, the missing id error is
            // raised even when the root is not a LinearLayout.
            id = R.id.express_tracking_no_input_tip_tv;
            TextView expressTrackingNoInputTipTv = ViewBindings.findChildViewById(rootView, id);
            if (expressTrackingNoInputTipTv == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a LinearLayout; the later cast
            // at construction is then certain to succeed.
            LinearLayout itemContainer = (LinearLayout) rootView;
            id = R.id.tenso_item_view_bottom_ly;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // The action buttons from here through take_photo are each required; a layout variant
            // without any one of them fails bind, even when that button would be hidden.
            id = R.id.tenso_item_view_create_order_btn;
            Button createOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (createOrderButton == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_delet_btn;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_delet_edit_ly;
            LinearLayout deleteEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteEditLayout == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_edit_btn;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_open_box_btn;
            Button openBoxButton = ViewBindings.findChildViewById(rootView, id);
            if (openBoxButton == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_other_operate_ly;
            LinearLayout otherOperateLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherOperateLayout == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_pay_express_btn;
            Button payExpressButton = ViewBindings.findChildViewById(rootView, id);
            if (payExpressButton == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_refund_product_btn;
            Button refundProductButton = ViewBindings.findChildViewById(rootView, id);
            if (refundProductButton == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_take_photo_btn;
            Button takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }
            id = R.id.tenso_item_view_time_tvcdv;
            TextCountDownView timeCountDownView = ViewBindings.findChildViewById(rootView, id);
            if (timeCountDownView == null) {
                break missingId;
            }
            // The package detail text views and layouts from here on are looked up in the same
            // way; their Java field names differ from the ids, so search by id when tracing a
            // field back to the XML.
            id = R.id.tenso_package_no_tv;
            TextView packageNoTv = ViewBindings.findChildViewById(rootView, id);
            if (packageNoTv == null) {
                break missingId;
            }
            id = R.id.tenso_package_receive_time;
            TextView packageReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (packageReceiveTime == null) {
                break missingId;
            }
            id = R.id.tenso_package_rl;
            RelativeLayout packageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (packageRelativeLayout == null) {
                break missingId;
            }
            id = R.id.tenso_package_send_no;
            TextView packageSendNo = ViewBindings.findChildViewById(rootView, id);
            if (packageSendNo == null) {
                break missingId;
            }
            id = R.id.tenso_package_send_way;
            TextView packageSendWay = ViewBindings.findChildViewById(rootView, id);
            if (packageSendWay == null) {
                break missingId;
            }
            id = R.id.tenso_package_service_way;
            TextView packageServiceWay = ViewBindings.findChildViewById(rootView, id);
            if (packageServiceWay == null) {
                break missingId;
            }
            id = R.id.tenso_package_status;
            TextView packageStatus = ViewBindings.findChildViewById(rootView, id);
            if (packageStatus == null) {
                break missingId;
            }
            id = R.id.tenso_package_tv;
            TextView packageTv = ViewBindings.findChildViewById(rootView, id);
            if (packageTv == null) {
                break missingId;
            }
            id = R.id.tenso_package_unusual_messsage;
            TextView packageUnusualMessage = ViewBindings.findChildViewById(rootView, id);
            if (packageUnusualMessage == null) {
                break missingId;
            }
            id = R.id.tenso_package_unusual_messsage_ll;
            LinearLayout packageUnusualMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (packageUnusualMessageLayout == null) {
                break missingId;
            }
            id = R.id.tenso_package_weight;
            TextView packageWeight = ViewBindings.findChildViewById(rootView, id);
            if (packageWeight == null) {
                break missingId;
            }
            // Last lookup; if the only missing view is this one, every earlier lookup has already
            // run before the exception is thrown.
            id = R.id.view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // All 24 child lookups and the root cast have succeeded, so every constructor argument
            // is non-null.
            return new TensoItemViewBinding((LinearLayout) rootView, expressTrackingNoInputTipTv,
                    itemContainer, bottomLayout, createOrderButton, deleteButton, deleteEditLayout,
                    editButton, openBoxButton, otherOperateLayout, payExpressButton,
                    refundProductButton, takePhotoButton, timeCountDownView, packageNoTv,
                    packageReceiveTime, packageRelativeLayout, packageSendNo, packageSendWay,
                    packageServiceWay, packageStatus, packageTv, packageUnusualMessage,
                    packageUnusualMessageLayout, packageWeight, separatorView);
        }
        // Converts the leftover id into its resource name for the message. For example, if
        // tenso_package_weight is missing, the text ends with a name of the form
        // package:id/tenso_package_weight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
