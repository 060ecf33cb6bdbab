/*
 * Binds the view_but_plus_audit_balance_order_list layout, a LinearLayout root with five required
 * descendants: a button, a checkbox, an EmptyView, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the view tree and hands it to bind. bind looks up the children by ID in
 * declaration order and returns a binding only if every one is present. The first ID found missing
 * is turned into its resource name and thrown in a NullPointerException, so a layout that drops or
 * renames one of these views fails at bind time rather than on first use.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for a regular layout file.
 */
public final class ViewButPlusAuditBalanceOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatButton createPayBtn;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final CheckBox pageCheck;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ViewButPlusAuditBalanceOrderListBinding(@NonNull LinearLayout root,
                                                    @NonNull AppCompatButton createPayBtn, @NonNull EmptyView emptyView,
                                                    @NonNull RecyclerView listView, @NonNull CheckBox pageCheck,
                                                    @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.createPayBtn = createPayBtn;
        this.emptyView = emptyView;
        this.listView = listView;
        this.pageCheck = pageCheck;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewButPlusAuditBalanceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewButPlusAuditBalanceOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout
        // parameters without adding the view; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.view_but_plus_audit_balance_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewButPlusAuditBalanceOrderListBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the ID of the view that was
        // not found; with both empty and list missing, for example, empty is reported because it
        // is checked first.
        missingId: {
            id = R.id.create_pay;
            AppCompatButton createPayBtn = ViewBindings.findChildViewById(rootView, id);
            if (createPayBtn == null) {
                break missingId;
            }

            id = R.id.empty;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.page_check;
            CheckBox pageCheck = ViewBindings.findChildViewById(rootView, id);
            if (pageCheck == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top view is not a
            // LinearLayout throws ClassCastException here.
            return new ViewButPlusAuditBalanceOrderListBinding((LinearLayout) rootView, createPayBtn,
                    emptyView, listView, pageCheck, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
