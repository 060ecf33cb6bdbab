/*
 * Binds a card choice row with a ConstraintLayout root, a brand icon, a card name text and a
 * checkbox. inflate creates the tree, and bind requires all three children by ID in that order,
 * throwing NullPointerException for the first one absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemCreditSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from card_brand_icon_iv; the field drops the _iv suffix.
     */
    @NonNull
    public final ImageView cardBrandIcon;

    @NonNull
    public final TextView creditCardName;

    /**
     * Bound from pay_in_alipay_cb; as a CheckBox it keeps its own checked state.
     */
    @NonNull
    public final CheckBox payInAlipayCb;

    private ItemCreditSelectBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView cardBrandIcon, @NonNull TextView creditCardName,
                                    @NonNull CheckBox payInAlipayCb) {
        this.rootView = rootView;
        this.cardBrandIcon = cardBrandIcon;
        this.creditCardName = creditCardName;
        this.payInAlipayCb = payInAlipayCb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation, so the parent only shapes layout parameters;
        // addView runs below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_credit_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before the lookup, so leaving the block on a null carries
        // the right ID to the error.
        missingId: {
            id = R.id.card_brand_icon_iv;
            ImageView cardBrandIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardBrandIcon == null) {
                break missingId;
            }

            id = R.id.credit_card_name;
            TextView creditCardName = ViewBindings.findChildViewById(rootView, id);
            if (creditCardName == null) {
                break missingId;
            }

            id = R.id.pay_in_alipay_cb;
            CheckBox payInAlipayCb = ViewBindings.findChildViewById(rootView, id);
            if (payInAlipayCb == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, unlike the LinearLayout roots of several other
            // item bindings, or this cast throws ClassCastException.
            return new ItemCreditSelectBinding((ConstraintLayout) rootView, cardBrandIcon,
                    creditCardName, payInAlipayCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
