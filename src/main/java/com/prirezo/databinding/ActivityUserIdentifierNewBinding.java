/*
 * Wraps the identity-verification layout R.layout.activity_user_identifier_new in an object that
 * holds typed references to its ConstraintLayout root and fourteen of its child views. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * hand an already inflated view to bind directly. bind looks up each child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The constructor is private
 * and is only called once every lookup has succeeded, so a returned binding never holds a null
 * view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.UploadIdCardView;

public final class ActivityUserIdentifierNewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the same view that bind was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final EditText realIdCardInput;

    @NonNull
    public final EditText realNameInput;

    @NonNull
    public final ScrollView mainScroll;

    @NonNull
    public final ImageButton moreTool;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final TextView refineUploadIdCardTitle;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final TextView titleIdentifierText;

    @NonNull
    public final UploadIdCardView uploadCardBehind;

    @NonNull
    public final UploadIdCardView uploadCardFront;

    @NonNull
    public final LinearLayout uploadIdCardRoot;

    @NonNull
    public final TextView uploadIdCardTitle;

    @NonNull
    public final TextView userCardTips;

    /**
     * Parameters arrive in the order bind passes them. Several share a type (two EditTexts, five
     * TextViews, two UploadIdCardViews), so reordering either side still compiles but would put
     * views into the wrong fields.
     */
    private ActivityUserIdentifierNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Toolbar commonToolbar,
            @NonNull EditText realIdCardInput,
            @NonNull EditText realNameInput,
            @NonNull ScrollView mainScroll,
            @NonNull ImageButton moreTool,
            @NonNull TextView pageTitle,
            @NonNull TextView refineUploadIdCardTitle,
            @NonNull AppCompatButton saveButton,
            @NonNull TextView titleIdentifierText,
            @NonNull UploadIdCardView uploadCardBehind,
            @NonNull UploadIdCardView uploadCardFront,
            @NonNull LinearLayout uploadIdCardRoot,
            @NonNull TextView uploadIdCardTitle,
            @NonNull TextView userCardTips) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.realIdCardInput = realIdCardInput;
        this.realNameInput = realNameInput;
        this.mainScroll = mainScroll;
        this.moreTool = moreTool;
        this.pageTitle = pageTitle;
        this.refineUploadIdCardTitle = refineUploadIdCardTitle;
        this.saveButton = saveButton;
        this.titleIdentifierText = titleIdentifierText;
        this.uploadCardBehind = uploadCardBehind;
        this.uploadCardFront = uploadCardFront;
        this.uploadIdCardRoot = uploadIdCardRoot;
        this.uploadIdCardTitle = uploadIdCardTitle;
        this.userCardTips = userCardTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserIdentifierNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserIdentifierNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Here parent only supplies layout
        // params, and attaching is done by the explicit addView below, so when attachToParent is
        // true parent must be non-null.
        View root = inflater.inflate(R.layout.activity_user_identifier_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks one of the required ids fails here, inside inflate, with the same
        // exception bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityUserIdentifierNewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this block leaves id holding
        // the resource that was not found, and the throw after the block reads it. Lookups stop at
        // the first miss, so one call reports only one missing id.
        missingId: {
            id = R.id.common_toolbar;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when nothing matches.
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, R.id.common_toolbar);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.input_real_id_card;
            EditText realIdCardInput = ViewBindings.findChildViewById(rootView, R.id.input_real_id_card);
            if (realIdCardInput == null) {
                break missingId;
            }

            id = R.id.input_real_name;
            EditText realNameInput = ViewBindings.findChildViewById(rootView, R.id.input_real_name);
            if (realNameInput == null) {
                break missingId;
            }

            id = R.id.main_scroll;
            ScrollView mainScroll = ViewBindings.findChildViewById(rootView, R.id.main_scroll);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.more_tool;
            ImageButton moreTool = ViewBindings.findChildViewById(rootView, R.id.more_tool);
            if (moreTool == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, R.id.page_title);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.refine_upload_id_card_title;
            TextView refineUploadIdCardTitle = ViewBindings.findChildViewById(rootView, R.id.refine_upload_id_card_title);
            if (refineUploadIdCardTitle == null) {
                break missingId;
            }

            id = R.id.save;
            // The layout id is save, while the field is saveButton, so search the layout for the
            // id rather than the field name.
            androidx.appcompat.widget.AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, R.id.save);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.title_identifier_tv;
            TextView titleIdentifierText = ViewBindings.findChildViewById(rootView, R.id.title_identifier_tv);
            if (titleIdentifierText == null) {
                break missingId;
            }

            id = R.id.upload_card_behind_iv;
            UploadIdCardView uploadCardBehind = ViewBindings.findChildViewById(rootView, R.id.upload_card_behind_iv);
            if (uploadCardBehind == null) {
                break missingId;
            }

            id = R.id.upload_card_front_iv;
            UploadIdCardView uploadCardFront = ViewBindings.findChildViewById(rootView, R.id.upload_card_front_iv);
            if (uploadCardFront == null) {
                break missingId;
            }

            id = R.id.upload_id_card_root;
            LinearLayout uploadIdCardRoot = ViewBindings.findChildViewById(rootView, R.id.upload_id_card_root);
            if (uploadIdCardRoot == null) {
                break missingId;
            }

            id = R.id.upload_id_card_title;
            TextView uploadIdCardTitle = ViewBindings.findChildViewById(rootView, R.id.upload_id_card_title);
            if (uploadIdCardTitle == null) {
                break missingId;
            }

            id = R.id.user_card_tips;
            TextView userCardTips = ViewBindings.findChildViewById(rootView, R.id.user_card_tips);
            if (userCardTips == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout. Any other root type fails here with a
            // ClassCastException, even when every child was found.
            return new ActivityUserIdentifierNewBinding((ConstraintLayout) rootView, commonToolbar,
                    realIdCardInput, realNameInput, mainScroll, moreTool, pageTitle,
                    refineUploadIdCardTitle, saveButton, titleIdentifierText, uploadCardBehind,
                    uploadCardFront, uploadIdCardRoot, uploadIdCardTitle, userCardTips);
        }
        // getResourceName returns the full package:type/entry name. For example, if
        // input_real_name is absent, id still holds R.id.input_real_name and the message ends in
        // com.prirezo:id/input_real_name. The lookups after it were never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
