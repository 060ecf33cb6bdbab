/*
 * Binds layout dg_site_product_fliter, a LinearLayout root holding a RecyclerView and a TextView,
 * to two typed final fields. Callers either inflate a fresh tree or pass an already inflated one
 * to bind. Either way, bind looks up both children by ID and builds the binding only when both
 * exist; otherwise it throws a NullPointerException naming the missing resource.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DgSiteProductFliterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterItemInfoRv;

  @NonNull
  public final TextView filterItemTitleTv;

  private DgSiteProductFliterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterItemInfoRv, @NonNull TextView filterItemTitleTv) {
    this.rootView = rootView;
    this.filterItemInfoRv = filterItemInfoRv;
    this.filterItemTitleTv = filterItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgSiteProductFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgSiteProductFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Attaching is deferred to
    // addView below, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dg_site_product_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgSiteProductFliterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block carries the failing ID to the
    // error path. If filter_item_info_rv is missing, filter_item_title_tv is never searched.
    missingId: {
      id = R.id.filter_item_info_rv;
      RecyclerView filterItemInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemInfoRv == null) {
        break missingId;
      }

      id = R.id.filter_item_title_tv;
      TextView filterItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view whose class matches the
      // layout's root element.
      return new DgSiteProductFliterBinding((LinearLayout) rootView, filterItemInfoRv,
          filterItemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
