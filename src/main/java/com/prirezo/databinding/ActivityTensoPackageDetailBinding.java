/*
 * Holds direct references to the views of the activity_tenso_package_detail layout so callers need
 * no repeated id lookups. A caller gets an instance from either inflate method, which builds the
 * layout and hands its root to bind, or calls bind directly on a view tree it already has. bind
 * resolves fourteen child views in a fixed order and either returns a fully populated instance or
 * throws as soon as one id is absent. The root itself must be a ConstraintLayout. All fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * at.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.customviews.TextCountDownView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTensoPackageDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot; bind stores the
   * same view it searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final LinearLayout buttonRoot;

  @NonNull
  public final RoundCornerTextView createOrderButton;

  /**
   * Declared as the project's TextCountDownView rather than a plain TextView, so callers can use
   * that type's members without a cast.
   */
  @NonNull
  public final TextCountDownView deadlineTipsTv;

  @NonNull
  public final View divideLine;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView forthButton;

  /**
   * mainPager and mainTab are separate fields, and this class does not connect them, so any
   * pairing of the tabs with the pager is left to the caller.
   */
  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final TextView packageNumTv;

  @NonNull
  public final TextView packageStatusTv;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView thirdButton;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field of a constructed instance is null.
   */
  private ActivityTensoPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull LinearLayout buttonRoot,
      @NonNull RoundCornerTextView createOrderButton, @NonNull TextCountDownView deadlineTipsTv,
      @NonNull View divideLine, @NonNull EmptyView emptyView, @NonNull TextView forthButton,
      @NonNull ViewPager mainPager, @NonNull TabLayout mainTab, @NonNull TextView packageNumTv,
      @NonNull TextView packageStatusTv, @NonNull TextView secondButton,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView thirdButton) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.buttonRoot = buttonRoot;
    this.createOrderButton = createOrderButton;
    this.deadlineTipsTv = deadlineTipsTv;
    this.divideLine = divideLine;
    this.emptyView = emptyView;
    this.forthButton = forthButton;
    this.mainPager = mainPager;
    this.mainTab = mainTab;
    this.packageNumTv = packageNumTv;
    this.packageStatusTv = packageStatusTv;
    this.secondButton = secondButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the inflater can build layout params that fit that parent, even though
   * attaching is not done by the inflater.
   */
  @NonNull
  public static ActivityTensoPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_tenso_package_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails inside bind, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, but its root must be a ConstraintLayout or
   * the cast in the return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityTensoPackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump past the return to the error code below,
    // without fourteen nested ifs.
    missingId: {
      id = R.id.bottom_root;
      // findChildViewById searches the views beneath rootView, so an id carried only by the root
      // itself is not matched.
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.button_root;
      LinearLayout buttonRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.create_order_button;
      RoundCornerTextView createOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderButton == null) {
        break missingId;
      }

      id = R.id.deadline_tips_tv;
      TextCountDownView deadlineTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTipsTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.forth_button;
      TextView forthButton = ViewBindings.findChildViewById(rootView, id);
      if (forthButton == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.package_num_tv;
      TextView packageNumTv = ViewBindings.findChildViewById(rootView, id);
      if (packageNumTv == null) {
        break missingId;
      }

      id = R.id.package_status_tv;
      TextView packageStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (packageStatusTv == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.third_button;
      TextView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ActivityTensoPackageDetailBinding((ConstraintLayout) rootView, bottomRoot,
          buttonRoot, createOrderButton, deadlineTipsTv, divideLine, emptyView, forthButton,
          mainPager, mainTab, packageNumTv, packageStatusTv, secondButton, smartRefreshLayout,
          thirdButton);
    }
    // Produces a name of the form package:id/entry, for example "Missing required view with ID:
    // com.prirezo:id/bottom_root".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException even though nothing was dereferenced, so
    // code that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
