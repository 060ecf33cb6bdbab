/*
 * Connects the view_third_party_text layout, rooted in a LinearLayout, to the same five TextView
 * fields that ViewThirdPartyBinding exposes, but resolves them through a separate set of ids that
 * end in an underscore. Either inflate overload finishes in bind, which checks the ids in order
 * and throws naming the first one not found.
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

public final class ViewThirdPartyTextBinding implements ViewBinding {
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

  private ViewThirdPartyTextBinding(@NonNull LinearLayout rootView, @NonNull TextView conditionTv,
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
  public static ViewThirdPartyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThirdPartyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; addView follows only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_third_party_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThirdPartyTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The ids here end in an underscore and are distinct from the ones ViewThirdPartyBinding
      // searches for, so a view passes this bind only if it contains the underscored set.
      id = R.id.view_third_party_condition_tv_;
      TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_desc_tv_;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_policy_tv_;
      TextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_product_name_tv_;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_seller_name_tv_;
      TextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last; a root of another class throws ClassCastException
      // after all lookups succeed.
      return new ViewThirdPartyTextBinding((LinearLayout) rootView, conditionTv, descTv, policyTv,
          productNameTv, sellerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
