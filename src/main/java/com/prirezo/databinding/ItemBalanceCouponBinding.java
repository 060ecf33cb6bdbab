/*
 * Wraps the balance coupon layout, a LinearLayout root holding an EmptyView, a
 * RecyclerViewAtViewPager2 list and a RoundCornerTextView confirm control. Both inflate overloads
 * lead to bind, which looks up the empty view, the list and the confirm control in that order and
 * throws naming the first id not found.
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
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.mall.EmptyView;

public final class ItemBalanceCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerViewAtViewPager2 itemList;

  @NonNull
  public final RoundCornerTextView useConfirmButton;

  private ItemBalanceCouponBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerViewAtViewPager2 itemList, @NonNull RoundCornerTextView useConfirmButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.itemList = itemList;
    this.useConfirmButton = useConfirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater hand back the coupon layout's own root, which bind
    // casts to LinearLayout. Attaching happens afterwards via addView and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_balance_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The lookup's result type comes from this declaration, so a view with id empty_view that is
      // not an EmptyView fails with ClassCastException rather than returning null.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerViewAtViewPager2 itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.use_confirm;
      RoundCornerTextView useConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (useConfirmButton == null) {
        break missingId;
      }

      // All three views are present at this point; the holder keeps them in final fields for
      // callers to read directly.
      return new ItemBalanceCouponBinding((LinearLayout) rootView, emptyView, itemList,
          useConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
