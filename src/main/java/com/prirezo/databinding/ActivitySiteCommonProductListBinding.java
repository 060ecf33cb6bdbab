/*
 * Turns the activity_site_common_product_list layout into typed references for a LinearLayout root
 * that holds a toolbar, its title text, a loading view, a RecyclerView and a SmartRefreshLayout.
 * Both inflate overloads end in bind. bind looks up each required child by ID and passes it to the
 * private constructor, so an instance exists only when all five views were found. The fields are
 * final and set once in the constructor, so callers can read them directly for as long as the
 * binding lives.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MasaLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySiteCommonProductListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final TextView commonToolbarTitle;

    @NonNull
    public final MasaLoadingView loadingView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument here is ever null.
     */
    private ActivitySiteCommonProductListBinding(
        @NonNull LinearLayout rootView,
        @NonNull Toolbar commonToolbar,
        @NonNull TextView commonToolbarTitle,
        @NonNull MasaLoadingView loadingView,
        @NonNull RecyclerView rv,
        @NonNull SmartRefreshLayout smartRefresh
    ) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.commonToolbarTitle = commonToolbarTitle;
        this.loadingView = loadingView;
        this.rv = rv;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySiteCommonProductListBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With a null parent the inflated root gets no parent layout params and is left detached;
        // the caller must add getRoot() to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySiteCommonProductListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build layout params from it; attachment is
        // always false here and done by hand below, so bind receives the same root view in both
        // cases.
        View root = inflater.inflate(R.layout.activity_site_common_product_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySiteCommonProductListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so a break leaves id set to the first missing
        // view; the checks run in order from common_toolbar through to smart_refresh.
        missingId: {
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

            id = R.id.loading_view;
            MasaLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here, not the missing-view error.
            return new ActivitySiteCommonProductListBinding((LinearLayout) rootView, commonToolbar,
                commonToolbarTitle, loadingView, rv, smartRefresh);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable name
        // of the form package:id/entry, such as one ending in id/rv, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
