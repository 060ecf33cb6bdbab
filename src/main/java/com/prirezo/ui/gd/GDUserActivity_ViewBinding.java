/*
 * Fills the view fields of a GDUserActivity from a root view, which defaults to the activity
 * window's decor view. Clicks on the go-identifier, help-quota and uncompleted-root views all go
 * to the activity's onViewClicked with the clicked view, so that one handler must tell them apart
 * by view. The three clickable views are also kept here so that unbind can detach their listeners.
 * unbind may run only once, and it clears every bound field and the target.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GDUserActivity_ViewBinding implements Unbinder {

  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GDUserActivity target;

  private View goIdentifierView;
  private View helpQuotaView;
  private View rootUnCompleteView;

  @UiThread
  public GDUserActivity_ViewBinding(GDUserActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GDUserActivity_ViewBinding(final GDUserActivity target, View view) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so the layout and these fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.head = Utils.findRequiredViewAsType(view, R.id.head, "field 'head'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(view, R.id.nick, "field 'nick'", TextView.class);
    target.identifier = Utils.findRequiredViewAsType(view, R.id.identifier, "field 'identifier'", TextView.class);
    // A clickable view is fetched untyped first, so the same instance can be cast into the field,
    // stored for unbind, and given a listener.
    View clickView = Utils.findRequiredView(view, R.id.go_identifier, "field 'goIdentifier' and method 'onViewClicked'");
    target.goIdentifier = Utils.castView(clickView, R.id.go_identifier, "field 'goIdentifier'", TextView.class);
    goIdentifierView = clickView;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unSendPkgs = Utils.findRequiredViewAsType(view, R.id.un_send_pkgs, "field 'unSendPkgs'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.help_quota, "field 'helpQuota' and method 'onViewClicked'");
    target.helpQuota = Utils.castView(clickView, R.id.help_quota, "field 'helpQuota'", TextView.class);
    helpQuotaView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootQuota = Utils.findRequiredViewAsType(view, R.id.root_quota, "field 'rootQuota'", RelativeLayout.class);
    target.quotaList = Utils.findRequiredViewAsType(view, R.id.quota_list, "field 'quotaList'", RecyclerView.class);
    target.collapsingRoot = Utils.findRequiredViewAsType(view, R.id.collapsing_root, "field 'collapsingRoot'", CollapsingToolbarLayout.class);
    target.roleTab = Utils.findRequiredViewAsType(view, R.id.role_tab, "field 'roleTab'", TabLayout.class);
    target.labels = Utils.findRequiredViewAsType(view, R.id.labels, "field 'labels'", RecyclerView.class);
    target.appbarRoot = Utils.findRequiredViewAsType(view, R.id.appbar_root, "field 'appbarRoot'", AppBarLayout.class);
    target.appraiseList = Utils.findRequiredViewAsType(view, R.id.appraise_list, "field 'appraiseList'", RecyclerView.class);
    target.coordinate = Utils.findRequiredViewAsType(view, R.id.coordinate, "field 'coordinate'", CoordinatorLayout.class);
    target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The field rootUnHandleGds is filled from the root_un_complete_leader_pkg id, while
    // rootUnComplete below comes from root_un_complete.
    target.rootUnHandleGds = Utils.findRequiredViewAsType(view, R.id.root_un_complete_leader_pkg, "field 'rootUnHandleGds'", RelativeLayout.class);
    clickView = Utils.findRequiredView(view, R.id.root_un_complete, "field 'rootUnComplete' and method 'onViewClicked'");
    target.rootUnComplete = Utils.castView(clickView, R.id.root_un_complete, "field 'rootUnComplete'", LinearLayout.class);
    rootUnCompleteView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unCompleteGds = Utils.findRequiredViewAsType(view, R.id.un_complete_gds, "field 'unCompleteGds'", TextView.class);
    target.rootLookAtHisGdOrder = Utils.findRequiredViewAsType(view, R.id.root_look_his_gd_order, "field 'rootLookAtHisGdOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GDUserActivity target = this.target;
    // The target is copied to a local and the field is cleared first, so a second call fails here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.head = null;
    target.nick = null;
    target.identifier = null;
    target.goIdentifier = null;
    target.unSendPkgs = null;
    target.helpQuota = null;
    target.rootQuota = null;
    target.quotaList = null;
    target.collapsingRoot = null;
    target.roleTab = null;
    target.labels = null;
    target.appbarRoot = null;
    target.appraiseList = null;
    target.coordinate = null;
    target.refresh = null;
    target.rootUnHandleGds = null;
    target.rootUnComplete = null;
    target.unCompleteGds = null;
    target.rootLookAtHisGdOrder = null;

    // Removing the listeners drops the anonymous classes that capture the activity, before the
    // view references themselves are released.
    goIdentifierView.setOnClickListener(null);
    goIdentifierView = null;
    helpQuotaView.setOnClickListener(null);
    helpQuotaView = null;
    rootUnCompleteView.setOnClickListener(null);
    rootUnCompleteView = null;
  }
}
