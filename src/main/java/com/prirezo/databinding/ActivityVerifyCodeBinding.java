/*
 * Binds the verification-code layout R.layout.activity_verify_code to typed references under a
 * LinearLayout root: a VerifyEditText for the code, a button and two text views. Both inflate
 * overloads end in bind. bind resolves the four children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Fields are final and set once, so the
 * binding stays tied to the view tree it was built from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.verifyedittextlibrary.VerifyEditText;

public final class ActivityVerifyCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VerifyEditText captureCode;

    @NonNull
    public final AppCompatButton reGetCapture;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView validPageCodeHelpText;

    /**
     * subTitle and validPageCodeHelpText are both TextView, so their order here and in the call
     * from bind must match, or each will hold the other's view without any compile error.
     */
    private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView,
            @NonNull VerifyEditText captureCode, @NonNull AppCompatButton reGetCapture,
            @NonNull TextView subTitle, @NonNull TextView validPageCodeHelpText) {
        this.rootView = rootView;
        this.captureCode = captureCode;
        this.reGetCapture = reGetCapture;
        this.subTitle = subTitle;
        this.validPageCodeHelpText = validPageCodeHelpText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent only supplies layout params, and addView attaches
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the missing view.
        missingId: {
            id = R.id.capture_code;
            VerifyEditText captureCode = ViewBindings.findChildViewById(rootView, R.id.capture_code);
            if (captureCode == null) {
                break missingId;
            }

            id = R.id.re_get_capture;
            AppCompatButton reGetCapture = ViewBindings.findChildViewById(rootView, R.id.re_get_capture);
            if (reGetCapture == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.sub_title);
            if (subTitle == null) {
                break missingId;
            }

            // The layout id is valid_page_code_help_tv, not a name matching the field
            // validPageCodeHelpText.
            id = R.id.valid_page_code_help_tv;
            TextView validPageCodeHelpText = ViewBindings.findChildViewById(rootView, R.id.valid_page_code_help_tv);
            if (validPageCodeHelpText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws a ClassCastException.
            return new ActivityVerifyCodeBinding((LinearLayout) rootView, captureCode, reGetCapture,
                    subTitle, validPageCodeHelpText);
        }
        // For example, if sub_title is missing, capture_code and re_get_capture were found, the
        // message ends in com.prirezo:id/sub_title, and valid_page_code_help_tv is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
