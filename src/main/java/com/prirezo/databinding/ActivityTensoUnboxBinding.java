/*
 * Binds nine views of the activity_tenso_unbox layout, including a ClearEditText, a Button and a
 * LinearLayout, beneath a ConstraintLayout root. Either inflate overload builds the layout and
 * passes its root to bind, which can also be used directly on an existing tree. bind resolves the
 * ids one by one in a fixed order and throws on the first absent one, so a returned binding never
 * holds a null view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public final class ActivityTensoUnboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so only View and LinearLayout members are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout tensoOrderBtn;

  @NonNull
  public final Button tensoUnboxBtn;

  /**
   * Kept as the project's ClearEditText type, so that type's own members are reachable without a
   * cast.
   */
  @NonNull
  public final ClearEditText tensoUnboxPoint;

  @NonNull
  public final TextView tensoUnboxTotalFee;

  @NonNull
  public final TextView tensoUnboxUnitPrice;

  @NonNull
  public final TextView unboxChargeTips;

  @NonNull
  public final TextView unboxIntroductionTv;

  @NonNull
  public final TextView unboxPointDeduction;

  @NonNull
  public final TextView unboxUsePointsTipsTv;

  /**
   * Private and called only by bind after every lookup has returned a view.
   */
  private ActivityTensoUnboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tensoOrderBtn, @NonNull Button tensoUnboxBtn,
      @NonNull ClearEditText tensoUnboxPoint, @NonNull TextView tensoUnboxTotalFee,
      @NonNull TextView tensoUnboxUnitPrice, @NonNull TextView unboxChargeTips,
      @NonNull TextView unboxIntroductionTv, @NonNull TextView unboxPointDeduction,
      @NonNull TextView unboxUsePointsTipsTv) {
    this.rootView = rootView;
    this.tensoOrderBtn = tensoOrderBtn;
    this.tensoUnboxBtn = tensoUnboxBtn;
    this.tensoUnboxPoint = tensoUnboxPoint;
    this.tensoUnboxTotalFee = tensoUnboxTotalFee;
    this.tensoUnboxUnitPrice = tensoUnboxUnitPrice;
    this.unboxChargeTips = unboxChargeTips;
    this.unboxIntroductionTv = unboxIntroductionTv;
    this.unboxPointDeduction = unboxPointDeduction;
    this.unboxUsePointsTipsTv = unboxUsePointsTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoUnboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoUnboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, the root is added just
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tenso_unbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTensoUnboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if unbox_charge_tips is absent, five lookups succeed, id is left as
    // R.id.unbox_charge_tips at the break, and the last three ids are never searched.
    missingId: {
      id = R.id.tenso_order_btn;
      // Assigning to LinearLayout casts the found view, so a view of another type with id
      // tenso_order_btn throws ClassCastException before the null check.
      LinearLayout tensoOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (tensoOrderBtn == null) {
        break missingId;
      }

      id = R.id.tenso_unbox_btn;
      Button tensoUnboxBtn = ViewBindings.findChildViewById(rootView, id);
      if (tensoUnboxBtn == null) {
        break missingId;
      }

      id = R.id.tenso_unbox_point;
      ClearEditText tensoUnboxPoint = ViewBindings.findChildViewById(rootView, id);
      if (tensoUnboxPoint == null) {
        break missingId;
      }

      id = R.id.tenso_unbox_total_fee;
      TextView tensoUnboxTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tensoUnboxTotalFee == null) {
        break missingId;
      }

      id = R.id.tenso_unbox_unit_price;
      TextView tensoUnboxUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tensoUnboxUnitPrice == null) {
        break missingId;
      }

      id = R.id.unbox_charge_tips;
      TextView unboxChargeTips = ViewBindings.findChildViewById(rootView, id);
      if (unboxChargeTips == null) {
        break missingId;
      }

      id = R.id.unbox_introduction_tv;
      TextView unboxIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (unboxIntroductionTv == null) {
        break missingId;
      }

      id = R.id.unbox_point_deduction;
      TextView unboxPointDeduction = ViewBindings.findChildViewById(rootView, id);
      if (unboxPointDeduction == null) {
        break missingId;
      }

      id = R.id.unbox_use_points_tips_tv;
      TextView unboxUsePointsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (unboxUsePointsTipsTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; a different root type
      // fails here after all nine lookups succeed.
      return new ActivityTensoUnboxBinding((ConstraintLayout) rootView, tensoOrderBtn,
          tensoUnboxBtn, tensoUnboxPoint, tensoUnboxTotalFee, tensoUnboxUnitPrice, unboxChargeTips,
          unboxIntroductionTv, unboxPointDeduction, unboxUsePointsTipsTv);
    }
    // Resolves the last id tried to its full resource name, for example
    // "com.prirezo:id/tenso_order_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException naming the view, not a null binding, so a bind result
    // never needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
