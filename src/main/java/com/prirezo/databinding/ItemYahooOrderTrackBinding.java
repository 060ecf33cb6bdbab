/*
 * Binds an item_yahoo_order_track row, a LinearLayout root holding two text views found by ID,
 * created either through inflate or by bind on an existing view.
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

public final class ItemYahooOrderTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trackStatus;

  @NonNull
  public final TextView trackTime;

  private ItemYahooOrderTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView trackStatus,
      @NonNull TextView trackTime) {
    this.rootView = rootView;
    this.trackStatus = trackStatus;
    this.trackTime = trackTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only to build layout params and returns the row root. Attaching
    // happens on the next line, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yahoo_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooOrderTrackBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run track_status first, then track_time. If both are missing, only track_status is
    // named in the exception.
    missingId: {
      id = R.id.track_status;
      TextView trackStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackStatus == null) {
        break missingId;
      }

      id = R.id.track_time;
      TextView trackTime = ViewBindings.findChildViewById(rootView, id);
      if (trackTime == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemYahooOrderTrackBinding((LinearLayout) rootView, trackStatus, trackTime);
    }
    // The message carries the full resource name, for example one ending in :id/track_time when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
