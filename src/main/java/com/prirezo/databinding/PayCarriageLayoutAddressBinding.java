/*
 * Holds typed references to nine views found by id: five TextViews, two ImageViews, a
 * RelativeLayout and a CardView. A caller either uses inflate, which adds the
 * pay_carriage_layout_address layout into a given parent and then binds from that parent, or calls
 * bind on a view that already contains these ids. bind resolves every id before constructing the
 * object, so a returned binding never holds a null view. If any id is absent it throws a
 * NullPointerException naming the first one missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class PayCarriageLayoutAddressBinding implements ViewBinding {
  /**
   * The view the lookups were run against. After inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activityPayCarriageAddressTv;

  @NonNull
  public final TextView activityPayCarriageDefaultTv;

  @NonNull
  public final ImageView activityPayCarriageModifyAddressBtn;

  @NonNull
  public final TextView activityPayCarriagePhoneTv;

  @NonNull
  public final TextView activityPayCarriageReceiverTv;

  @NonNull
  public final ImageView bottomFlag;

  @NonNull
  public final RelativeLayout contentAddress;

  /**
   * A CardView found by id below rootView, kept apart from rootView, which is only the container
   * the search started from.
   */
  @NonNull
  public final CardView rootAddress;

  @NonNull
  public final TextView titleAddAddress;

  private PayCarriageLayoutAddressBinding(@NonNull View rootView,
      @NonNull TextView activityPayCarriageAddressTv, @NonNull TextView activityPayCarriageDefaultTv,
      @NonNull ImageView activityPayCarriageModifyAddressBtn, @NonNull TextView activityPayCarriagePhoneTv,
      @NonNull TextView activityPayCarriageReceiverTv, @NonNull ImageView bottomFlag,
      @NonNull RelativeLayout contentAddress, @NonNull CardView rootAddress,
      @NonNull TextView titleAddAddress) {
    this.rootView = rootView;
    this.activityPayCarriageAddressTv = activityPayCarriageAddressTv;
    this.activityPayCarriageDefaultTv = activityPayCarriageDefaultTv;
    this.activityPayCarriageModifyAddressBtn = activityPayCarriageModifyAddressBtn;
    this.activityPayCarriagePhoneTv = activityPayCarriagePhoneTv;
    this.activityPayCarriageReceiverTv = activityPayCarriageReceiverTv;
    this.bottomFlag = bottomFlag;
    this.contentAddress = contentAddress;
    this.rootAddress = rootAddress;
    this.titleAddAddress = titleAddAddress;
  }

  /**
   * Returns that search container, so after inflate it gives back the parent the caller passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCarriageLayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand despite @NonNull, because the annotation is not enforced at run time. A null
    // parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why bind below searches parent rather than a returned view.
    inflater.inflate(R.layout.pay_carriage_layout_address, parent);
    return bind(parent);
  }

  @NonNull
  public static PayCarriageLayoutAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first one reached is
      // reported.
      id = R.id.activity_pay_carriage_address_tv;
      TextView activityPayCarriageAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriageAddressTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_default_tv;
      TextView activityPayCarriageDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriageDefaultTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_modify_address_btn;
      ImageView activityPayCarriageModifyAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriageModifyAddressBtn == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_phone_tv;
      TextView activityPayCarriagePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriagePhoneTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_receiver_tv;
      TextView activityPayCarriageReceiverTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriageReceiverTv == null) {
        break missingId;
      }

      id = R.id.bottom_flag;
      ImageView bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      id = R.id.content_address;
      RelativeLayout contentAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress == null) {
        break missingId;
      }

      id = R.id.root_address;
      CardView rootAddress = ViewBindings.findChildViewById(rootView, id);
      if (rootAddress == null) {
        break missingId;
      }

      id = R.id.title_add_address;
      TextView titleAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddAddress == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new PayCarriageLayoutAddressBinding(rootView, activityPayCarriageAddressTv,
          activityPayCarriageDefaultTv, activityPayCarriageModifyAddressBtn,
          activityPayCarriagePhoneTv, activityPayCarriageReceiverTv, bottomFlag, contentAddress,
          rootAddress, titleAddAddress);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.prirezo:id/bottom_flag when bottom_flag was the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
