/*
 * Binds the view_buy_plus_audit_order_list layout, whose root is a SmartRefreshLayout containing
 * an EmptyView and a RecyclerView. bind looks up those two children by ID and reuses the root
 * itself for the refresh field, so only those two IDs can ever be reported as missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for a regular layout file.
 */
public final class ViewBuyPlusAuditOrderListBinding implements ViewBinding {
    /**
     * Holds the same object as refresh; getRoot returns it typed as SmartRefreshLayout.
     */
    @NonNull
    private final SmartRefreshLayout root;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refresh;

    private ViewBuyPlusAuditOrderListBinding(@NonNull SmartRefreshLayout root,
                                             @NonNull EmptyView emptyView, @NonNull RecyclerView list,
                                             @NonNull SmartRefreshLayout refresh) {
        this.root = root;
        this.emptyView = emptyView;
        this.list = list;
        this.refresh = refresh;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewBuyPlusAuditOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBuyPlusAuditOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false here leaves attachment to the attachToParent step below; parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.view_buy_plus_audit_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBuyPlusAuditOrderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root is the refresh layout, so no lookup is needed; this cast and the one in the
            // constructor call throw ClassCastException if the root is of another type.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            return new ViewBuyPlusAuditOrderListBinding((SmartRefreshLayout) rootView, emptyView,
                    list, refresh);
        }
        // Reached only after a break, when id holds the empty or list ID that returned null;
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
