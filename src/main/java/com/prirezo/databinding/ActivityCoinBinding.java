/*
 * Holds typed references to the eleven views of the coin screen's layout, built from
 * R.layout.activity_coin. inflate builds the tree and delegates to bind. bind looks up every child
 * by ID, in order, and either returns a fully populated instance or throws, naming the first ID it
 * could not find. getRoot exposes the top LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivityCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityAccountChangeCoinBtn;

  @NonNull
  public final TextView changeCoinExpectedExplainTv;

  @NonNull
  public final TextView changeCoinExpectedTv;

  @NonNull
  public final TextView changeCoinTv;

  @NonNull
  public final TextView coinLogEmptyTv;

  /**
   * RefreshLayout is a project view, bound here from activity_coin_log_rl, which is separate from
   * the RecyclerView bound from activity_coin_log_rv.
   */
  @NonNull
  public final RefreshLayout coinLogRefreshLayout;

  @NonNull
  public final RecyclerView coinLogRecyclerView;

  @NonNull
  public final ConstraintLayout coinRoot;

  @NonNull
  public final RelativeLayout expectedCoinRootRl;

  /**
   * Bound from test1, while text1Tv below comes from text1. The two IDs differ by one letter and
   * are easy to swap when editing.
   */
  @NonNull
  public final TextView test1Tv;

  @NonNull
  public final TextView text1Tv;

  /**
   * Private, so instances exist only after bind has checked each view for null.
   */
  private ActivityCoinBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityAccountChangeCoinBtn,
      @NonNull TextView changeCoinExpectedExplainTv, @NonNull TextView changeCoinExpectedTv,
      @NonNull TextView changeCoinTv, @NonNull TextView coinLogEmptyTv,
      @NonNull RefreshLayout coinLogRefreshLayout, @NonNull RecyclerView coinLogRecyclerView,
      @NonNull ConstraintLayout coinRoot, @NonNull RelativeLayout expectedCoinRootRl,
      @NonNull TextView test1Tv, @NonNull TextView text1Tv) {
    this.rootView = rootView;
    this.activityAccountChangeCoinBtn = activityAccountChangeCoinBtn;
    this.changeCoinExpectedExplainTv = changeCoinExpectedExplainTv;
    this.changeCoinExpectedTv = changeCoinExpectedTv;
    this.changeCoinTv = changeCoinTv;
    this.coinLogEmptyTv = coinLogEmptyTv;
    this.coinLogRefreshLayout = coinLogRefreshLayout;
    this.coinLogRecyclerView = coinLogRecyclerView;
    this.coinRoot = coinRoot;
    this.expectedCoinRootRl = expectedCoinRootRl;
    this.test1Tv = test1Tv;
    this.text1Tv = text1Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than the parent.
    // The parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID. For
    // example, if only text1 is absent, all ten earlier lookups succeed and the exception names
    // text1.
    missingId: {
      id = R.id.activity_account_change_coin_btn;
      Button activityAccountChangeCoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountChangeCoinBtn == null) {
        break missingId;
      }

      id = R.id.activity_account_change_coin_expected_explain_tv;
      TextView changeCoinExpectedExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (changeCoinExpectedExplainTv == null) {
        break missingId;
      }

      id = R.id.activity_account_change_coin_expected_tv;
      TextView changeCoinExpectedTv = ViewBindings.findChildViewById(rootView, id);
      if (changeCoinExpectedTv == null) {
        break missingId;
      }

      id = R.id.activity_account_change_coin_tv;
      TextView changeCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (changeCoinTv == null) {
        break missingId;
      }

      id = R.id.activity_coin_log_empty_tv;
      TextView coinLogEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (coinLogEmptyTv == null) {
        break missingId;
      }

      id = R.id.activity_coin_log_rl;
      RefreshLayout coinLogRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLogRefreshLayout == null) {
        break missingId;
      }

      id = R.id.activity_coin_log_rv;
      RecyclerView coinLogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinLogRecyclerView == null) {
        break missingId;
      }

      id = R.id.coin_root;
      ConstraintLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.expected_coin_root_rl;
      RelativeLayout expectedCoinRootRl = ViewBindings.findChildViewById(rootView, id);
      if (expectedCoinRootRl == null) {
        break missingId;
      }

      id = R.id.test1;
      TextView test1Tv = ViewBindings.findChildViewById(rootView, id);
      if (test1Tv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1Tv = ViewBindings.findChildViewById(rootView, id);
      if (text1Tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCoinBinding((LinearLayout) rootView, activityAccountChangeCoinBtn,
          changeCoinExpectedExplainTv, changeCoinExpectedTv, changeCoinTv, coinLogEmptyTv,
          coinLogRefreshLayout, coinLogRecyclerView, coinRoot, expectedCoinRootRl, test1Tv, text1Tv);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
