/*
 * Binds the item_lottery_points_recharge_selection layout. inflate creates the tree, and bind
 * finds the three required TextViews by id, then wraps them with the LinearLayout root. Only bind
 * calls the private constructor, so every instance holds all three views and none is null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemLotteryPointsRechargeSelectionBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView rebateTitle;

  @NonNull
  public final TextView rechargeRebateChance;

  @NonNull
  public final TextView specificationTitle;

  private ItemLotteryPointsRechargeSelectionBinding(@NonNull LinearLayout root,
      @NonNull TextView rebateTitle, @NonNull TextView rechargeRebateChance,
      @NonNull TextView specificationTitle) {
    this.root = root;
    this.rebateTitle = rebateTitle;
    this.rechargeRebateChance = rechargeRebateChance;
    this.specificationTitle = specificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLotteryPointsRechargeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryPointsRechargeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means attachToParent true needs a non-null
    // parent, while a given parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.item_lottery_points_recharge_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryPointsRechargeSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks here to the throw, with id left at the failing id. With
    // rebate_title found and recharge_rebate_chance absent, the message names
    // recharge_rebate_chance.
    missingId: {
      id = R.id.rebate_title;
      TextView rebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rebateTitle == null) {
        break missingId;
      }

      id = R.id.recharge_rebate_chance;
      TextView rechargeRebateChance = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRebateChance == null) {
        break missingId;
      }

      id = R.id.specification_title;
      TextView specificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (specificationTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLotteryPointsRechargeSelectionBinding((LinearLayout) rootView, rebateTitle,
          rechargeRebateChance, specificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
