/*
 * Binds an address info layout, which exposes pairs of text views and CopyView widgets, plus four
 * more text views, through final fields. inflate creates the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up each required id in a fixed order, and only
 * after all of them are found does it cast the root to LinearLayout and build the binding. A
 * missing view stops the lookups and raises an exception that names its id, and the fields never
 * change afterward.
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
import com.prirezo.ui.customviews.CopyView;

/**
 * There is no itemContainer alias here; the root is reachable only through getRoot().
 */
public final class TensoMyAddressInfoListBinding implements ViewBinding {
    /**
     * Root returned by getRoot(); it is cast to LinearLayout only when the binding is built, after
     * all the child lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tensoAddrTv;

    /**
     * Typed as the custom CopyView, so the view carrying this id has to be a CopyView for bind's
     * assignment to hold.
     */
    @NonNull
    public final CopyView tensoAddressCopyView;

    @NonNull
    public final CopyView tensoMailCopyView;

    @NonNull
    public final TextView tensoMailTv;

    @NonNull
    public final CopyView tensoNameCopyView;

    @NonNull
    public final TextView tensoNameTv;

    @NonNull
    public final CopyView tensoPhoneCopyView;

    @NonNull
    public final TextView tensoPhoneTv;

    /**
     * This and the next three fields come from the short ids address, mail, name and phone, not
     * from the prefixed ids used by the fields above.
     */
    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView mailTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView phoneTv;

    /**
     * Called only from bind, with arguments in the same order as these parameters.
     */
    private TensoMyAddressInfoListBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView tensoAddrTv,
                                          @NonNull CopyView tensoAddressCopyView,
                                          @NonNull CopyView tensoMailCopyView, @NonNull TextView tensoMailTv,
                                          @NonNull CopyView tensoNameCopyView, @NonNull TextView tensoNameTv,
                                          @NonNull CopyView tensoPhoneCopyView, @NonNull TextView tensoPhoneTv,
                                          @NonNull TextView addressTv, @NonNull TextView mailTv,
                                          @NonNull TextView nameTv, @NonNull TextView phoneTv) {
        this.rootView = rootView;
        this.tensoAddrTv = tensoAddrTv;
        this.tensoAddressCopyView = tensoAddressCopyView;
        this.tensoMailCopyView = tensoMailCopyView;
        this.tensoMailTv = tensoMailTv;
        this.tensoNameCopyView = tensoNameCopyView;
        this.tensoNameTv = tensoNameTv;
        this.tensoPhoneCopyView = tensoPhoneCopyView;
        this.tensoPhoneTv = tensoPhoneTv;
        this.addressTv = addressTv;
        this.mailTv = mailTv;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no generated layout params and stays detached.
     */
    @NonNull
    public static TensoMyAddressInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TensoMyAddressInfoListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the root itself because attachToRoot is false; the parent
        // contributes only layout params.
        View root = inflater.inflate(R.layout.tenso_my_address_info_list, parent, false);
        // Attaching by hand needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TensoMyAddressInfoListBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that after a break it names the missing view.
        int id;
        // Every missing view breaks out of this labeled block to the shared throw; the return
        // below runs only when all 12 lookups succeed.
        missingId: {
            id = R.id.activity_main_tenso_addr_tv;
            TextView tensoAddrTv = ViewBindings.findChildViewById(rootView, id);
            if (tensoAddrTv == null) {
                break missingId;
            }
            id = R.id.activity_main_tenso_address_copy_tv;
            CopyView tensoAddressCopyView = ViewBindings.findChildViewById(rootView, id);
            if (tensoAddressCopyView == null) {
                break missingId;
            }
            id = R.id.activity_main_tenso_mail_copy_tv;
            CopyView tensoMailCopyView = ViewBindings.findChildViewById(rootView, id);
            if (tensoMailCopyView == null) {
                break missingId;
            }
            id = R.id.activity_main_tenso_mail_tv;
            TextView tensoMailTv = ViewBindings.findChildViewById(rootView, id);
            if (tensoMailTv == null) {
                break missingId;
            }
            id = R.id.activity_main_tenso_name_copy_tv;
            CopyView tensoNameCopyView = ViewBindings.findChildViewById(rootView, id);
            if (tensoNameCopyView == null) {
                break missingId;
            }
            id = R.id.activity_main_tenso_name_tv;
            TextView tensoNameTv = ViewBindings.findChildViewById(rootView, id);
            if (tensoNameTv == null) {
                break missingId;
            }
            id = R.id.activity_main_tenso_phone_copy_tv;
            CopyView tensoPhoneCopyView = ViewBindings.findChildViewById(rootView, id);
            if (tensoPhoneCopyView == null) {
                break missingId;
            }
            id = R.id.activity_main_tenso_phone_tv;
            TextView tensoPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (tensoPhoneTv == null) {
                break missingId;
            }
            // The four short-id lookups start here; they are required just like the prefixed ones
            // above.
            id = R.id.address;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }
            id = R.id.mail;
            TextView mailTv = ViewBindings.findChildViewById(rootView, id);
            if (mailTv == null) {
                break missingId;
            }
            id = R.id.name;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }
            id = R.id.phone;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            // The root cast happens only here, so a root that is not a LinearLayout throws
            // ClassCastException only after all the children have been found.
            return new TensoMyAddressInfoListBinding((LinearLayout) rootView, tensoAddrTv,
                    tensoAddressCopyView, tensoMailCopyView, tensoMailTv, tensoNameCopyView,
                    tensoNameTv, tensoPhoneCopyView, tensoPhoneTv, addressTv, mailTv, nameTv, phoneTv);
        }
        // Turns the id into its resource name. For example, if phone is the first missing id, the
        // message ends with a name of the form package:id/phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
