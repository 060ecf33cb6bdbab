/*
 * Binds the activity_common_web_new layout, holding its root LinearLayout, a WebView and a
 * SwipeRefreshLayout. Both inflate overloads feed the inflated root to bind. bind finds the two
 * children by id and throws if either is missing, naming the first absent one.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityCommonWebNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView activityCommonWebNewWv;

  @NonNull
  public final SwipeRefreshLayout activityCommunityWebNewSrl;

  /**
   * Reached only from bind, after both lookups have returned views.
   */
  private ActivityCommonWebNewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView activityCommonWebNewWv,
      @NonNull SwipeRefreshLayout activityCommunityWebNewSrl) {
    this.rootView = rootView;
    this.activityCommonWebNewWv = activityCommonWebNewWv;
    this.activityCommunityWebNewSrl = activityCommunityWebNewSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout's top view rather than parent, which is what bind
    // needs; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_common_web_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_common_web_new_wv;
      WebView activityCommonWebNewWv = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonWebNewWv == null) {
        break missingId;
      }

      id = R.id.activity_community_web_new_srl;
      SwipeRefreshLayout activityCommunityWebNewSrl = ViewBindings.findChildViewById(rootView, id);
      if (activityCommunityWebNewSrl == null) {
        break missingId;
      }

      return new ActivityCommonWebNewBinding((LinearLayout) rootView, activityCommonWebNewWv,
          activityCommunityWebNewSrl);
    }
    // id is the last one tried. If the WebView is found but the refresh layout is not, this
    // resolves R.id.activity_community_web_new_srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
