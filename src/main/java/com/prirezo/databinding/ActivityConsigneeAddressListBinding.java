/*
 * Binds the consignee address list layout under a LinearLayout root: an add button, a
 * RecyclerView, a toolbar with title, a RadioGroup and two RadioButtons. Both inflate methods
 * produce the tree from R.layout.activity_consignee_address_list and end in bind. bind finds the
 * seven ids in field order and builds the instance only when all of them exist. A missing id
 * raises a NullPointerException naming it, so callers never see a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityConsigneeAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton activityConsigneeAddressEditAddBtn;

  @NonNull
  public final RecyclerView activityConsigneeAddressEditListRv;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final RadioButton overseaCheck;

  @NonNull
  public final RadioButton selfCheck;

  /**
   * The binding keeps no selection state; which button is checked has to be read from topSelect or
   * the RadioButton fields.
   */
  @NonNull
  public final RadioGroup topSelect;

  /**
   * The constructor is private; bind is its only caller and passes the views in this exact
   * parameter order.
   */
  private ActivityConsigneeAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton activityConsigneeAddressEditAddBtn,
      @NonNull RecyclerView activityConsigneeAddressEditListRv, @NonNull Toolbar commonToolbar,
      @NonNull TextView commonToolbarTitle, @NonNull RadioButton overseaCheck,
      @NonNull RadioButton selfCheck, @NonNull RadioGroup topSelect) {
    this.rootView = rootView;
    this.activityConsigneeAddressEditAddBtn = activityConsigneeAddressEditAddBtn;
    this.activityConsigneeAddressEditListRv = activityConsigneeAddressEditListRv;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.overseaCheck = overseaCheck;
    this.selfCheck = selfCheck;
    this.topSelect = topSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsigneeAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes have no container
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsigneeAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_consignee_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsigneeAddressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Order matters for the report: if both the add button and top_select are absent, the
      // exception names activity_consignee_address_edit_add_btn.
      id = R.id.activity_consignee_address_edit_add_btn;
      AppCompatButton activityConsigneeAddressEditAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditAddBtn == null) {
        break missingId;
      }

      id = R.id.activity_consignee_address_edit_list_rv;
      RecyclerView activityConsigneeAddressEditListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditListRv == null) {
        break missingId;
      }

      // common_toolbar and common_toolbar_title are also bound, with the same types, by
      // ActivityConsigneeAddressEditBinding.
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.oversea_check;
      RadioButton overseaCheck = ViewBindings.findChildViewById(rootView, id);
      if (overseaCheck == null) {
        break missingId;
      }

      id = R.id.self_check;
      RadioButton selfCheck = ViewBindings.findChildViewById(rootView, id);
      if (selfCheck == null) {
        break missingId;
      }

      id = R.id.top_select;
      RadioGroup topSelect = ViewBindings.findChildViewById(rootView, id);
      if (topSelect == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout whose top element is another type throws
      // ClassCastException after all lookups pass.
      return new ActivityConsigneeAddressListBinding((LinearLayout) rootView,
          activityConsigneeAddressEditAddBtn, activityConsigneeAddressEditListRv, commonToolbar,
          commonToolbarTitle, overseaCheck, selfCheck, topSelect);
    }
    // getResourceName expands the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
