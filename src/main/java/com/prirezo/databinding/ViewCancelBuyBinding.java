/*
 * Binds the view_cancel_buy layout, a LinearLayout root holding nine required views: two radio
 * buttons, one edit text and six text views. Both inflate overloads inflate the layout and
 * delegate to bind, which fetches each view by ID. bind constructs the binding only when all nine
 * exist. The lookups run in the same order as the fields, and a missing view stops the search at
 * once, so a layout lacking several IDs reports only the first of them.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * A view binding for a regular layout file.
 */
public final class ViewCancelBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Nothing in this class links the two radio buttons; any mutual exclusion between them has to
     * come from the layout or the caller.
     */
    @NonNull
    public final RadioButton accountBtn;

    @NonNull
    public final TextView accountpayTipsTv;

    @NonNull
    public final RadioButton alipayBtn;

    @NonNull
    public final TextView alipayTipsTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView disableAlipayTv;

    /**
     * The generic lookup assigns straight to EditText, so a view of another type under this ID
     * fails with ClassCastException in bind.
     */
    @NonNull
    public final EditText inputEt;

    @NonNull
    public final TextView priceTv;

    private ViewCancelBuyBinding(@NonNull LinearLayout root, @NonNull RadioButton accountBtn,
                                 @NonNull TextView accountpayTipsTv, @NonNull RadioButton alipayBtn,
                                 @NonNull TextView alipayTipsTv, @NonNull TextView cancelTv,
                                 @NonNull TextView confirmTv, @NonNull TextView disableAlipayTv,
                                 @NonNull EditText inputEt, @NonNull TextView priceTv) {
        this.root = root;
        this.accountBtn = accountBtn;
        this.accountpayTipsTv = accountpayTipsTv;
        this.alipayBtn = alipayBtn;
        this.alipayTipsTv = alipayTipsTv;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.disableAlipayTv = disableAlipayTv;
        this.inputEt = inputEt;
        this.priceTv = priceTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewCancelBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent, so the root gets no
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCancelBuyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.view_cancel_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCancelBuyBinding bind(@NonNull View rootView) {
        int id;
        // Each branch sets id before its lookup, so a break leaves id on the missing view; for
        // example, if only confirm_tv and price_tv are absent, the message names confirm_tv
        // because it is checked sixth of nine.
        missingId: {
            id = R.id.view_cancel_buy_account_btn;
            RadioButton accountBtn = ViewBindings.findChildViewById(rootView, id);
            if (accountBtn == null) {
                break missingId;
            }

            id = R.id.view_cancel_buy_accountpay_tips_tv;
            TextView accountpayTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (accountpayTipsTv == null) {
                break missingId;
            }

            id = R.id.view_cancel_buy_alipay_btn;
            RadioButton alipayBtn = ViewBindings.findChildViewById(rootView, id);
            if (alipayBtn == null) {
                break missingId;
            }

            id = R.id.view_cancel_buy_alipay_tips_tv;
            TextView alipayTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (alipayTipsTv == null) {
                break missingId;
            }

            id = R.id.view_cancel_buy_cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.view_cancel_buy_confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.view_cancel_buy_disable_alipay_tv;
            TextView disableAlipayTv = ViewBindings.findChildViewById(rootView, id);
            if (disableAlipayTv == null) {
                break missingId;
            }

            id = R.id.view_cancel_buy_input_et;
            EditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.view_cancel_buy_price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two TextView arguments
            // would compile but bind the wrong views to the fields.
            return new ViewCancelBuyBinding((LinearLayout) rootView, accountBtn, accountpayTipsTv,
                    alipayBtn, alipayTipsTv, cancelTv, confirmTv, disableAlipayTv, inputEt, priceTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
