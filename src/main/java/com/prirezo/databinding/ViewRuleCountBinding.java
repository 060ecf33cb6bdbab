/*
 * Binds a counter control layout made of a count text and add and minus buttons. inflate produces
 * the tree, and bind checks the three IDs in the order count, add, minus. It then either wraps
 * them with the LinearLayout root or throws naming the first absent one.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewRuleCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final Button iconAdd;

  @NonNull
  public final Button iconMinus;

  private ViewRuleCountBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull Button iconAdd, @NonNull Button iconMinus) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.iconAdd = iconAdd;
    this.iconMinus = iconMinus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRuleCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root gets no layout params from a parent and is not
    // attached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRuleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rule_count, parent, false);
    // addView is reached only when attachToParent is true, which needs a non-null parent; a true
    // flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRuleCountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, a layout lacking icon_minus passes the first two checks, then breaks with id at
    // icon_minus, producing a message ending in id/icon_minus.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.icon_add;
      Button iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.icon_minus;
      Button iconMinus = ViewBindings.findChildViewById(rootView, id);
      if (iconMinus == null) {
        break missingId;
      }

      return new ViewRuleCountBinding((LinearLayout) rootView, countTv, iconAdd, iconMinus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
