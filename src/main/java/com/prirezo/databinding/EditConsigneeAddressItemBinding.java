/*
 * Binds one inflated edit_consignee_address_item layout to typed references to its views. Callers
 * either inflate the layout through inflate, which then calls bind, or pass an already-built view
 * straight to bind. bind resolves each required child by id in a fixed order, and only then builds
 * the immutable holder. A lookup that returns null aborts binding with an exception naming the
 * first missing id, so a layout lacking any listed child fails at bind time instead of leaving
 * null fields for later use.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class EditConsigneeAddressItemBinding implements ViewBinding {
  /**
   * Same object as rootLayout, kept privately so getRoot can return it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final CheckBox checkedCb;

  @NonNull
  public final RoundCornerTextView defaultAddressTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the ImageButton found under the modify_address_iv id, not under an id matching this
   * field's name.
   */
  @NonNull
  public final ImageButton saveChangesLayout;

  private EditConsigneeAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView areaTv, @NonNull CheckBox checkedCb,
      @NonNull RoundCornerTextView defaultAddressTv, @NonNull TextView nameTv,
      @NonNull TextView phoneTv, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton saveChangesLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.checkedCb = checkedCb;
    this.defaultAddressTv = defaultAddressTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.rootLayout = rootLayout;
    this.saveChangesLayout = saveChangesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditConsigneeAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditConsigneeAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root. Attachment is
    // passed as false and done by addView below, so a caller asking to attach must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_consignee_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditConsigneeAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id it searched
    // for, so the exception below names the first missing view in the order checked here.
    missingId: {
      id = R.id.edit_consignee_address_item_address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.edit_consignee_address_item_area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.edit_consignee_address_item_checked_cb;
      CheckBox checkedCb = ViewBindings.findChildViewById(rootView, id);
      if (checkedCb == null) {
        break missingId;
      }

      id = R.id.edit_consignee_address_item_default_address_tv;
      RoundCornerTextView defaultAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressTv == null) {
        break missingId;
      }

      id = R.id.edit_consignee_address_item_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.edit_consignee_address_item_phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The root itself is exposed as rootLayout; this cast throws ClassCastException if the given
      // view is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.modify_address_iv;
      ImageButton saveChangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesLayout == null) {
        break missingId;
      }

      return new EditConsigneeAddressItemBinding((ConstraintLayout) rootView, addressTv, areaTv,
          checkedCb, defaultAddressTv, nameTv, phoneTv, rootLayout, saveChangesLayout);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
