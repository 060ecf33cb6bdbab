/*
 * Binds the seventeen required views of the dialog_cart_balance layout, under a LinearLayout root,
 * to typed fields. These are two buttons, nine text views with count, cos and title prefixes,
 * three check boxes and three RelativeLayout rows. Both inflate overloads inflate the layout
 * detached, add it to parent if asked, and pass the root to bind. bind resolves the ids one by one
 * in alphabetical order and constructs the binding only if every lookup succeeds, so callers never
 * see a partly filled instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogCartBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id cancel, not cancel_button; if either the id or the field is
   * renamed, the lookup in bind must be kept in step.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * cos2OverSea, cos3OverSea and cosOverSea come from cos_2_over_sea, cos_3_over_sea and
   * cos_over_sea, so the digit that sits between words in the id is folded into the field name.
   */
  @NonNull
  public final TextView cos2OverSea;

  @NonNull
  public final TextView cos3OverSea;

  @NonNull
  public final TextView cosOverSea;

  @NonNull
  public final TextView countDomestic;

  @NonNull
  public final TextView countOverSea;

  @NonNull
  public final TextView countTpOver;

  /**
   * The three CheckBox fields come from domestic_select, oversea_select and tp_over_select; each
   * one is a separate view, and nothing here links their checked states.
   */
  @NonNull
  public final CheckBox domesticSelect;

  @NonNull
  public final AppCompatButton goBalance;

  @NonNull
  public final CheckBox overseaSelect;

  /**
   * The three RelativeLayout rows are required like every other view, so a layout that drops any
   * of these ids fails bind.
   */
  @NonNull
  public final RelativeLayout rootSelfDomestic;

  @NonNull
  public final RelativeLayout rootSelfOver;

  @NonNull
  public final RelativeLayout rootTpOver;

  @NonNull
  public final TextView titleDomestic;

  @NonNull
  public final TextView titleOverSea;

  @NonNull
  public final TextView titleTp;

  @NonNull
  public final CheckBox tpOverSelect;

  private DialogCartBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull TextView cos2OverSea,
      @NonNull TextView cos3OverSea, @NonNull TextView cosOverSea, @NonNull TextView countDomestic,
      @NonNull TextView countOverSea, @NonNull TextView countTpOver,
      @NonNull CheckBox domesticSelect, @NonNull AppCompatButton goBalance,
      @NonNull CheckBox overseaSelect, @NonNull RelativeLayout rootSelfDomestic,
      @NonNull RelativeLayout rootSelfOver, @NonNull RelativeLayout rootTpOver,
      @NonNull TextView titleDomestic, @NonNull TextView titleOverSea, @NonNull TextView titleTp,
      @NonNull CheckBox tpOverSelect) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cos2OverSea = cos2OverSea;
    this.cos3OverSea = cos3OverSea;
    this.cosOverSea = cosOverSea;
    this.countDomestic = countDomestic;
    this.countOverSea = countOverSea;
    this.countTpOver = countTpOver;
    this.domesticSelect = domesticSelect;
    this.goBalance = goBalance;
    this.overseaSelect = overseaSelect;
    this.rootSelfDomestic = rootSelfDomestic;
    this.rootSelfOver = rootSelfOver;
    this.rootTpOver = rootTpOver;
    this.titleDomestic = titleDomestic;
    this.titleOverSea = titleOverSea;
    this.titleTp = titleTp;
    this.tpOverSelect = tpOverSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cart_balance, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and that order decides which id the exception
      // reports; cancel is checked first, so a layout with none of these ids reports cancel.
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cos_2_over_sea;
      TextView cos2OverSea = ViewBindings.findChildViewById(rootView, id);
      if (cos2OverSea == null) {
        break missingId;
      }

      id = R.id.cos_3_over_sea;
      TextView cos3OverSea = ViewBindings.findChildViewById(rootView, id);
      if (cos3OverSea == null) {
        break missingId;
      }

      id = R.id.cos_over_sea;
      TextView cosOverSea = ViewBindings.findChildViewById(rootView, id);
      if (cosOverSea == null) {
        break missingId;
      }

      id = R.id.count_domestic;
      TextView countDomestic = ViewBindings.findChildViewById(rootView, id);
      if (countDomestic == null) {
        break missingId;
      }

      id = R.id.count_over_sea;
      TextView countOverSea = ViewBindings.findChildViewById(rootView, id);
      if (countOverSea == null) {
        break missingId;
      }

      id = R.id.count_tp_over;
      TextView countTpOver = ViewBindings.findChildViewById(rootView, id);
      if (countTpOver == null) {
        break missingId;
      }

      id = R.id.domestic_select;
      CheckBox domesticSelect = ViewBindings.findChildViewById(rootView, id);
      if (domesticSelect == null) {
        break missingId;
      }

      id = R.id.go_balance;
      AppCompatButton goBalance = ViewBindings.findChildViewById(rootView, id);
      if (goBalance == null) {
        break missingId;
      }

      id = R.id.oversea_select;
      CheckBox overseaSelect = ViewBindings.findChildViewById(rootView, id);
      if (overseaSelect == null) {
        break missingId;
      }

      id = R.id.root_self_domestic;
      RelativeLayout rootSelfDomestic = ViewBindings.findChildViewById(rootView, id);
      if (rootSelfDomestic == null) {
        break missingId;
      }

      id = R.id.root_self_over;
      RelativeLayout rootSelfOver = ViewBindings.findChildViewById(rootView, id);
      if (rootSelfOver == null) {
        break missingId;
      }

      id = R.id.root_tp_over;
      RelativeLayout rootTpOver = ViewBindings.findChildViewById(rootView, id);
      if (rootTpOver == null) {
        break missingId;
      }

      id = R.id.title_domestic;
      TextView titleDomestic = ViewBindings.findChildViewById(rootView, id);
      if (titleDomestic == null) {
        break missingId;
      }

      id = R.id.title_over_sea;
      TextView titleOverSea = ViewBindings.findChildViewById(rootView, id);
      if (titleOverSea == null) {
        break missingId;
      }

      id = R.id.title_tp;
      TextView titleTp = ViewBindings.findChildViewById(rootView, id);
      if (titleTp == null) {
        break missingId;
      }

      id = R.id.tp_over_select;
      CheckBox tpOverSelect = ViewBindings.findChildViewById(rootView, id);
      if (tpOverSelect == null) {
        break missingId;
      }

      // Nine arguments are TextViews and three are CheckBoxes, so the compiler cannot catch two
      // views of the same type trading places; keep this list in the constructor's order. The root
      // must be a LinearLayout for the cast to succeed.
      return new DialogCartBalanceBinding((LinearLayout) rootView, cancel, cos2OverSea, cos3OverSea,
          cosOverSea, countDomestic, countOverSea, countTpOver, domesticSelect, goBalance,
          overseaSelect, rootSelfDomestic, rootSelfOver, rootTpOver, titleDomestic, titleOverSea,
          titleTp, tpOverSelect);
    }
    // Reached only by a break, so id names the first lookup that failed; for a layout lacking only
    // title_tp and tp_over_select, the message names title_tp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
