/*
 * Binds the activity_nyaa_taxes_simulator layout, rooted at a LinearLayout, to sixteen child
 * views: three RelativeLayouts, a RecyclerView, a plain View, a CheckBox, an AppCompatButton and
 * nine TextViews. Callers obtain it either through inflate, which inflates the layout and hands
 * the root to bind, or through bind on a view inflated elsewhere. bind resolves every view in a
 * fixed order and produces an immutable holder, or throws naming the first missing ID. The binding
 * holds no state beyond these references.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityNyaaTaxesSimulatorBinding implements ViewBinding {
  /**
   * The layout root, private and returned by getRoot. It is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomFunction;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final RelativeLayout friendlySpeed;

  @NonNull
  public final RelativeLayout friendlyTaxes;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView speedTaxesFree;

  @NonNull
  public final TextView speedTaxesPredict;

  @NonNull
  public final TextView staticHint;

  @NonNull
  public final AppCompatButton taxesCartPayBtn;

  @NonNull
  public final TextView taxesFree;

  @NonNull
  public final TextView taxesPredict;

  @NonNull
  public final TextView titleSpeed;

  @NonNull
  public final TextView titleTaxes;

  @NonNull
  public final TextView totalSpeed;

  @NonNull
  public final TextView totalTaxes;

  /**
   * Private, so the only way to get an instance is through bind once all sixteen views are found.
   * It just stores each reference.
   */
  private ActivityNyaaTaxesSimulatorBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout bottomFunction, @NonNull RecyclerView cartList,
      @NonNull RelativeLayout friendlySpeed, @NonNull RelativeLayout friendlyTaxes,
      @NonNull View lineBottom, @NonNull CheckBox selectAll, @NonNull TextView speedTaxesFree,
      @NonNull TextView speedTaxesPredict, @NonNull TextView staticHint,
      @NonNull AppCompatButton taxesCartPayBtn, @NonNull TextView taxesFree,
      @NonNull TextView taxesPredict, @NonNull TextView titleSpeed, @NonNull TextView titleTaxes,
      @NonNull TextView totalSpeed, @NonNull TextView totalTaxes) {
    this.rootLayout = rootLayout;
    this.bottomFunction = bottomFunction;
    this.cartList = cartList;
    this.friendlySpeed = friendlySpeed;
    this.friendlyTaxes = friendlyTaxes;
    this.lineBottom = lineBottom;
    this.selectAll = selectAll;
    this.speedTaxesFree = speedTaxesFree;
    this.speedTaxesPredict = speedTaxesPredict;
    this.staticHint = staticHint;
    this.taxesCartPayBtn = taxesCartPayBtn;
    this.taxesFree = taxesFree;
    this.taxesPredict = taxesPredict;
    this.titleSpeed = titleSpeed;
    this.titleTaxes = titleTaxes;
    this.totalSpeed = totalSpeed;
    this.totalTaxes = totalTaxes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNyaaTaxesSimulatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNyaaTaxesSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent only supplies layout params here, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_nyaa_taxes_simulator, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNyaaTaxesSimulatorBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still holds the failing ID after a break.
    int id;
    missingId: {
      // Each step sets id, then looks up the view, and breaks on null. For example, if
      // bottom_function, cart_list and friendly_speed resolve but friendly_taxes does not, the
      // fourth break leaves id at R.id.friendly_taxes and the twelve later lookups are skipped.
      id = R.id.bottom_function;
      RelativeLayout bottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunction == null) {
        break missingId;
      }

      id = R.id.cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.friendly_speed;
      RelativeLayout friendlySpeed = ViewBindings.findChildViewById(rootView, id);
      if (friendlySpeed == null) {
        break missingId;
      }

      id = R.id.friendly_taxes;
      RelativeLayout friendlyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (friendlyTaxes == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.speed_taxes_free;
      TextView speedTaxesFree = ViewBindings.findChildViewById(rootView, id);
      if (speedTaxesFree == null) {
        break missingId;
      }

      id = R.id.speed_taxes_predict;
      TextView speedTaxesPredict = ViewBindings.findChildViewById(rootView, id);
      if (speedTaxesPredict == null) {
        break missingId;
      }

      id = R.id.static_hint;
      TextView staticHint = ViewBindings.findChildViewById(rootView, id);
      if (staticHint == null) {
        break missingId;
      }

      id = R.id.taxes_cart_pay_btn;
      AppCompatButton taxesCartPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (taxesCartPayBtn == null) {
        break missingId;
      }

      id = R.id.taxes_free;
      TextView taxesFree = ViewBindings.findChildViewById(rootView, id);
      if (taxesFree == null) {
        break missingId;
      }

      id = R.id.taxes_predict;
      TextView taxesPredict = ViewBindings.findChildViewById(rootView, id);
      if (taxesPredict == null) {
        break missingId;
      }

      id = R.id.title_speed;
      TextView titleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (titleSpeed == null) {
        break missingId;
      }

      id = R.id.title_taxes;
      TextView titleTaxes = ViewBindings.findChildViewById(rootView, id);
      if (titleTaxes == null) {
        break missingId;
      }

      id = R.id.total_speed;
      TextView totalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (totalSpeed == null) {
        break missingId;
      }

      id = R.id.total_taxes;
      TextView totalTaxes = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNyaaTaxesSimulatorBinding((LinearLayout) rootView, bottomFunction,
          cartList, friendlySpeed, friendlyTaxes, lineBottom, selectAll, speedTaxesFree,
          speedTaxesPredict, staticHint, taxesCartPayBtn, taxesFree, taxesPredict, titleSpeed,
          titleTaxes, totalSpeed, totalTaxes);
    }
    // Converts the failing ID into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends here, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
