/*
 * Gives typed access to a ConstraintLayout row that holds a check box, a name text view and a
 * separate click-target view. The inflate overloads build the row and hand it to bind, which
 * resolves the three children by id in a fixed order and throws on the first one it cannot find.
 * The row itself is reached through getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class SiteProductSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dgProductSortItemCb;

  @NonNull
  public final TextView dgProductSortItemNameTv;

  /**
   * This is typed only as View, so any widget carrying the true_click_view id satisfies the
   * lookup.
   */
  @NonNull
  public final View trueClickView;

  private SiteProductSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox dgProductSortItemCb, @NonNull TextView dgProductSortItemNameTv,
      @NonNull View trueClickView) {
    this.rootView = rootView;
    this.dgProductSortItemCb = dgProductSortItemCb;
    this.dgProductSortItemNameTv = dgProductSortItemNameTv;
    this.trueClickView = trueClickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteProductSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteProductSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It only decides whether the row is added
    // below, and a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.site_product_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteProductSortItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookup order is check box, name text, click view. If the check box is found but the name
    // text is missing, dg_product_sort_item_name_tv is reported and true_click_view is never
    // searched.
    missingId: {
      id = R.id.dg_product_sort_item_cb;
      CheckBox dgProductSortItemCb = ViewBindings.findChildViewById(rootView, id);
      if (dgProductSortItemCb == null) {
        break missingId;
      }

      id = R.id.dg_product_sort_item_name_tv;
      TextView dgProductSortItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dgProductSortItemNameTv == null) {
        break missingId;
      }

      id = R.id.true_click_view;
      View trueClickView = ViewBindings.findChildViewById(rootView, id);
      if (trueClickView == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root. Any other root type fails with
      // ClassCastException after all three lookups have succeeded.
      return new SiteProductSortItemBinding((ConstraintLayout) rootView, dgProductSortItemCb,
          dgProductSortItemNameTv, trueClickView);
    }
    // id still holds the value set just before the failing lookup, so it names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
