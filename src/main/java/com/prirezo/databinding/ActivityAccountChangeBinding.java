/*
 * Inflates the account-change layout and resolves seven child views by id under its LinearLayout
 * root, among them a button, text views, a RefreshLayout and a RecyclerView. Each inflate overload
 * ends in bind. bind checks every id in a fixed order and builds the binding through the private
 * constructor only when all of them were found. On the first missing view it throws a
 * NullPointerException that names that id, so no partly filled binding is ever returned. Callers
 * then read the final fields directly and use getRoot to place the tree.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivityAccountChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityAccountChangeBalanceBtn;

  @NonNull
  public final TextView activityAccountChangeBalanceTv;

  @NonNull
  public final TextView activityAccountChangeLogEmptyTv;

  /**
   * Project-specific RefreshLayout, found by id like the standard widgets; its own behaviour lives
   * in that class.
   */
  @NonNull
  public final RefreshLayout activityAccountChangeLogRl;

  @NonNull
  public final RecyclerView activityAccountChangeLogRv;

  @NonNull
  public final RelativeLayout balanceRoot;

  @NonNull
  public final TextView contentAccount;

  private ActivityAccountChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityAccountChangeBalanceBtn,
      @NonNull TextView activityAccountChangeBalanceTv,
      @NonNull TextView activityAccountChangeLogEmptyTv,
      @NonNull RefreshLayout activityAccountChangeLogRl,
      @NonNull RecyclerView activityAccountChangeLogRv, @NonNull RelativeLayout balanceRoot,
      @NonNull TextView contentAccount) {
    this.rootView = rootView;
    this.activityAccountChangeBalanceBtn = activityAccountChangeBalanceBtn;
    this.activityAccountChangeBalanceTv = activityAccountChangeBalanceTv;
    this.activityAccountChangeLogEmptyTv = activityAccountChangeLogEmptyTv;
    this.activityAccountChangeLogRl = activityAccountChangeLogRl;
    this.activityAccountChangeLogRv = activityAccountChangeLogRv;
    this.balanceRoot = balanceRoot;
    this.contentAccount = contentAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. parent only supplies layout params here, and
    // the manual addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_account_change, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      // The lookups run top to bottom, and the first null one decides which id the error reports.
      id = R.id.activity_account_change_balance_btn;
      Button activityAccountChangeBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountChangeBalanceBtn == null) {
        break missingId;
      }

      id = R.id.activity_account_change_balance_tv;
      TextView activityAccountChangeBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountChangeBalanceTv == null) {
        break missingId;
      }

      id = R.id.activity_account_change_log_empty_tv;
      TextView activityAccountChangeLogEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountChangeLogEmptyTv == null) {
        break missingId;
      }

      id = R.id.activity_account_change_log_rl;
      RefreshLayout activityAccountChangeLogRl = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountChangeLogRl == null) {
        break missingId;
      }

      id = R.id.activity_account_change_log_rv;
      RecyclerView activityAccountChangeLogRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountChangeLogRv == null) {
        break missingId;
      }

      id = R.id.balance_root;
      RelativeLayout balanceRoot = ViewBindings.findChildViewById(rootView, id);
      if (balanceRoot == null) {
        break missingId;
      }

      id = R.id.content_account;
      TextView contentAccount = ViewBindings.findChildViewById(rootView, id);
      if (contentAccount == null) {
        break missingId;
      }

      // Every local here is non-null. The seven views are passed by position, so reordering them
      // without changing the constructor would wire two same-typed fields wrongly.
      return new ActivityAccountChangeBinding((LinearLayout) rootView,
          activityAccountChangeBalanceBtn, activityAccountChangeBalanceTv,
          activityAccountChangeLogEmptyTv, activityAccountChangeLogRl,
          activityAccountChangeLogRv, balanceRoot, contentAccount);
    }
    // Turns the numeric id into its resource name. For example, a missing balance_root yields a
    // message ending in id/balance_root, after the five earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
