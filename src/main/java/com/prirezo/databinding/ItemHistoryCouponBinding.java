/*
 * Wraps the item_history_coupon layout, whose LinearLayout root holds a SmartRefreshLayout and a
 * RecyclerViewAtViewPager2 list. The inflate overloads build the tree and pass it to bind, which
 * looks up both views and throws with the name of the first missing id if either is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RecyclerViewAtViewPager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ItemHistoryCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 itemList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ItemHistoryCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 itemList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_history_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_list is checked before smart_refresh, so if both are missing the message names
      // item_list.
      id = R.id.item_list;
      RecyclerViewAtViewPager2 itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemHistoryCouponBinding((LinearLayout) rootView, itemList, smartRefresh);
    }
    // The String shares the label's name without conflict, because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
