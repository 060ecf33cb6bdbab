/*
 * Wraps one inflated view_order_merged_item layout and keeps typed references to five required
 * children: four TextViews and one LinearLayout. Either inflate overload creates the tree and
 * passes it to bind, which resolves each id in declaration order and throws at the first one that
 * is absent. Every binding returned therefore holds only non-null fields, and the root is exposed
 * through getRoot as a LinearLayout.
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

public final class ViewOrderMergedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView introductionMessage;

  @NonNull
  public final LinearLayout itemList;

  @NonNull
  public final TextView itemTip;

  /**
   * Bound as a TextView even though it is looked up from the id view_order_merged_item_tip_btn.
   */
  @NonNull
  public final TextView itemTipButton;

  /**
   * Only bind calls this, and only after all five views were found.
   */
  private ViewOrderMergedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderTitle, @NonNull TextView introductionMessage,
      @NonNull LinearLayout itemList, @NonNull TextView itemTip,
      @NonNull TextView itemTipButton) {
    this.rootView = rootView;
    this.orderTitle = orderTitle;
    this.introductionMessage = introductionMessage;
    this.itemList = itemList;
    this.itemTip = itemTip;
    this.itemTipButton = itemTipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderMergedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderMergedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching, when requested, is done by addView in
    // the next step.
    View root = inflater.inflate(R.layout.view_order_merged_item, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind leaves any attach already done in place.
    return bind(root);
  }

  @NonNull
  public static ViewOrderMergedItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is overwritten before each lookup so the failure path reports the failing view;
    // order_title_tv is checked first, so it is named whenever it is missing, whatever else is
    // missing too.
    missingId: {
      id = R.id.order_title_tv;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.view_order_merged_introduction_message;
      TextView introductionMessage = ViewBindings.findChildViewById(rootView, id);
      if (introductionMessage == null) {
        break missingId;
      }

      id = R.id.view_order_merged_item_list;
      LinearLayout itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.view_order_merged_item_tip;
      TextView itemTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTip == null) {
        break missingId;
      }

      id = R.id.view_order_merged_item_tip_btn;
      // A view with this id that is not a TextView makes this assignment throw ClassCastException.
      TextView itemTipButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTipButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException for a root
      // of any other type.
      return new ViewOrderMergedItemBinding((LinearLayout) rootView, orderTitle,
          introductionMessage, itemList, itemTip, itemTipButton);
    }
    // Builds the package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
