/*
 * Binds the views of CommunityDetailActivity to the activity's fields and routes their clicks to
 * its single click handler. The constructor looks up each view by resource id in the given root,
 * casts it, stores it on the activity and, for clickable views, also keeps it in a private field
 * here. The unbind method reverses this: it clears the activity's view fields, then detaches every
 * listener it set. Binding must happen after the layout exists, and unbind may run only once.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.ShineButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings are
   * already gone.
   */
  private CommunityDetailActivity target;

  /**
   * Each private View field keeps one view that received a click listener, so unbind can detach
   * that listener later.
   */
  private View headerView;

  private View nickView;

  private View inputBlankView;

  private View praiseBtnView;

  private View textPraiseView;

  private View forksView;

  private View copiesView;

  private View moreToolView;

  private View avatarSelfView;

  private View collectBtnView;

  private View praiseRootView;

  private View collectRootView;

  @UiThread
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, for callers whose hierarchy is not the activity window.
   */
  @UiThread
  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.rootCommunity = Utils.findRequiredViewAsType(source, R.id.root_community, "field 'rootCommunity'", CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.cos_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.noteProductsView = Utils.findRequiredViewAsType(source, R.id.products_root, "field 'noteProductsView'", NoteProductsView.class);
    target.noteLabelView = Utils.findRequiredViewAsType(source, R.id.labels_note, "field 'noteLabelView'", NoteLabelView.class);
    target.forksUser = Utils.findRequiredViewAsType(source, R.id.note_praise_user_view, "field 'forksUser'", NotePraiseUserView.class);
    target.noteContentView = Utils.findRequiredViewAsType(source, R.id.note_content_view, "field 'noteContentView'", NoteContentView.class);
    // Clickable views are found and cast in two steps so the same View can be kept for the
    // listener after it is stored on the activity.
    View view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'onViewClicked'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", ImageView.class);
    headerView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives while an earlier click
    // is still being handled, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onViewClicked, so the activity must tell the source
        // apart by the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.pagerBanner = Utils.findRequiredViewAsType(source, R.id.pager_banner, "field 'pagerBanner'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.nick_name, "field 'nick' and method 'onViewClicked'");
    target.nick = Utils.castView(view, R.id.nick_name, "field 'nick'", TextView.class);
    nickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.numComments = Utils.findRequiredViewAsType(source, R.id.num_comments, "field 'numComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.input_blank, "field 'inputBlank' and method 'onViewClicked'");
    target.inputBlank = Utils.castView(view, R.id.input_blank, "field 'inputBlank'", TextView.class);
    inputBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainScroll = Utils.findRequiredViewAsType(source, R.id.main_scroll, "field 'mainScroll'", NestedScrollView.class);
    // The praise button, the praise text and praise_root below all report to the handler
    // separately, each with its own view.
    view = Utils.findRequiredView(source, R.id.praise_btn, "field 'shineButton' and method 'onViewClicked'");
    target.shineButton = Utils.castView(view, R.id.praise_btn, "field 'shineButton'", ShineButton.class);
    praiseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_praise, "field 'textPraise' and method 'onViewClicked'");
    target.textPraise = Utils.castView(view, R.id.text_praise, "field 'textPraise'", TextView.class);
    textPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.forks, "field 'forks' and method 'onViewClicked'");
    target.forks = Utils.castView(view, R.id.forks, "field 'forks'", TextView.class);
    forksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numbersBanners = Utils.findRequiredViewAsType(source, R.id.number_banners, "field 'numbersBanners'", TextView.class);
    view = Utils.findRequiredView(source, R.id.description_self, "field 'copies' and method 'onViewClicked'");
    target.copies = Utils.castView(view, R.id.description_self, "field 'copies'", TextView.class);
    copiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.revokeFlag = Utils.findRequiredViewAsType(source, R.id.revoke_flag, "field 'revokeFlag'", TextView.class);
    target.emptyComments = Utils.findRequiredViewAsType(source, R.id.empty_comments, "field 'emptyComments'", TextView.class);
    // The shareButton field is filled from the more_tool id, so layout and field names differ
    // here.
    view = Utils.findRequiredView(source, R.id.more_tool, "field 'shareButton' and method 'onViewClicked'");
    target.shareButton = Utils.castView(view, R.id.more_tool, "field 'shareButton'", ImageButton.class);
    moreToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.avatar_self, "field 'avatarSelf' and method 'onViewClicked'");
    target.avatarSelf = Utils.castView(view, R.id.avatar_self, "field 'avatarSelf'", ImageView.class);
    avatarSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upTop = Utils.findRequiredViewAsType(source, R.id.up_to_up, "field 'upTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", ShineButton.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list_comments, "field 'list'", RecyclerView.class);
    target.bottomRoot = Utils.findRequiredViewAsType(source, R.id.bottom_root, "field 'bottomRoot'", RelativeLayout.class);
    // praise_root and collect_root are bound only for clicks; the activity has no field for
    // either, so unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.praise_root, "method 'onViewClicked'");
    praiseRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_root, "method 'onViewClicked'");
    collectRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version so the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so even a failure further down leaves this
    // binder marked as unbound.
    this.target = null;

    // Nulling the activity's fields keeps it from holding views of a hierarchy it no longer uses.
    target.appBarLayout = null;
    target.rootCommunity = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.noteProductsView = null;
    target.noteLabelView = null;
    target.forksUser = null;
    target.noteContentView = null;
    target.header = null;
    target.pagerBanner = null;
    target.nick = null;
    target.pageTitle = null;
    target.numComments = null;
    target.inputBlank = null;
    target.mainScroll = null;
    target.shineButton = null;
    target.textPraise = null;
    target.refreshLayout = null;
    target.forks = null;
    target.numbersBanners = null;
    target.copies = null;
    target.revokeFlag = null;
    target.emptyComments = null;
    target.shareButton = null;
    target.bottomSheet = null;
    target.avatarSelf = null;
    target.upTop = null;
    target.collectBtn = null;
    target.list = null;
    target.bottomRoot = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable; the view field is nulled right after.
    headerView.setOnClickListener(null);
    headerView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    inputBlankView.setOnClickListener(null);
    inputBlankView = null;
    praiseBtnView.setOnClickListener(null);
    praiseBtnView = null;
    textPraiseView.setOnClickListener(null);
    textPraiseView = null;
    forksView.setOnClickListener(null);
    forksView = null;
    copiesView.setOnClickListener(null);
    copiesView = null;
    moreToolView.setOnClickListener(null);
    moreToolView = null;
    avatarSelfView.setOnClickListener(null);
    avatarSelfView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    praiseRootView.setOnClickListener(null);
    praiseRootView = null;
    collectRootView.setOnClickListener(null);
    collectRootView = null;
  }
}
