/*
 * Wraps a section-header layout holding two text views and gives callers typed references to them,
 * so they need no repeated lookups. Both inflate overloads lead into bind, which finds each child
 * by ID and then either builds the wrapper or throws, naming the absent view. The one-argument
 * overload passes no parent and never attaches the view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewProductSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView showAllTv;

  private ViewProductSectionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameTv, @NonNull TextView showAllTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.showAllTv = showAllTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only the layout params. Attaching is
    // done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_product_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSectionHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that returned
    // null. For example, a missing show-all view leaves id at
    // view_product_section_header_showall_tv, and that name goes into the exception.
    missingId: {
      id = R.id.view_product_section_header_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.view_product_section_header_showall_tv;
      TextView showAllTv = ViewBindings.findChildViewById(rootView, id);
      if (showAllTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewProductSectionHeaderBinding((RelativeLayout) rootView, nameTv, showAllTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
