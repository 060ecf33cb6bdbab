/*
 * Binds the bvp_layout layout into a parent that must already exist, exposing that parent as the
 * root and the ViewPager2 with id vp_main. inflate attaches the layout's views directly to parent
 * and then runs bind on parent. The lookup therefore searches inside the parent rather than inside
 * a separate inflated root.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirezo.R;

public final class BvpLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPager2 viewPager;

    private BvpLayoutBinding(@NonNull View rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BvpLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null. That is why bind
        // receives parent rather than the value inflate returns.
        inflater.inflate(R.layout.bvp_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static BvpLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required child view when it is missing.
        int id;
        missingId: {
            id = R.id.vp_main;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new BvpLayoutBinding(rootView, viewPager);
        }
        // Reports vp_main by its resource name if it is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
