/*
 * Wraps a RelativeLayout layout holding a tip AppCompatTextView, a title TextView and a CheckBox
 * in final typed fields. inflate creates the layout and calls bind, which finds those three
 * children by id, reuses the root as contentLayout, and throws if any child is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutPayInAlipayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView alipayEventTipTv;

    @NonNull
    public final TextView alipayTitle;

    /**
     * Always the same object as rootView; it is the root cast, not a found child.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final CheckBox payInAlipayCb;

    /**
     * The CheckBox comes before contentLayout in the parameters though after it among the fields;
     * bind's call follows this parameter order.
     */
    private LayoutPayInAlipayBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView alipayEventTipTv, @NonNull TextView alipayTitle,
            @NonNull CheckBox payInAlipayCb, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.alipayEventTipTv = alipayEventTipTv;
        this.alipayTitle = alipayTitle;
        this.payInAlipayCb = payInAlipayCb;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayInAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayInAlipayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the RelativeLayout root; when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_pay_in_alipay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayInAlipayBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // Lookups go tip, title, checkbox; the first null breaks out with id naming it, and later
        // ones are skipped.
        missingId: {
            id = R.id.alipay_event_tip_tv;
            AppCompatTextView alipayEventTipTv = ViewBindings.findChildViewById(rootView, id);
            if (alipayEventTipTv == null) {
                break missingId;
            }

            id = R.id.alipay_title;
            TextView alipayTitle = ViewBindings.findChildViewById(rootView, id);
            if (alipayTitle == null) {
                break missingId;
            }

            id = R.id.pay_in_alipay_cb;
            CheckBox payInAlipayCb = ViewBindings.findChildViewById(rootView, id);
            if (payInAlipayCb == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException; it runs
            // only after all three lookups succeed.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            return new LayoutPayInAlipayBinding((RelativeLayout) rootView, alipayEventTipTv,
                    alipayTitle, payInAlipayCb, contentLayout);
        }
        // The message carries the missing id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
