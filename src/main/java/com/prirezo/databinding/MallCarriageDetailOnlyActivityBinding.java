/*
 * Holds references to the TabLayout and ViewPager2 of the mall_carriage_detail_only_activity
 * layout, whose root is a ConstraintLayout. Either inflate overload passes the inflated root to
 * bind. bind looks up the tab layout and then the pager, throws naming the first one absent, and
 * otherwise builds an instance holding both.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public final class MallCarriageDetailOnlyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mallCarriageDetailOnlyTabLayout;

  @NonNull
  public final ViewPager2 mallCarriageDetailOnlyVp2;

  /**
   * Private constructor, reached only through bind once both lookups have succeeded.
   */
  private MallCarriageDetailOnlyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mallCarriageDetailOnlyTabLayout,
      @NonNull ViewPager2 mallCarriageDetailOnlyVp2) {
    this.rootView = rootView;
    this.mallCarriageDetailOnlyTabLayout = mallCarriageDetailOnlyTabLayout;
    this.mallCarriageDetailOnlyVp2 = mallCarriageDetailOnlyVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCarriageDetailOnlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCarriageDetailOnlyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned view the
    // layout root rather than parent, which bind needs for its cast. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_carriage_detail_only_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCarriageDetailOnlyActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Execution reaches the throw only through a break. A complete lookup returns inside the
    // block.
    missingId: {
      id = R.id.mall_carriage_detail_only_tabLayout;
      TabLayout mallCarriageDetailOnlyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallCarriageDetailOnlyTabLayout == null) {
        break missingId;
      }

      // Searched only if the tab layout was found. If the tab layout is missing, the message names
      // mall_carriage_detail_only_tabLayout and the pager is never searched.
      id = R.id.mall_carriage_detail_only_vp2;
      ViewPager2 mallCarriageDetailOnlyVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mallCarriageDetailOnlyVp2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown after both children were found.
      return new MallCarriageDetailOnlyActivityBinding((ConstraintLayout) rootView,
          mallCarriageDetailOnlyTabLayout, mallCarriageDetailOnlyVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
