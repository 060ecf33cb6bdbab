/*
 * Binds the activity_user_coupon layout, a ConstraintLayout root, to typed fields for the toolbar
 * and its title, a coupon list, a SmartRefreshLayout, several texts and containers, a help icon
 * and an included layout. The inflate overloads create the tree and pass its root to bind; bind
 * looks up eleven children in a fixed order and builds the binding only when all are present,
 * otherwise it throws naming the first missing id. Unlike the other children, the included layout
 * is wrapped by LayoutNoCouponBinding.bind, so callers reach its views through a nested binding
 * object rather than a plain view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserCouponBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout couponCenterRoot;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final LinearLayout getCouponRoot;

  @NonNull
  public final TextView goCenterText;

  @NonNull
  public final TextView couponHistoryText;

  @NonNull
  public final TextView redeemCouponText;

  @NonNull
  public final ImageView helpIcon;

  /**
   * Not a view but the binding built over the included layout's root view by
   * LayoutNoCouponBinding.bind.
   */
  @NonNull
  public final LayoutNoCouponBinding noCouponLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is the only caller and passes the nested binding rather than the raw included
   * view.
   */
  private ActivityUserCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull RelativeLayout couponCenterRoot,
      @NonNull RecyclerView couponList, @NonNull LinearLayout getCouponRoot,
      @NonNull TextView goCenterText, @NonNull TextView couponHistoryText,
      @NonNull TextView redeemCouponText, @NonNull ImageView helpIcon,
      @NonNull LayoutNoCouponBinding noCouponLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.couponCenterRoot = couponCenterRoot;
    this.couponList = couponList;
    this.getCouponRoot = getCouponRoot;
    this.goCenterText = goCenterText;
    this.couponHistoryText = couponHistoryText;
    this.redeemCouponText = redeemCouponText;
    this.helpIcon = helpIcon;
    this.noCouponLayout = noCouponLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; adding it to the view hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below when requested,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCouponBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The toolbar and its title use shared common_toolbar ids, so they are found wherever those
      // ids sit under this root.
      id = R.id.common_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coupon_center_root;
      RelativeLayout couponCenterRoot = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterRoot == null) {
        break missingId;
      }

      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.get_coupon_root;
      LinearLayout getCouponRoot = ViewBindings.findChildViewById(rootView, id);
      if (getCouponRoot == null) {
        break missingId;
      }

      id = R.id.go_center;
      TextView goCenterText = ViewBindings.findChildViewById(rootView, id);
      if (goCenterText == null) {
        break missingId;
      }

      id = R.id.go_coupon_history;
      TextView couponHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (couponHistoryText == null) {
        break missingId;
      }

      id = R.id.go_redeem_coupon;
      TextView redeemCouponText = ViewBindings.findChildViewById(rootView, id);
      if (redeemCouponText == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.layout_no_coupon;
      // Looked up as a plain View because the included layout is bound separately in the next
      // step.
      View noCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCouponLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so bind receives a real view; any exception it throws
      // propagates out of this method instead of reaching the missing-id message below.
      LayoutNoCouponBinding binding_noCouponLayout = LayoutNoCouponBinding.bind(noCouponLayout);

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last; a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new ActivityUserCouponBinding((ConstraintLayout) rootView, toolbar, titleText,
          couponCenterRoot, couponList, getCouponRoot, goCenterText, couponHistoryText,
          redeemCouponText, helpIcon, binding_noCouponLayout, smartRefreshLayout);
    }
    // If smart_refresh is absent, every earlier lookup and the nested bind have already run, id is
    // smart_refresh, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
