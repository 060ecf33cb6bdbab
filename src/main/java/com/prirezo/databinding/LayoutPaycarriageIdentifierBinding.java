/*
 * Binds R.layout.layout_paycarriage_identifier and keeps whatever root it is given as a plain
 * View. Its single inflate overload requires a parent, adds the inflated content to it and binds
 * against parent, so rootView and getRoot() are that container. The CardView with id
 * root_identifier is a separate required child. bind checks ten children in a fixed order and
 * throws a NullPointerException naming the first absent id.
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

public final class LayoutPaycarriageIdentifierBinding implements ViewBinding {
  /**
   * Typed as View because the root is the caller's container rather than a view from this layout.
   * No cast is made, so bind accepts any root under which the ten ids can be found.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView identifierEndArrow;

  @NonNull
  public final RelativeLayout identifierMsg;

  @NonNull
  public final TextView identifierName;

  @NonNull
  public final RelativeLayout identifierNone;

  @NonNull
  public final TextView packageNum;

  /**
   * Despite its name, this is distinct from rootView: it is a child CardView found by id.
   */
  @NonNull
  public final CardView rootIdentifier;

  @NonNull
  public final TextView subtitleTitleIdentifier;

  @NonNull
  public final TextView titleIdentifierCode;

  @NonNull
  public final RelativeLayout titleIdentifierHead;

  @NonNull
  public final TextView titleTitleIdentifier;

  private LayoutPaycarriageIdentifierBinding(@NonNull View rootView,
      @NonNull ImageView identifierEndArrow, @NonNull RelativeLayout identifierMsg,
      @NonNull TextView identifierName, @NonNull RelativeLayout identifierNone,
      @NonNull TextView packageNum, @NonNull CardView rootIdentifier,
      @NonNull TextView subtitleTitleIdentifier, @NonNull TextView titleIdentifierCode,
      @NonNull RelativeLayout titleIdentifierHead, @NonNull TextView titleTitleIdentifier) {
    this.rootView = rootView;
    this.identifierEndArrow = identifierEndArrow;
    this.identifierMsg = identifierMsg;
    this.identifierName = identifierName;
    this.identifierNone = identifierNone;
    this.packageNum = packageNum;
    this.rootIdentifier = rootIdentifier;
    this.subtitleTitleIdentifier = subtitleTitleIdentifier;
    this.titleIdentifierCode = titleIdentifierCode;
    this.titleIdentifierHead = titleIdentifierHead;
    this.titleTitleIdentifier = titleTitleIdentifier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is inflated straight into the parent, which then serves as the binding's root.
  @NonNull
  public static LayoutPaycarriageIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time; this check fails with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up among parent's
    // descendants and bind can resolve them from there.
    inflater.inflate(R.layout.layout_paycarriage_identifier, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPaycarriageIdentifierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.identifier_end_arrow;
      ImageView identifierEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (identifierEndArrow == null) {
        break missingId;
      }

      id = R.id.identifier_msg;
      RelativeLayout identifierMsg = ViewBindings.findChildViewById(rootView, id);
      if (identifierMsg == null) {
        break missingId;
      }

      id = R.id.identifier_name;
      TextView identifierName = ViewBindings.findChildViewById(rootView, id);
      if (identifierName == null) {
        break missingId;
      }

      id = R.id.identifier_none;
      RelativeLayout identifierNone = ViewBindings.findChildViewById(rootView, id);
      if (identifierNone == null) {
        break missingId;
      }

      id = R.id.package_num;
      TextView packageNum = ViewBindings.findChildViewById(rootView, id);
      if (packageNum == null) {
        break missingId;
      }

      id = R.id.root_identifier;
      CardView rootIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (rootIdentifier == null) {
        break missingId;
      }

      id = R.id.subtitle_title_identifier;
      TextView subtitleTitleIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitleIdentifier == null) {
        break missingId;
      }

      id = R.id.title_identifier_code;
      TextView titleIdentifierCode = ViewBindings.findChildViewById(rootView, id);
      if (titleIdentifierCode == null) {
        break missingId;
      }

      id = R.id.title_identifier_head;
      RelativeLayout titleIdentifierHead = ViewBindings.findChildViewById(rootView, id);
      if (titleIdentifierHead == null) {
        break missingId;
      }

      id = R.id.title_title_identifier;
      TextView titleTitleIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (titleTitleIdentifier == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike the other bindings in this package, which is why the
      // constructor and getRoot() use View.
      return new LayoutPaycarriageIdentifierBinding(rootView, identifierEndArrow, identifierMsg,
          identifierName, identifierNone, packageNum, rootIdentifier, subtitleTitleIdentifier,
          titleIdentifierCode, titleIdentifierHead, titleTitleIdentifier);
    }
    // id is the last one assigned before the break. For example, if identifier_none is missing,
    // identifier_end_arrow, identifier_msg and identifier_name were found and the message names
    // identifier_none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
