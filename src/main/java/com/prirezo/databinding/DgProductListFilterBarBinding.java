/*
 * Inflates the dg_product_list_filter_bar layout and keeps typed references to its
 * ConstraintLayout root and nine child views. Among them are three CanCheckItemView items, a
 * RecyclerView, and nested layouts. Both inflate overloads end in bind. bind looks up all nine ids
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * id it could not find. The binding is immutable; callers use the public fields directly and reach
 * the root through getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CanCheckItemView;

public final class DgProductListFilterBarBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView siteIcon;

  @NonNull
  public final ImageView siteLayoutSwitch;

  @NonNull
  public final CanCheckItemView siteNameItem;

  @NonNull
  public final CanCheckItemView siteProductFilter;

  @NonNull
  public final RecyclerView thirdConditionList;

  /**
   * A ConstraintLayout found by id inside the root; it is a separate view from rootView, which is
   * never looked up by id.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final LinearLayout siteLayout;

  /**
   * One of three CanCheckItemView fields; each is matched to its own id, so swapping arguments in
   * the constructor call would bind the wrong view without any error.
   */
  @NonNull
  public final CanCheckItemView sorterDown;

  @NonNull
  public final LinearLayout topConditionLayout;

  /**
   * Private, so instances come only from bind with nine views that have passed their null checks.
   */
  private DgProductListFilterBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView siteIcon, @NonNull ImageView siteLayoutSwitch,
      @NonNull CanCheckItemView siteNameItem, @NonNull CanCheckItemView siteProductFilter,
      @NonNull RecyclerView thirdConditionList, @NonNull ConstraintLayout topBar,
      @NonNull LinearLayout siteLayout, @NonNull CanCheckItemView sorterDown,
      @NonNull LinearLayout topConditionLayout) {
    this.rootView = rootView;
    this.siteIcon = siteIcon;
    this.siteLayoutSwitch = siteLayoutSwitch;
    this.siteNameItem = siteNameItem;
    this.siteProductFilter = siteProductFilter;
    this.thirdConditionList = thirdConditionList;
    this.topBar = topBar;
    this.siteLayout = siteLayout;
    this.sorterDown = sorterDown;
    this.topConditionLayout = topConditionLayout;
  }

  /**
   * Narrows ViewBinding's root accessor to ConstraintLayout so callers can use constraint APIs
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgProductListFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgProductListFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the filter bar's own root, which bind
    // needs; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dg_product_list_filter_bar, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgProductListFilterBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_site_icon_iv;
      // The lookup's result is generic, so a view here that is not a ShapeableImageView throws
      // ClassCastException on assignment rather than reporting a missing view.
      ShapeableImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      id = R.id.filter_site_layout_switich_iv;
      ImageView siteLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (siteLayoutSwitch == null) {
        break missingId;
      }

      // The three CanCheckItemView lookups are checked in the order filter_site_name_cv,
      // filter_site_product_fliter_cv, sorter_down_cv, and an earlier failure hides any later one.
      id = R.id.filter_site_name_cv;
      CanCheckItemView siteNameItem = ViewBindings.findChildViewById(rootView, id);
      if (siteNameItem == null) {
        break missingId;
      }

      id = R.id.filter_site_product_fliter_cv;
      CanCheckItemView siteProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (siteProductFilter == null) {
        break missingId;
      }

      // The RecyclerView is required like the rest; an absent fliter_bar_root_thirdcondition_rv
      // aborts bind before the layouts below are checked.
      id = R.id.fliter_bar_root_thirdcondition_rv;
      RecyclerView thirdConditionList = ViewBindings.findChildViewById(rootView, id);
      if (thirdConditionList == null) {
        break missingId;
      }

      id = R.id.fliter_bar_root_top;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ll_filter_site;
      LinearLayout siteLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.sorter_down_cv;
      CanCheckItemView sorterDown = ViewBindings.findChildViewById(rootView, id);
      if (sorterDown == null) {
        break missingId;
      }

      // Last check; for example, with only top_condition_ly absent, the other eight are found, and
      // the exception names top_condition_ly.
      id = R.id.top_condition_ly;
      LinearLayout topConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConditionLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DgProductListFilterBarBinding((ConstraintLayout) rootView, siteIcon,
          siteLayoutSwitch, siteNameItem, siteProductFilter, thirdConditionList, topBar,
          siteLayout, sorterDown, topConditionLayout);
    }
    // Example message: "Missing required view with ID: com.prirezo:id/ll_filter_site".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
