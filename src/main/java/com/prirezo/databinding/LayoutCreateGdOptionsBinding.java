/*
 * Binds layout_create_gd_options: a LinearLayout root containing a nested LinearLayout and five
 * CheckBoxes, held as final fields. bind finds six children by ID, including the nested layout,
 * before it builds the binding, and throws NullPointerException naming the first absent one.
 * inflate builds the tree and delegates to bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutCreateGdOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox noLeaderSeeOnly;

  @NonNull
  public final LinearLayout optionsRoot;

  @NonNull
  public final CheckBox show90Pay;

  @NonNull
  public final CheckBox showCompleteGdNum;

  @NonNull
  public final CheckBox showMyTime;

  @NonNull
  public final CheckBox showUnhandleGdNum;

  /**
   * optionsRoot is a child LinearLayout found under ID root_rlnh and is distinct from rootView,
   * which is the layout's outermost view.
   */
  private LayoutCreateGdOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox noLeaderSeeOnly, @NonNull LinearLayout optionsRoot,
      @NonNull CheckBox show90Pay, @NonNull CheckBox showCompleteGdNum,
      @NonNull CheckBox showMyTime, @NonNull CheckBox showUnhandleGdNum) {
    this.rootView = rootView;
    this.noLeaderSeeOnly = noLeaderSeeOnly;
    this.optionsRoot = optionsRoot;
    this.show90Pay = show90Pay;
    this.showCompleteGdNum = showCompleteGdNum;
    this.showMyTime = showMyTime;
    this.showUnhandleGdNum = showUnhandleGdNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateGdOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateGdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_gd_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateGdOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order gd_no_leader_see_only, root_rlnh, show_90_pay,
      // show_complete_gd_num, show_my_time, show_unhandle_gd_num, and the first null stops the
      // sequence.
      id = R.id.gd_no_leader_see_only;
      CheckBox noLeaderSeeOnly = ViewBindings.findChildViewById(rootView, id);
      if (noLeaderSeeOnly == null) {
        break missingId;
      }

      // The nested layout is searched under rootView like the checkboxes; it is not the root
      // itself, so an absent root_rlnh fails the bind.
      id = R.id.root_rlnh;
      LinearLayout optionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (optionsRoot == null) {
        break missingId;
      }

      id = R.id.show_90_pay;
      CheckBox show90Pay = ViewBindings.findChildViewById(rootView, id);
      if (show90Pay == null) {
        break missingId;
      }

      id = R.id.show_complete_gd_num;
      CheckBox showCompleteGdNum = ViewBindings.findChildViewById(rootView, id);
      if (showCompleteGdNum == null) {
        break missingId;
      }

      id = R.id.show_my_time;
      CheckBox showMyTime = ViewBindings.findChildViewById(rootView, id);
      if (showMyTime == null) {
        break missingId;
      }

      id = R.id.show_unhandle_gd_num;
      CheckBox showUnhandleGdNum = ViewBindings.findChildViewById(rootView, id);
      if (showUnhandleGdNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new LayoutCreateGdOptionsBinding((LinearLayout) rootView, noLeaderSeeOnly, optionsRoot,
          show90Pay, showCompleteGdNum, showMyTime, showUnhandleGdNum);
    }
    // The ID left in id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
