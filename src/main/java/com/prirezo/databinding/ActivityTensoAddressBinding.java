/*
 * Binds R.layout.activity_tenso_address, exposing four text views for address, name, phone and zip
 * code, and four buttons btn1 to btn4. Unlike the other fields, rootContainer is not looked up by
 * id: bind casts the root view itself. rootContainer and getRoot() therefore return the same
 * object. Every other view must be found, or bind throws a NullPointerException naming the first
 * absent id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityTensoAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressZipcode;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  /**
   * This is the same reference as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private ActivityTensoAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView addressName, @NonNull TextView addressPhone, @NonNull TextView addressZipcode,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.address = address;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.addressZipcode = addressZipcode;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false so it returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_tenso_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTensoAddressBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a LinearLayout therefore throws a
    // ClassCastException even when ids are also missing.
    LinearLayout rootContainer = (LinearLayout) rootView;

    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_zipcode;
      TextView addressZipcode = ViewBindings.findChildViewById(rootView, id);
      if (addressZipcode == null) {
        break missingId;
      }

      id = R.id.btn_1;
      // The buttons are checked in numeric order, and a view with the id but not a Button throws a
      // ClassCastException on assignment.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      // The root appears twice, once cast again for rootView and once as rootContainer. Both
      // arguments point to one object.
      return new ActivityTensoAddressBinding((LinearLayout) rootView, address, addressName,
          addressPhone, addressZipcode, btn1, btn2, btn3, btn4, rootContainer);
    }
    // For example, with btn_3 absent and btn_4 present, the message names btn_3. With btn_1
    // absent, btn_1 is named whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
