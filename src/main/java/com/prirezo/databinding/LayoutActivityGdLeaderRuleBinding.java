/*
 * Binds layout_activity_gd_leader_rule: a LinearLayout root holding an AppCompatButton and a
 * FrameLayout, both found by ID and kept as final fields. inflate creates the tree and passes it
 * to bind. bind returns a binding only when both children exist; otherwise it throws with the
 * missing view's resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutActivityGdLeaderRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final FrameLayout webContainer;

  private LayoutActivityGdLeaderRuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton agree, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.agree = agree;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityGdLeaderRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityGdLeaderRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the addView below attaches it only when
    // the caller asks.
    View root = inflater.inflate(R.layout.layout_activity_gd_leader_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityGdLeaderRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // agree is checked before web_container, so if both are absent the message names agree.
      id = R.id.agree;
      AppCompatButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root is cast to LinearLayout to match the return type of
      // getRoot.
      return new LayoutActivityGdLeaderRuleBinding((LinearLayout) rootView, agree, webContainer);
    }
    // id holds the ID whose lookup returned null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
