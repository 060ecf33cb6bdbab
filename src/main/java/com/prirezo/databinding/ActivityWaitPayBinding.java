/*
 * Binds R.layout.activity_wait_pay, a LinearLayout root that contains an included toolbar layout.
 * bind finds the toolbar view by id, passes it to CommonToolbarBinding.bind and stores the
 * returned nested binding rather than the raw view. container is the root itself, so getRoot() and
 * container return the same view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityWaitPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    /**
     * Nested binding for the included toolbar, reached through its own fields instead of a plain
     * View.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    private ActivityWaitPayBinding(@NonNull LinearLayout rootView,
            @NonNull CommonToolbarBinding toolbar, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is done by addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wait_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitPayBinding bind(@NonNull View rootView) {
        // There is only one required child, so the missing-id check is done inline instead of with
        // a labeled block.
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);
        // findChildViewById only searches below the root, so container comes from casting
        // rootView. A non-LinearLayout root throws a ClassCastException here.
        LinearLayout container = (LinearLayout) rootView;

        return new ActivityWaitPayBinding((LinearLayout) rootView, toolbarBinding, container);
    }
}
