/*
 * Wraps the logistic track info layout in an object with one typed field per required child view.
 * Both inflate overloads inflate the layout and pass its root to bind, which looks up each child
 * by id and either builds the holder through the private constructor or throws naming the first
 * absent view. All fields are final, so a holder exists only when every lookup succeeded.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutLogisticTrackInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView detailMsgTv;

    @NonNull
    public final View fakeView;

    @NonNull
    public final TextView logisticTrackTitleTv;

    @NonNull
    public final RecyclerView logisticTracksRv;

    private LayoutLogisticTrackInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailMsgTv, @NonNull View fakeView, @NonNull TextView logisticTrackTitleTv, @NonNull RecyclerView logisticTracksRv) {
        this.rootView = rootView;
        this.detailMsgTv = detailMsgTv;
        this.fakeView = fakeView;
        this.logisticTrackTitleTv = logisticTrackTitleTv;
        this.logisticTracksRv = logisticTracksRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLogisticTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLogisticTrackInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root; parent only
        // shapes its layout params, and attaching is done here instead, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_logistic_track_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLogisticTrackInfoBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // Lookups run in field order; the first null breaks out of this block with id still set,
        // so only that one view is reported even if more are missing.
        missingId: {
            id = R.id.detail_msg_tv;
            TextView detailMsgTv = ViewBindings.findChildViewById(rootView, id);
            if (detailMsgTv == null) {
                break missingId;
            }

            id = R.id.fake_view;
            View fakeView = ViewBindings.findChildViewById(rootView, id);
            if (fakeView == null) {
                break missingId;
            }

            id = R.id.logistic_track_title_tv;
            TextView logisticTrackTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (logisticTrackTitleTv == null) {
                break missingId;
            }

            id = R.id.logistic_tracks_rv;
            RecyclerView logisticTracksRv = ViewBindings.findChildViewById(rootView, id);
            if (logisticTracksRv == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new LayoutLogisticTrackInfoBinding((ConstraintLayout) rootView, detailMsgTv,
                    fakeView, logisticTrackTitleTv, logisticTracksRv);
        }
        // Turns the numeric id into a readable name such as com.prirezo:id/fake_view for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
