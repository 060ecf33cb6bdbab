/*
 * Gives typed access to the eight child views of the activity_tenso_list layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each view by ID in order and
 * either builds the binding or throws a NullPointerException naming the first ID not found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

/**
 * Holds only final view references set once by the private constructor, and instances come only
 * from bind.
 */
public final class ActivityTensoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final EditText tensoListSearchEt;

  @NonNull
  public final Toolbar tensoListToolbar;

  @NonNull
  public final ViewPager2 tensoPackageContentVp2;

  @NonNull
  public final TextView tensoPackageTitleRecordPackageBtn;

  /**
   * Declared with the project's ClearEditText class; it is a separate view from the EditText
   * tensoListSearchEt, found under a different ID.
   */
  @NonNull
  public final ClearEditText tensoSearchInputClearEditText;

  @NonNull
  public final TextView tensoTitleCancleTv;

  @NonNull
  public final TextView titleTv;

  private ActivityTensoListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull EditText tensoListSearchEt, @NonNull Toolbar tensoListToolbar,
      @NonNull ViewPager2 tensoPackageContentVp2,
      @NonNull TextView tensoPackageTitleRecordPackageBtn,
      @NonNull ClearEditText tensoSearchInputClearEditText, @NonNull TextView tensoTitleCancleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tensoListSearchEt = tensoListSearchEt;
    this.tensoListToolbar = tensoListToolbar;
    this.tensoPackageContentVp2 = tensoPackageContentVp2;
    this.tensoPackageTitleRecordPackageBtn = tensoPackageTitleRecordPackageBtn;
    this.tensoSearchInputClearEditText = tensoSearchInputClearEditText;
    this.tensoTitleCancleTv = tensoTitleCancleTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the LinearLayout root without a cast, e.g. for setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * otherwise it may be null.
   */
  @NonNull
  public static ActivityTensoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent and returns
    // the root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_tenso_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every ID below with a view of the declared
   * class, or bind throws.
   */
  @NonNull
  public static ActivityTensoListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tabs;
      // Returns null instead of throwing when no view under rootView has the ID; that null
      // triggers the break.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tenso_list_search_et;
      EditText tensoListSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (tensoListSearchEt == null) {
        break missingId;
      }

      id = R.id.tenso_list_toolbar;
      Toolbar tensoListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tensoListToolbar == null) {
        break missingId;
      }

      id = R.id.tenso_package_content_vp2;
      ViewPager2 tensoPackageContentVp2 = ViewBindings.findChildViewById(rootView, id);
      if (tensoPackageContentVp2 == null) {
        break missingId;
      }

      id = R.id.tenso_package_title_record_package_btn;
      TextView tensoPackageTitleRecordPackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (tensoPackageTitleRecordPackageBtn == null) {
        break missingId;
      }

      id = R.id.tenso_search_input_clearEditText;
      ClearEditText tensoSearchInputClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (tensoSearchInputClearEditText == null) {
        break missingId;
      }

      id = R.id.tenso_title_cancle_tv;
      TextView tensoTitleCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (tensoTitleCancleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups have passed, so a root of another
      // class surfaces as a ClassCastException.
      return new ActivityTensoListBinding((LinearLayout) rootView, tabs, tensoListSearchEt,
          tensoListToolbar, tensoPackageContentVp2, tensoPackageTitleRecordPackageBtn,
          tensoSearchInputClearEditText, tensoTitleCancleTv, titleTv);
    }
    // A missing view is reported by its resource name, e.g. com.prirezo:id/tabs, as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
