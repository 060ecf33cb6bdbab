/*
 * Connects the view_third_party layout, rooted in a LinearLayout, to typed fields for its five
 * TextViews. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. It looks up each child id in a fixed order. It then either returns a holder of final
 * references or throws on the first id it cannot find.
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

public final class ViewThirdPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView sellerNameTv;

  private ViewThirdPartyBinding(@NonNull LinearLayout rootView, @NonNull TextView conditionTv,
      @NonNull TextView descTv, @NonNull TextView policyTv, @NonNull TextView productNameTv,
      @NonNull TextView sellerNameTv) {
    this.rootView = rootView;
    this.conditionTv = conditionTv;
    this.descTv = descTv;
    this.policyTv = policyTv;
    this.productNameTv = productNameTv;
    this.sellerNameTv = sellerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build layout params for parent while still
    // returning the layout's own root, which bind needs; attaching is done by hand afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThirdPartyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If the desc view is absent, id still holds R.id.view_third_party_desc_tv at the break, so
    // the message names that entry and the policy, product name and seller name ids are never
    // looked up.
    missingId: {
      id = R.id.view_third_party_condition_tv;
      TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_policy_tv;
      TextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_seller_name_tv;
      TextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after all
      // five children were found.
      return new ViewThirdPartyBinding((LinearLayout) rootView, conditionTv, descTv, policyTv,
          productNameTv, sellerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
