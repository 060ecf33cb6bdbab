/*
 * Binds the activity_submit_buy_plus_product layout, a LinearLayout form with an AmountView, a
 * PowerSpinnerView, four EditText inputs, a site name text and a submit button. Both inflate
 * overloads pass the new root to bind. bind resolves eight children by ID in a fixed order and
 * passes them to the private constructor, throwing if any one is absent. Callers then read and
 * write the form through the public final fields, which keep the same views for the life of the
 * binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.buyplus.AmountView;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivitySubmitBuyPlusProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Custom view from the buy-plus UI package, looked up under the ID amount.
     */
    @NonNull
    public final AmountView amount;

    /**
     * Field name inputCustomcontent matches the layout ID input_customcontent as written.
     */
    @NonNull
    public final PowerSpinnerView inputCustomcontent;

    /**
     * The four EditText fields share a type, so only their IDs tell them apart; swapping two IDs
     * in the layout would swap what these fields show without any compile or runtime error.
     */
    @NonNull
    public final EditText inputLeaveMessage;

    @NonNull
    public final EditText inputName;

    @NonNull
    public final EditText inputPrice;

    @NonNull
    public final EditText inputSpec;

    @NonNull
    public final TextView nameSite;

    @NonNull
    public final AppCompatButton submitBuyPlus;

    /**
     * Parameters are positional and four of them are EditText, so changing their order here must
     * be matched exactly in bind, or inputs silently land in the wrong fields.
     */
    private ActivitySubmitBuyPlusProductBinding(
        @NonNull LinearLayout rootView,
        @NonNull AmountView amount,
        @NonNull PowerSpinnerView inputCustomcontent,
        @NonNull EditText inputLeaveMessage,
        @NonNull EditText inputName,
        @NonNull EditText inputPrice,
        @NonNull EditText inputSpec,
        @NonNull TextView nameSite,
        @NonNull AppCompatButton submitBuyPlus
    ) {
        this.rootView = rootView;
        this.amount = amount;
        this.inputCustomcontent = inputCustomcontent;
        this.inputLeaveMessage = inputLeaveMessage;
        this.inputName = inputName;
        this.inputPrice = inputPrice;
        this.inputSpec = inputSpec;
        this.nameSite = nameSite;
        this.submitBuyPlus = submitBuyPlus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitBuyPlusProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitBuyPlusProductBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater never attaches the root itself; attachToParent is handled manually so bind
        // always gets the standalone root.
        View root = inflater.inflate(R.layout.activity_submit_buy_plus_product, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitBuyPlusProductBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the constructor order from amount to submit_buy_plus. Because id is
        // reassigned before each one, a layout missing both input_price and name_site reports
        // input_price, the earlier check.
        missingId: {
            id = R.id.amount;
            AmountView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.input_customcontent;
            PowerSpinnerView inputCustomcontent = ViewBindings.findChildViewById(rootView, id);
            if (inputCustomcontent == null) {
                break missingId;
            }

            id = R.id.input_leave_message;
            EditText inputLeaveMessage = ViewBindings.findChildViewById(rootView, id);
            if (inputLeaveMessage == null) {
                break missingId;
            }

            id = R.id.input_name;
            EditText inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }

            id = R.id.input_price;
            EditText inputPrice = ViewBindings.findChildViewById(rootView, id);
            if (inputPrice == null) {
                break missingId;
            }

            // The lookups use ViewBindings.findChildViewById, which searches only the children of
            // rootView, so a view with this ID elsewhere in the window is not picked up.
            id = R.id.input_spec;
            EditText inputSpec = ViewBindings.findChildViewById(rootView, id);
            if (inputSpec == null) {
                break missingId;
            }

            id = R.id.name_site;
            TextView nameSite = ViewBindings.findChildViewById(rootView, id);
            if (nameSite == null) {
                break missingId;
            }

            id = R.id.submit_buy_plus;
            AppCompatButton submitBuyPlus = ViewBindings.findChildViewById(rootView, id);
            if (submitBuyPlus == null) {
                break missingId;
            }

            // Argument order mirrors the constructor; rootView must be a LinearLayout or this cast
            // throws ClassCastException.
            return new ActivitySubmitBuyPlusProductBinding((LinearLayout) rootView, amount,
                inputCustomcontent, inputLeaveMessage, inputName, inputPrice, inputSpec, nameSite,
                submitBuyPlus);
        }
        // Resolves the last ID tried, which is the missing one, to its resource name so the
        // exception states which form view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
