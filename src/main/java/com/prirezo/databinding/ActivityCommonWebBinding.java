/*
 * Binds the activity_common_web layout to typed fields for a progress bar, a button, a text view,
 * a nested LinearLayout and a WebView. inflate creates the view tree and hands its root to bind.
 * bind resolves the five children by id in a fixed order and builds the holder only after all of
 * them are found. As a result, each returned instance has every field set, and a missing child
 * ends in an exception naming its id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activityCommonWebPb;

  @NonNull
  public final Button activityCommonWebProductBuyBtn;

  @NonNull
  public final LinearLayout activityCommonWebProductRl;

  @NonNull
  public final TextView activityCommonWebProductSourcesiteTv;

  @NonNull
  public final WebView activityCommonWebWv;

  /**
   * Private, so the only path to an instance runs through bind after every lookup has succeeded.
   */
  private ActivityCommonWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activityCommonWebPb, @NonNull Button activityCommonWebProductBuyBtn,
      @NonNull LinearLayout activityCommonWebProductRl,
      @NonNull TextView activityCommonWebProductSourcesiteTv, @NonNull WebView activityCommonWebWv) {
    this.rootView = rootView;
    this.activityCommonWebPb = activityCommonWebPb;
    this.activityCommonWebProductBuyBtn = activityCommonWebProductBuyBtn;
    this.activityCommonWebProductRl = activityCommonWebProductRl;
    this.activityCommonWebProductSourcesiteTv = activityCommonWebProductSourcesiteTv;
    this.activityCommonWebWv = activityCommonWebWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params. Attaching is done by hand below,
    // so root stays the inflated top view, not the parent, when it reaches bind.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id being searched for.
    missingId: {
      id = R.id.activity_common_web_pb;
      ProgressBar activityCommonWebPb = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonWebPb == null) {
        break missingId;
      }

      id = R.id.activity_common_web_product_buy_btn;
      Button activityCommonWebProductBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonWebProductBuyBtn == null) {
        break missingId;
      }

      id = R.id.activity_common_web_product_rl;
      LinearLayout activityCommonWebProductRl = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonWebProductRl == null) {
        break missingId;
      }

      id = R.id.activity_common_web_product_sourcesite_tv;
      TextView activityCommonWebProductSourcesiteTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonWebProductSourcesiteTv == null) {
        break missingId;
      }

      id = R.id.activity_common_web_wv;
      WebView activityCommonWebWv = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonWebWv == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityCommonWebBinding((LinearLayout) rootView, activityCommonWebPb,
          activityCommonWebProductBuyBtn, activityCommonWebProductRl,
          activityCommonWebProductSourcesiteTv, activityCommonWebWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
