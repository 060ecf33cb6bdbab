/*
 * Binds the bottom_mall_order layout: its root RelativeLayout, exposed both as the root and as
 * container, plus five buttons and two text views found by id. inflate builds the tree and defers
 * to bind. bind checks the children in a fixed order and throws on the first one that is absent,
 * so it never returns a partially filled binding. All fields are final and set only by the private
 * constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class BottomMallOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the root view itself, not to a nested layout.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatButton buyNow;

    @NonNull
    public final AppCompatButton cancelOrder;

    @NonNull
    public final AppCompatButton goShareOrder;

    @NonNull
    public final AppCompatButton orderItemViewCarriageAcb;

    @NonNull
    public final AppCompatButton orderItemViewShareBtn;

    @NonNull
    public final TextView refundStatus;

    @NonNull
    public final TextView waitPayTimerTv;

    private BottomMallOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull AppCompatButton buyNow, @NonNull AppCompatButton cancelOrder,
            @NonNull AppCompatButton goShareOrder, @NonNull AppCompatButton orderItemViewCarriageAcb,
            @NonNull AppCompatButton orderItemViewShareBtn, @NonNull TextView refundStatus,
            @NonNull TextView waitPayTimerTv) {
        this.rootView = rootView;
        this.container = container;
        this.buyNow = buyNow;
        this.cancelOrder = cancelOrder;
        this.goShareOrder = goShareOrder;
        this.orderItemViewCarriageAcb = orderItemViewCarriageAcb;
        this.orderItemViewShareBtn = orderItemViewShareBtn;
        this.refundStatus = refundStatus;
        this.waitPayTimerTv = waitPayTimerTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attach set to false, the root is returned detached and without layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMallOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false so inflate returns the new root rather than parent. The root
        // is attached afterwards only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.bottom_mall_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMallOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // Labeled block used as an early exit: each failed lookup breaks out with id still holding
        // the id just searched. Only the path where all seven lookups succeed reaches the return.
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout raises
            // ClassCastException even when every child is present.
            RelativeLayout container = (RelativeLayout) rootView;

            // Each lookup searches inside the root's children by id and yields null when nothing
            // matches. The order here decides which id is reported when several are missing: with
            // both cancel_order and refund_status absent, cancel_order is named.
            id = R.id.buy_now;
            AppCompatButton buyNow = ViewBindings.findChildViewById(rootView, id);
            if (buyNow == null) {
                break missingId;
            }

            id = R.id.cancel_order;
            AppCompatButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrder == null) {
                break missingId;
            }

            id = R.id.go_share_order;
            AppCompatButton goShareOrder = ViewBindings.findChildViewById(rootView, id);
            if (goShareOrder == null) {
                break missingId;
            }

            id = R.id.order_item_view_carriage_acb;
            AppCompatButton orderItemViewCarriageAcb = ViewBindings.findChildViewById(rootView, id);
            if (orderItemViewCarriageAcb == null) {
                break missingId;
            }

            id = R.id.order_item_view_share_btn;
            AppCompatButton orderItemViewShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (orderItemViewShareBtn == null) {
                break missingId;
            }

            id = R.id.refund_status;
            TextView refundStatus = ViewBindings.findChildViewById(rootView, id);
            if (refundStatus == null) {
                break missingId;
            }

            id = R.id.wait_pay_timer_tv;
            TextView waitPayTimerTv = ViewBindings.findChildViewById(rootView, id);
            if (waitPayTimerTv == null) {
                break missingId;
            }

            return new BottomMallOrderBinding((RelativeLayout) rootView, container, buyNow, cancelOrder,
                    goShareOrder, orderItemViewCarriageAcb, orderItemViewShareBtn, refundStatus, waitPayTimerTv);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
