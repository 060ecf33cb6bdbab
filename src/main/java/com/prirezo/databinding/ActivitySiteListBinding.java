/*
 * Maps the activity_site_list layout onto a LinearLayout root with two RecyclerViews and a search
 * TextView. inflate creates the root view, optionally adds it to a parent, and hands it to bind.
 * bind checks each child in a fixed order and either builds the binding with all three views or
 * throws an exception naming the first one that is missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivitySiteListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These two RecyclerViews are separate views with different IDs, another_site_root_rv and
     * recommend_site_root_rv, and each needs its own adapter.
     */
    @NonNull
    public final RecyclerView anotherSiteRootRv;

    @NonNull
    public final RecyclerView recommendSiteRootRv;

    @NonNull
    public final TextView search;

    private ActivitySiteListBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView anotherSiteRootRv,
        @NonNull RecyclerView recommendSiteRootRv,
        @NonNull TextView search
    ) {
        this.rootView = rootView;
        this.anotherSiteRootRv = anotherSiteRootRv;
        this.recommendSiteRootRv = recommendSiteRootRv;
        this.search = search;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySiteListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is never attached by the inflater; any attachment happens in the next step, so
        // callers that pass a parent but false only gain its layout params.
        View root = inflater.inflate(R.layout.activity_site_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySiteListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path; since id is
        // updated before every lookup, the reported name is that of the view that was not found.
        missingId: {
            id = R.id.another_site_root_rv;
            RecyclerView anotherSiteRootRv = ViewBindings.findChildViewById(rootView, id);
            if (anotherSiteRootRv == null) {
                break missingId;
            }

            id = R.id.recommend_site_root_rv;
            RecyclerView recommendSiteRootRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendSiteRootRv == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // All three lookups succeeded at this point; the cast needs the layout root to be a
            // LinearLayout.
            return new ActivitySiteListBinding((LinearLayout) rootView, anotherSiteRootRv,
                recommendSiteRootRv, search);
        }
        // Only a break reaches this point, and the thrown message carries the full resource name
        // of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
