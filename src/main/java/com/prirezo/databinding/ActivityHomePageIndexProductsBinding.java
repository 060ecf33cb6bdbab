/*
 * Binds activity_home_page_index_products: a LinearLayout root holding one RecyclerView with id
 * activity_home_page_index_products_rv. Both inflate overloads go through bind, so a binding
 * object exists only when that RecyclerView is present. The root must also be a LinearLayout, or
 * the cast in bind throws.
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

public final class ActivityHomePageIndexProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityHomePageIndexProductsRv;

  private ActivityHomePageIndexProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityHomePageIndexProductsRv) {
    this.rootView = rootView;
    this.activityHomePageIndexProductsRv = activityHomePageIndexProductsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageIndexProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which is the only combination that works
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageIndexProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; attaching happens on
    // the next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_page_index_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageIndexProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_home_page_index_products_rv;
      // findChildViewById searches only below rootView, so the RecyclerView must be a descendant
      // of the root, not the root itself.
      RecyclerView activityHomePageIndexProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (activityHomePageIndexProductsRv == null) {
        break missingId;
      }

      return new ActivityHomePageIndexProductsBinding((LinearLayout) rootView,
          activityHomePageIndexProductsRv);
    }
    // Reached only after the single lookup fails, so the message always names
    // activity_home_page_index_products_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
