/*
 * Binds the activity_start layout, whose FrameLayout root holds a cover image, an ad area with
 * background, label and container, a cover background frame and a skip text. inflate hands the new
 * root to bind, which looks up six children by ID and reuses the root itself for the startRoot
 * field. The binding is created only when all six lookups succeed.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView activityStartCoverIv;

    // The same view as the root layout
    @NonNull
    public final FrameLayout startRoot;

    /**
     * This field and the following ad fields are separate views; adRoot is a LinearLayout
     * container, while adBg and adLabel are looked up by their own IDs.
     */
    @NonNull
    public final ImageView adBg;

    @NonNull
    public final TextView adLabel;

    @NonNull
    public final LinearLayout adRoot;

    @NonNull
    public final FrameLayout coverBg;

    @NonNull
    public final TextView skip;

    /**
     * rootView and startRoot receive the same object from bind, so both references always point to
     * the layout root.
     */
    private ActivityStartBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView activityStartCoverIv,
        @NonNull FrameLayout startRoot,
        @NonNull ImageView adBg,
        @NonNull TextView adLabel,
        @NonNull LinearLayout adRoot,
        @NonNull FrameLayout coverBg,
        @NonNull TextView skip
    ) {
        this.rootView = rootView;
        this.activityStartCoverIv = activityStartCoverIv;
        this.startRoot = startRoot;
        this.adBg = adBg;
        this.adLabel = adLabel;
        this.adRoot = adRoot;
        this.coverBg = coverBg;
        this.skip = skip;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachRoot is always false here; the explicit addView below attaches the root when
        // requested.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            // A null parent combined with a true flag throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cover image is checked before the root cast, so a missing
            // activity_start_cover_iv is reported even when the root type is also wrong.
            id = R.id.activity_start_cover_iv;
            ImageView activityStartCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (activityStartCoverIv == null) {
                break missingId;
            }

            // The root is not looked up by ID; it is cast once here and reused for both rootView
            // and startRoot, so it must be a FrameLayout or a ClassCastException follows.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.ad_bg;
            ImageView adBg = ViewBindings.findChildViewById(rootView, id);
            if (adBg == null) {
                break missingId;
            }

            id = R.id.ad_label;
            TextView adLabel = ViewBindings.findChildViewById(rootView, id);
            if (adLabel == null) {
                break missingId;
            }

            id = R.id.ad_root;
            LinearLayout adRoot = ViewBindings.findChildViewById(rootView, id);
            if (adRoot == null) {
                break missingId;
            }

            id = R.id.cover_bg;
            FrameLayout coverBg = ViewBindings.findChildViewById(rootView, id);
            if (coverBg == null) {
                break missingId;
            }

            // Last lookup; if skip is missing, id still holds R.id.skip when the block is left.
            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            // root is passed twice, first as the binding root and again as startRoot.
            return new ActivityStartBinding(root, activityStartCoverIv, root, adBg, adLabel, adRoot,
                coverBg, skip);
        }
        // Only a failed lookup gets here, and its ID is reported by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
