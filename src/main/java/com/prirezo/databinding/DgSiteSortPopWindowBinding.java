/*
 * Binds layout dg_site_sort_pop_window, a LinearLayout root holding a single RecyclerView, to a
 * typed final field. inflate creates the tree and delegates to bind. bind resolves the
 * RecyclerView by ID and either constructs the binding or throws with the missing ID's resource
 * name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DgSiteSortPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView siteProductSortRv;

  private DgSiteSortPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView siteProductSortRv) {
    this.rootView = rootView;
    this.siteProductSortRv = siteProductSortRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgSiteSortPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent, so the caller is responsible for
    // placing getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgSiteSortPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so bind receives the
    // layout's own root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dg_site_sort_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgSiteSortPopWindowBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, id can only ever hold R.id.site_product_sort_rv when the error path
    // runs.
    missingId: {
      id = R.id.site_product_sort_rv;
      RecyclerView siteProductSortRv = ViewBindings.findChildViewById(rootView, id);
      if (siteProductSortRv == null) {
        break missingId;
      }

      return new DgSiteSortPopWindowBinding((LinearLayout) rootView, siteProductSortRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
