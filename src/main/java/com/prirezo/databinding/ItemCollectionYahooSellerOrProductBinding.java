/*
 * Binds the item_collection_yahoo_seller_or_product layout: a LinearLayout root holding an
 * EmptyView, a RecyclerViewAtViewPager2 list and a SmartRefreshLayout. inflate reads the layout
 * and passes the root to bind, which finds the three children in the order empty, item_list,
 * smart_refresh and then calls the private constructor. The first missing one stops the search and
 * is reported by name in a NullPointerException.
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
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ItemCollectionYahooSellerOrProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerViewAtViewPager2 itemList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ItemCollectionYahooSellerOrProductBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerViewAtViewPager2 itemList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.itemList = itemList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionYahooSellerOrProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionYahooSellerOrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The add below
    // happens only when asked, and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.item_collection_yahoo_seller_or_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionYahooSellerOrProductBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.empty;
      // findChildViewById is generic in its return type, so a view of another class under this id
      // fails here with ClassCastException, not with the missing-id error.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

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

      // All three lookups passed, so every field is non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCollectionYahooSellerOrProductBinding((LinearLayout) rootView, empty, itemList,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
