/*
 * Holds typed references to the views of the item_site_detail_description layout: a root
 * LinearLayout and two text views. inflate builds the view tree and passes it to bind. bind can
 * also be called alone on an existing tree; it looks up each child by ID and fails on the first
 * one that is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemSiteDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private ItemSiteDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // Attaching is done next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_site_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteDetailDescriptionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the ID not found, e.g. tv_title when
    // only tv_text exists.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemSiteDetailDescriptionBinding((LinearLayout) rootView, textView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
