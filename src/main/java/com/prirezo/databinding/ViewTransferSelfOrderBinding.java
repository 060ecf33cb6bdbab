/*
 * Binds the view_transfer_self_order layout, rooted in a RelativeLayout, to typed fields for
 * eleven children, among them a CopyView, a LogisticTrackInfoLayout, three LinearLayouts and a
 * plain View. Both inflate overloads pass the detached layout root to bind and attach it
 * themselves when asked. bind looks up the eleven ids in a fixed order and stops at the first
 * absent one to report its resource name. Otherwise it returns a binding whose fields are all
 * non-null final references.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CopyView;
import com.prirezo.ui.customviews.LogisticTrackInfoLayout;

public final class ViewTransferSelfOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CopyView copyView;

  @NonNull
  public final LinearLayout expressNoLy;

  @NonNull
  public final LinearLayout expressPkgNoLy;

  @NonNull
  public final TextView expressTypeTv;

  @NonNull
  public final LinearLayout expressWayLy;

  @NonNull
  public final LogisticTrackInfoLayout logisticTrackInfoLayout;

  @NonNull
  public final TextView noExpressTv;

  @NonNull
  public final TextView noPkgTv;

  @NonNull
  public final TextView pkgStatusTv;

  @NonNull
  public final View trackDivideView;

  @NonNull
  public final TextView underlineTraceTv;

  private ViewTransferSelfOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CopyView copyView, @NonNull LinearLayout expressNoLy,
      @NonNull LinearLayout expressPkgNoLy, @NonNull TextView expressTypeTv,
      @NonNull LinearLayout expressWayLy,
      @NonNull LogisticTrackInfoLayout logisticTrackInfoLayout, @NonNull TextView noExpressTv,
      @NonNull TextView noPkgTv, @NonNull TextView pkgStatusTv, @NonNull View trackDivideView,
      @NonNull TextView underlineTraceTv) {
    this.rootView = rootView;
    this.copyView = copyView;
    this.expressNoLy = expressNoLy;
    this.expressPkgNoLy = expressPkgNoLy;
    this.expressTypeTv = expressTypeTv;
    this.expressWayLy = expressWayLy;
    this.logisticTrackInfoLayout = logisticTrackInfoLayout;
    this.noExpressTv = noExpressTv;
    this.noPkgTv = noPkgTv;
    this.pkgStatusTv = pkgStatusTv;
    this.trackDivideView = trackDivideView;
    this.underlineTraceTv = underlineTraceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferSelfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransferSelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so it returns the layout root instead of parent, which is what
    // bind must receive; parent, when given, only supplies layout params until addView, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_transfer_self_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransferSelfOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If the pkg_status_tv view were missing, eight lookups from copy_view through no_pkg would
    // succeed, id would still hold R.id.pkg_status_tv when the break exits, and track_divide_view
    // and underline_trace are never checked.
    missingId: {
      id = R.id.copy_view;
      // Each lookup's result is cast by the assignment, so a view of the wrong class under an id,
      // such as a non-CopyView with the id copy_view, throws ClassCastException rather than the
      // missing-id exception.
      CopyView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.express_no_ly;
      LinearLayout expressNoLy = ViewBindings.findChildViewById(rootView, id);
      if (expressNoLy == null) {
        break missingId;
      }

      id = R.id.express_pkg_no_ly;
      LinearLayout expressPkgNoLy = ViewBindings.findChildViewById(rootView, id);
      if (expressPkgNoLy == null) {
        break missingId;
      }

      id = R.id.express_type;
      TextView expressTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (expressTypeTv == null) {
        break missingId;
      }

      id = R.id.express_way_ly;
      LinearLayout expressWayLy = ViewBindings.findChildViewById(rootView, id);
      if (expressWayLy == null) {
        break missingId;
      }

      id = R.id.logistic_track_info_layout;
      LogisticTrackInfoLayout logisticTrackInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticTrackInfoLayout == null) {
        break missingId;
      }

      id = R.id.no_express;
      TextView noExpressTv = ViewBindings.findChildViewById(rootView, id);
      if (noExpressTv == null) {
        break missingId;
      }

      id = R.id.no_pkg;
      TextView noPkgTv = ViewBindings.findChildViewById(rootView, id);
      if (noPkgTv == null) {
        break missingId;
      }

      id = R.id.pkg_status_tv;
      TextView pkgStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (pkgStatusTv == null) {
        break missingId;
      }

      id = R.id.track_divide_view;
      // Typed as plain View, so this slot accepts a view of any class carrying the id.
      View trackDivideView = ViewBindings.findChildViewById(rootView, id);
      if (trackDivideView == null) {
        break missingId;
      }

      id = R.id.underline_trace;
      TextView underlineTraceTv = ViewBindings.findChildViewById(rootView, id);
      if (underlineTraceTv == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all eleven lookups, so a root of another class fails
      // only once every child exists.
      return new ViewTransferSelfOrderBinding((RelativeLayout) rootView, copyView, expressNoLy,
          expressPkgNoLy, expressTypeTv, expressWayLy, logisticTrackInfoLayout, noExpressTv, noPkgTv,
          pkgStatusTv, trackDivideView, underlineTraceTv);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out, and the
    // exception is a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
