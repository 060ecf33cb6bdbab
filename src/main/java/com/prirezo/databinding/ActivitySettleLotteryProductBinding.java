/*
 * Binds the lottery-product settlement layout to a button, a product list, a check box and a
 * refresh layout nested under a LinearLayout root. inflate builds the tree from the layout
 * resource, then bind finds the four children by id and throws on the first absent one. Unlike a
 * screen whose root is the refresh layout, here refreshLayout is a child found by its own id and
 * is distinct from rootView.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySettleLotteryProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton createPay;

  @NonNull
  public final RecyclerView lotteryProductList;

  @NonNull
  public final CheckBox pageCheck;

  /**
   * Found by R.id.refresh_layout as a descendant of the root; it is not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySettleLotteryProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton createPay, @NonNull RecyclerView lotteryProductList,
      @NonNull CheckBox pageCheck, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.createPay = createPay;
    this.lotteryProductList = lotteryProductList;
    this.pageCheck = pageCheck;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleLotteryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent; the caller must attach it before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleLotteryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settle_lottery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleLotteryProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If createPay and lotteryProductList are found but page_check is missing, id becomes
    // R.id.page_check and the refresh layout is never looked up.
    missingId: {
      AppCompatButton createPay = ViewBindings.findChildViewById(rootView, R.id.create_pay);
      if (createPay == null) {
        id = R.id.create_pay;
        break missingId;
      }
      RecyclerView lotteryProductList = ViewBindings.findChildViewById(rootView, R.id.lottery_product_list);
      if (lotteryProductList == null) {
        id = R.id.lottery_product_list;
        break missingId;
      }
      CheckBox pageCheck = ViewBindings.findChildViewById(rootView, R.id.page_check);
      if (pageCheck == null) {
        id = R.id.page_check;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      // The cast needs the inflated root to be a LinearLayout.
      return new ActivitySettleLotteryProductBinding((LinearLayout) rootView, createPay,
          lotteryProductList, pageCheck, refreshLayout);
    }
    // The thrown message holds the full resource name, so the failing id can be read without a
    // lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
