/*
 * Binds a LinearLayout-rooted screen holding a pay button, an EmptyView, a RecyclerView, a
 * CheckBox and a SmartRefreshLayout. Inflation always goes through bind. bind checks the five
 * views in a fixed order and either builds a binding holding all of them or throws for the first
 * one missing.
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
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBuyPlusAuditBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton createPayButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CheckBox pageCheck;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityBuyPlusAuditBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton createPayButton, @NonNull EmptyView emptyView,
      @NonNull RecyclerView listView, @NonNull CheckBox pageCheck,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.createPayButton = createPayButton;
    this.emptyView = emptyView;
    this.listView = listView;
    this.pageCheck = pageCheck;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPlusAuditBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are ignored, so the caller sizes the view and
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPlusAuditBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflater is told not to attach so it returns the
    // layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_buy_plus_audit_balance, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPlusAuditBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If this first lookup fails, id is create_pay and none of the later views are searched for.
      id = R.id.create_pay;
      AppCompatButton createPayButton = ViewBindings.findChildViewById(rootView, id);
      if (createPayButton == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.page_check;
      CheckBox pageCheck = ViewBindings.findChildViewById(rootView, id);
      if (pageCheck == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityBuyPlusAuditBalanceBinding((LinearLayout) rootView, createPayButton,
          emptyView, listView, pageCheck, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
