/*
 * Wraps the layout_header_gd_a_join layout in typed fields. Under a LinearLayout root it holds
 * four TextViews, a RelativeLayout and a LinearLayout. inflate builds the view tree and passes it
 * to bind. bind looks up the six children one after another and builds the binding only if all of
 * them exist. Otherwise the first missing id is turned into a NullPointerException that names it.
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

public final class LayoutHeaderGdAJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyJoinNum;

  @NonNull
  public final RelativeLayout middleRoot;

  @NonNull
  public final LinearLayout ordersShow;

  @NonNull
  public final TextView titleNumHeaderOrder;

  @NonNull
  public final TextView titleNumJoin;

  @NonNull
  public final TextView wantJoinNum;

  private LayoutHeaderGdAJoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyJoinNum, @NonNull RelativeLayout middleRoot,
      @NonNull LinearLayout ordersShow, @NonNull TextView titleNumHeaderOrder,
      @NonNull TextView titleNumJoin, @NonNull TextView wantJoinNum) {
    this.rootView = rootView;
    this.alreadyJoinNum = alreadyJoinNum;
    this.middleRoot = middleRoot;
    this.ordersShow = ordersShow;
    this.titleNumHeaderOrder = titleNumHeaderOrder;
    this.titleNumJoin = titleNumJoin;
    this.wantJoinNum = wantJoinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderGdAJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderGdAJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so that layout parameters come from the parent.
    // Adding it to the parent waits for the attachToParent check, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_header_gd_a_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderGdAJoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters for the error report. The block checks already_join_num, middle_root,
    // orders_show, title_num_header_order, title_num_join and want_join_num, and breaks at the
    // first absent one. For example, if only title_num_join and want_join_num are missing,
    // title_num_join is the one named.
    missingId: {
      id = R.id.already_join_num;
      TextView alreadyJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (alreadyJoinNum == null) {
        break missingId;
      }

      id = R.id.middle_root;
      RelativeLayout middleRoot = ViewBindings.findChildViewById(rootView, id);
      if (middleRoot == null) {
        break missingId;
      }

      id = R.id.orders_show;
      LinearLayout ordersShow = ViewBindings.findChildViewById(rootView, id);
      if (ordersShow == null) {
        break missingId;
      }

      id = R.id.title_num_header_order;
      TextView titleNumHeaderOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleNumHeaderOrder == null) {
        break missingId;
      }

      id = R.id.title_num_join;
      TextView titleNumJoin = ViewBindings.findChildViewById(rootView, id);
      if (titleNumJoin == null) {
        break missingId;
      }

      id = R.id.want_join_num;
      TextView wantJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (wantJoinNum == null) {
        break missingId;
      }

      // All six children have been found when control gets here. The cast assumes the root element
      // is a LinearLayout, and getRoot hands it back with that type.
      return new LayoutHeaderGdAJoinBinding((LinearLayout) rootView, alreadyJoinNum, middleRoot,
          ordersShow, titleNumHeaderOrder, titleNumJoin, wantJoinNum);
    }
    // This line runs only after a break. getResourceName maps the failing id to its full name,
    // which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
