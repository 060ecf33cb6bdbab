/*
 * Wraps the no-coupon layout in final fields: the LinearLayout root, also exposed as
 * contentLayout, and one tip TextView. inflate creates the layout and calls bind, which looks up
 * the tip by id and throws if it is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutNoCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, set from the root in bind, not found by id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView noCouponTips;

    private LayoutNoCouponBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView noCouponTips) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.noCouponTips = noCouponTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done below only when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_no_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoCouponBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // Taken before any id is set, so its cast can only throw ClassCastException and never
            // reaches the missing-view path.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.no_coupon_tips;
            TextView noCouponTips = ViewBindings.findChildViewById(rootView, id);
            if (noCouponTips == null) {
                break missingId;
            }

            return new LayoutNoCouponBinding((LinearLayout) rootView, contentLayout, noCouponTips);
        }
        // Only no_coupon_tips can be reported here, as it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
