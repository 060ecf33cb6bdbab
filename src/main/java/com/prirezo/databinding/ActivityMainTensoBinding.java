/*
 * Binds the activity_main_tenso layout, whose root is a ConstraintLayout, to typed fields. inflate
 * creates the tree and passes the root to bind, which looks up each child by id in a fixed order
 * and throws naming the first id not found. Two children, found under address_info_list_layout and
 * include4, are not stored as views: bind hands each to its own binding class's bind. The fields
 * addressInfoList and operationsLayout therefore expose nested bindings. Every field comes from an
 * id lookup; none is the root itself.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.community.viewpager.ViewPagerCustomDuration;
import com.rd.PageIndicatorView;

public final class ActivityMainTensoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutMyCodeText;

  @NonNull
  public final ViewPagerCustomDuration bottomBannerPager;

  @NonNull
  public final TextView pointsTipText;

  @NonNull
  public final TextView howToUsePointsText;

  /**
   * Holds a nested binding, not a View, built by passing the view found under
   * address_info_list_layout to that binding's bind.
   */
  @NonNull
  public final TensoMyAddressInfoListBinding addressInfoList;

  @NonNull
  public final FrameLayout bannerRoot;

  /**
   * Nested binding built the same way from the view found under include4.
   */
  @NonNull
  public final TensoMyMianOperationsLayoutBinding operationsLayout;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Called only from bind, after every view and nested binding has been obtained.
   */
  private ActivityMainTensoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutMyCodeText, @NonNull ViewPagerCustomDuration bottomBannerPager,
      @NonNull TextView pointsTipText, @NonNull TextView howToUsePointsText,
      @NonNull TensoMyAddressInfoListBinding addressInfoList, @NonNull FrameLayout bannerRoot,
      @NonNull TensoMyMianOperationsLayoutBinding operationsLayout,
      @NonNull PageIndicatorView indicator, @NonNull LinearLayout contentLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.aboutMyCodeText = aboutMyCodeText;
    this.bottomBannerPager = bottomBannerPager;
    this.pointsTipText = pointsTipText;
    this.howToUsePointsText = howToUsePointsText;
    this.addressInfoList = addressInfoList;
    this.bannerRoot = bannerRoot;
    this.operationsLayout = operationsLayout;
    this.indicator = indicator;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTensoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTensoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_tenso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTensoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // id is set before each lookup so the break reports the missing one; lookups after the first
    // null never run.
    missingId: {
      id = R.id.activity_main_tenso_adress_about_my_code_tv;
      TextView aboutMyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (aboutMyCodeText == null) {
        break missingId;
      }

      id = R.id.activity_main_tenso_bottom_banner_vp;
      ViewPagerCustomDuration bottomBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerPager == null) {
        break missingId;
      }

      id = R.id.activity_tenso_top_about_points_tip_tv;
      TextView pointsTipText = ViewBindings.findChildViewById(rootView, id);
      if (pointsTipText == null) {
        break missingId;
      }

      id = R.id.activity_tenso_top_how_to_use_points_tv;
      TextView howToUsePointsText = ViewBindings.findChildViewById(rootView, id);
      if (howToUsePointsText == null) {
        break missingId;
      }

      id = R.id.address_info_list_layout;
      // Kept as a plain View here, since only the nested binding built from it on the next line is
      // stored.
      View addressInfoList = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoList == null) {
        break missingId;
      }
      // The nested bind runs before fl_banner_root is checked, so any failure inside it surfaces
      // before the later ids here are looked up.
      TensoMyAddressInfoListBinding binding_addressInfoList = TensoMyAddressInfoListBinding.bind(addressInfoList);

      id = R.id.fl_banner_root;
      FrameLayout bannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoot == null) {
        break missingId;
      }

      id = R.id.include4;
      View operationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationsLayout == null) {
        break missingId;
      }
      // Same wrapping for the include4 view; the binding stores this nested binding, not the raw
      // view.
      TensoMyMianOperationsLayoutBinding binding_operationsLayout = TensoMyMianOperationsLayoutBinding.bind(operationsLayout);

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMainTensoBinding((ConstraintLayout) rootView, aboutMyCodeText,
          bottomBannerPager, pointsTipText, howToUsePointsText, binding_addressInfoList, bannerRoot,
          binding_operationsLayout, indicator, contentLayout, footerText);
    }
    // Resource name of the missing id, used for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
