/*
 * Holds typed references to an address row layout with a RelativeLayout root: three text views,
 * two image views and the root itself. The inflate overloads create the layout and pass it to
 * bind. bind looks up each child by id and throws NullPointerException naming the first one that
 * is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Use the static factory methods to create instances.
 */
public final class OrderAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomFlag;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final ImageView iconLocate;

  @NonNull
  public final TextView nameAddress;

  @NonNull
  public final TextView phoneAddress;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private OrderAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomFlag,
      @NonNull TextView detailAddress, @NonNull ImageView iconLocate, @NonNull TextView nameAddress,
      @NonNull TextView phoneAddress, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bottomFlag = bottomFlag;
    this.detailAddress = detailAddress;
    this.iconLocate = iconLocate;
    this.nameAddress = nameAddress;
    this.phoneAddress = phoneAddress;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only provides layout params. When asked,
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so on a break it holds the first missing view's id. Views are
    // checked in declared order, from bottom_flag to phone_address.
    missingId: {
      id = R.id.bottom_flag;
      ImageView bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.icon_locate;
      ImageView iconLocate = ViewBindings.findChildViewById(rootView, id);
      if (iconLocate == null) {
        break missingId;
      }

      id = R.id.name_address;
      TextView nameAddress = ViewBindings.findChildViewById(rootView, id);
      if (nameAddress == null) {
        break missingId;
      }

      id = R.id.phone_address;
      TextView phoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (phoneAddress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id check. A root that is not a
      // RelativeLayout throws ClassCastException here, after all five lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new OrderAddressBinding((RelativeLayout) rootView, bottomFlag, detailAddress,
          iconLocate, nameAddress, phoneAddress, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
