/*
 * Binds the view_additional_charge layout, a LinearLayout root holding six required children: five
 * text views and one button. Both inflate overloads build the view tree and end in bind, and
 * callers can also pass an already inflated view straight to bind. bind looks up each child by ID
 * in a fixed order. It builds the binding only when all six are found, and otherwise throws with
 * the name of the first ID it could not find. The children are exposed as public final fields, so
 * callers avoid repeated lookups.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * A view binding for a regular layout file.
 */
public final class ViewAdditionalChargeBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final Button payBtn;

    @NonNull
    public final TextView payRemarkTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView remarkTv;

    @NonNull
    public final TextView typeTv;

    private ViewAdditionalChargeBinding(@NonNull LinearLayout root, @NonNull TextView nameTv,
                                        @NonNull Button payBtn, @NonNull TextView payRemarkTv, @NonNull TextView priceTv,
                                        @NonNull TextView remarkTv, @NonNull TextView typeTv) {
        this.root = root;
        this.nameTv = nameTv;
        this.payBtn = payBtn;
        this.payRemarkTv = payRemarkTv;
        this.priceTv = priceTv;
        this.remarkTv = remarkTv;
        this.typeTv = typeTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewAdditionalChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdditionalChargeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout parameters can be generated for root; false
        // keeps the inflater from attaching, so attachment happens solely in the step below. When
        // attachToParent is true, parent must be non-null, or addView is called on null.
        View root = inflater.inflate(R.layout.view_additional_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdditionalChargeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before looking it up, so when a lookup returns null and breaks
        // out of this block, id still names the missing view; the check order decides which ID is
        // reported if several are absent.
        missingId: {
            id = R.id.view_additional_charge_name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.view_additional_charge_pay_btn;
            Button payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.view_additional_charge_pay_remark_tv;
            TextView payRemarkTv = ViewBindings.findChildViewById(rootView, id);
            if (payRemarkTv == null) {
                break missingId;
            }

            id = R.id.view_additional_charge_price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.view_additional_charge_remark_tv;
            TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.view_additional_charge_type_tv;
            TextView typeTv = ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ViewAdditionalChargeBinding((LinearLayout) rootView, nameTv, payBtn, payRemarkTv,
                    priceTv, remarkTv, typeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
