/*
 * Looks up each view field of AccountChangeActivity by its layout id and assigns it, then clears
 * those fields again on unbind. A lookup fails with an exception naming the field when a view is
 * missing or of another type, so the layout must contain all eight ids.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class AccountChangeActivity_ViewBinding implements Unbinder {
  private AccountChangeActivity target;

  @UiThread
  public AccountChangeActivity_ViewBinding(AccountChangeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountChangeActivity_ViewBinding(AccountChangeActivity target, View source) {
    this.target = target;

    target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_account_change_log_rl, "field 'mListRl'",
        RefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_account_change_log_rv, "field 'mListRv'",
        RecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_account_change_log_empty_tv, "field 'mEmptyTv'",
        TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.activity_account_change_balance_tv, "field 'balanceTv'",
        TextView.class);
    target.contentAccount = Utils.findRequiredViewAsType(source, R.id.content_account, "field 'contentAccount'",
        TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.activity_account_change_balance_btn, "field 'button'",
        Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.balanceRoot = Utils.findRequiredViewAsType(source, R.id.balance_root, "field 'balanceRoot'",
        RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountChangeActivity target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target reference is dropped first so the binding no longer holds the activity; the view
    // fields are then nulled so the activity no longer holds its views.
    this.target = null;

    target.mListRl = null;
    target.mListRv = null;
    target.mEmptyTv = null;
    target.balanceTv = null;
    target.contentAccount = null;
    target.button = null;
    target.toolbar = null;
    target.balanceRoot = null;
  }
}
