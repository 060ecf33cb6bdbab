/*
 * Connects each annotated view field of CoinListActivity to its view, found by id in a given view
 * tree and cast to the field's type. unbind reverses this by setting every field back to null.
 */
package com.prirezo.ui.coin;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class CoinListActivity_ViewBinding implements Unbinder {
  private CoinListActivity target;

  @UiThread
  public CoinListActivity_ViewBinding(CoinListActivity target) {
    // Uses the window's decor view as the search root, so it only works after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinListActivity_ViewBinding(CoinListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails right away, with the field's description in
    // the error message.
    target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_coin_log_rl, "field 'mListRl'", RefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_coin_log_rv, "field 'mListRv'", RecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_coin_log_empty_tv, "field 'mEmptyTv'", TextView.class);
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.activity_account_change_coin_tv, "field 'coinTv'", TextView.class);
    target.coinBtn = Utils.findRequiredViewAsType(source, R.id.activity_account_change_coin_btn, "field 'coinBtn'", Button.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.activity_account_change_coin_expected_explain_tv, "field 'explainTv'", TextView.class);
    target.expectedTv = Utils.findRequiredViewAsType(source, R.id.activity_account_change_coin_expected_tv, "field 'expectedTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.coinRoot = Utils.findRequiredViewAsType(source, R.id.coin_root, "field 'coinRoot'", ConstraintLayout.class);
    target.expectedCoinRootRl = Utils.findRequiredViewAsType(source, R.id.expected_coin_root_rl, "field 'expectedCoinRootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinListActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are released.
    target.mListRl = null;
    target.mListRv = null;
    target.mEmptyTv = null;
    target.coinTv = null;
    target.coinBtn = null;
    target.explainTv = null;
    target.expectedTv = null;
    target.toolbar = null;
    target.coinRoot = null;
    target.expectedCoinRootRl = null;
  }
}
