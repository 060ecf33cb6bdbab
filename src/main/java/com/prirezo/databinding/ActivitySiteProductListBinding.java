/*
 * Binds the activity_site_product_list layout, a ConstraintLayout root holding a
 * BottomNavigationView and a ViewPager2. Both inflate overloads end in bind, which requires both
 * children and then casts the root to ConstraintLayout. A binding is either complete or never
 * created.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirezo.R;

public final class ActivitySiteProductListBinding implements ViewBinding {
    /**
     * Unlike most of the other bindings here, the root is a ConstraintLayout, and getRoot returns
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ViewPager2 viewPager2;

    private ActivitySiteProductListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull BottomNavigationView bottomNavigation,
        @NonNull ViewPager2 viewPager2
    ) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySiteProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySiteProductListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated detached and attached only by the explicit addView below, when
        // requested.
        View root = inflater.inflate(R.layout.activity_site_product_list, parent, false);
        if (attachToParent) {
            // The caller must supply a parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySiteProductListBinding bind(@NonNull View rootView) {
        int id;
        // Only two checks: bottom_navigation first, then viewPager2. The ID of whichever lookup
        // fails stays in id for the error message.
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException even
            // when both children were found.
            return new ActivitySiteProductListBinding((ConstraintLayout) rootView, bottomNavigation,
                viewPager2);
        }
        // Runs only after a break and turns the missing ID into its resource name for the thrown
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
