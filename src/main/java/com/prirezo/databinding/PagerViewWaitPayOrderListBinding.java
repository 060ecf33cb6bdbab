/*
 * Binds the pager_view_wait_pay_order_list layout: a LinearLayout root whose descendants include a
 * SmartRefreshLayout, an order RecyclerView, an EmptyView, and a bottom bar with a select-all
 * CheckBox, a count text and a pay Button. The inflate overloads hand the tree to bind. bind
 * requires all seven descendants by id before constructing the binding. Unlike bindings whose root
 * is the refresh layout, here the refresh layout is a separate child field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PagerViewWaitPayOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final Button payButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Parameters follow the field order, which differs from the order bind looks them up, so
   * arguments must be matched by name, not by lookup sequence.
   */
  private PagerViewWaitPayOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView countText,
      @NonNull EmptyView emptyView, @NonNull RecyclerView orderList, @NonNull Button payButton,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CheckBox selectAllCheckBox) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.emptyView = emptyView;
    this.orderList = orderList;
    this.payButton = payButton;
    this.refreshLayout = refreshLayout;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerViewWaitPayOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerViewWaitPayOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is a separate step below
    // and expects a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_view_wait_pay_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerViewWaitPayOrderListBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that is absent.
    int id;
    missingId: {
      // Lookups run in id order, starting with the select-all box. If several views are absent,
      // only the first in this sequence is named.
      id = R.id.activity_wait_order_process_all_cb;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.activity_wait_order_process_bottom_ll;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_wait_order_process_count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.activity_wait_order_process_pay_btn;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.activity_wait_order_process_rl;
      // The refresh layout is a descendant found by id, so it is required and reported like any
      // other child rather than taken from the root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.activity_wait_order_process_rv;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // empty_view is checked last, so it is reported only when all six ids above resolve.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast after all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PagerViewWaitPayOrderListBinding((LinearLayout) rootView, bottomLayout, countText,
          emptyView, orderList, payButton, refreshLayout, selectAllCheckBox);
    }
    // This gives, for example, "Missing required view with ID:
    // com.prirezo:id/activity_wait_order_process_pay_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
