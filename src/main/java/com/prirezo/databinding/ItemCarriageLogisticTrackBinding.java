/*
 * Gives typed access to the item_carriage_logistic_track layout, whose root is a ConstraintLayout.
 * bind finds five children in a fixed order: a circle View, two TextViews and two plain Views.
 * Both inflate overloads end in bind, which passes the five views to the private constructor. The
 * first child not found stops the lookups and is named in the exception, so later missing children
 * go unreported until it is fixed.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemCarriageLogisticTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  private ItemCarriageLogisticTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleView, @NonNull TextView createTime, @NonNull TextView message,
      @NonNull View verticalLine1, @NonNull View verticalLine2) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.createTime = createTime;
    this.message = message;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarriageLogisticTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarriageLogisticTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent; the
    // add below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_carriage_logistic_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarriageLogisticTrackBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding that lookup's ID, skipping the remaining
    // searches.
    missingId: {
      id = R.id.circle_view;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Both line views are typed as plain View, so whatever view class carries these IDs is
      // accepted.
      id = R.id.vertical_line_1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line_2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException is
      // thrown.
      return new ItemCarriageLogisticTrackBinding((ConstraintLayout) rootView, circleView,
          createTime, message, verticalLine1, verticalLine2);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
