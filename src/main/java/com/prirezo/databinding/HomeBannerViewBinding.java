/*
 * Wraps the home banner layout, a FrameLayout root holding a radio group and a horizontal pager,
 * and exposes typed references to those two views. Both inflate overloads end in bind, which
 * resolves the children by id in a fixed order and either builds the holder or throws naming the
 * first id not found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.HorizontalInterceptViewPager;

public final class HomeBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final HorizontalInterceptViewPager viewPager;

  private HomeBannerViewBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull HorizontalInterceptViewPager viewPager) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated view instead of the parent,
    // which is what bind needs. Attaching is done by addView afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_banner_view_rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.home_banner_view_vp;
      HorizontalInterceptViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeBannerViewBinding((FrameLayout) rootView, radioGroup, viewPager);
    }
    // Reached only by a break, so id names the failed lookup: if the radio group is found but the
    // pager is not, the message carries home_banner_view_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
