/*
 * Binds the item_promotion_activiti layout: a LinearLayout root with an AppCompatCheckBox and a
 * TextView for the promotion name. bind looks up check_status then promotion_name and throws
 * naming the first missing one; both inflate overloads delegate to it after inflating.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemPromotionActivitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppCompatCheckBox, so check state is read and set through the CompoundButton API such as
   * isChecked and setChecked.
   */
  @NonNull
  public final AppCompatCheckBox checkStatus;

  @NonNull
  public final TextView promotionName;

  private ItemPromotionActivitiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkStatus, @NonNull TextView promotionName) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.promotionName = promotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionActivitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionActivitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent supplies layout params when
    // given.
    View root = inflater.inflate(R.layout.item_promotion_activiti, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionActivitiBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block with the id of the first one missing.
    int id;
    // If check_status is absent, promotion_name is never searched and the message names
    // check_status.
    missingId: {
      id = R.id.check_status;
      AppCompatCheckBox checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      return new ItemPromotionActivitiBinding((LinearLayout) rootView, checkStatus, promotionName);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
