/*
 * Binds the view_settle_lottery layout, whose root is a LinearLayout, to four typed fields: an
 * AppCompatButton, a RecyclerView, a CheckBox and a SmartRefreshLayout. Inflating through either
 * inflate method and calling bind on an existing tree give the same result, because inflate ends
 * in bind. bind checks the four IDs in a fixed order and builds the binding only when all of them
 * are found.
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

public final class ViewSettleLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatButton createPay;

  @NonNull
  public final RecyclerView lotteryProductList;

  @NonNull
  public final CheckBox pageCheck;

  /**
   * Held with its library type rather than as a plain View, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewSettleLotteryBinding(@NonNull LinearLayout root, @NonNull AppCompatButton createPay,
      @NonNull RecyclerView lotteryProductList, @NonNull CheckBox pageCheck,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.createPay = createPay;
    this.lotteryProductList = lotteryProductList;
    this.pageCheck = pageCheck;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSettleLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettleLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this layout's root is returned and bound; parent only supplies
    // layout params, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_settle_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettleLotteryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first ID, in the order
    // create_pay, lottery_product_list, page_check, refresh_layout, that was not found.
    missingId: {
      id = R.id.create_pay;
      AppCompatButton createPay = ViewBindings.findChildViewById(rootView, id);
      if (createPay == null) {
        break missingId;
      }

      id = R.id.lottery_product_list;
      RecyclerView lotteryProductList = ViewBindings.findChildViewById(rootView, id);
      if (lotteryProductList == null) {
        break missingId;
      }

      id = R.id.page_check;
      CheckBox pageCheck = ViewBindings.findChildViewById(rootView, id);
      if (pageCheck == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so binding a tree with another root type fails with
      // ClassCastException after all four lookups have succeeded.
      return new ViewSettleLotteryBinding((LinearLayout) rootView, createPay, lotteryProductList,
          pageCheck, refreshLayout);
    }
    // Runs only after a break; getResourceName turns the failed numeric ID into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
