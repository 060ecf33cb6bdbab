/*
 * Connects UserInfoActivity to its layout: the constructor looks up each required view by id,
 * stores it in the matching activity field, and gives six views a click listener that forwards to
 * the activity's onViewClicked. The views with listeners are also kept in this object's own fields
 * so unbind can detach those listeners later. unbind may run only once per binding. It nulls every
 * activity field it set and removes the listeners, leaving the activity with no references to the
 * old views.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards, which is how a second unbind call
   * is detected.
   */
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * View fields below.
   */
  private View forksView;

  private View editBgView;

  private View moreToolView;

  private View forksDummyView;

  private View forkDialogView;

  private View closeView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Looks the views up in the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.coordinateRoot = Utils.findRequiredViewAsType(source, R.id.coordinate_root, "field 'coordinateRoot'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // The view is fetched as a plain View first because it serves two purposes: it is cast into
    // the activity field and it receives a click listener.
    view = Utils.findRequiredView(source, R.id.forks, "field 'forksBtn' and method 'onViewClicked'");
    target.forksBtn = Utils.castView(view, R.id.forks, "field 'forksBtn'", TextView.class);
    forksView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.pager, "field 'list'", RecyclerView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    // Like forks, more_tool shares the single onViewClicked handler, which must tell its callers
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.more_tool, "field 'moreTool' and method 'onViewClicked'");
    target.moreTool = Utils.castView(view, R.id.more_tool, "field 'moreTool'", ImageButton.class);
    moreToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forkRoot = Utils.findRequiredViewAsType(source, R.id.fork_root, "field 'forkRoot'", FrameLayout.class);
    target.nickFloat = Utils.findRequiredViewAsType(source, R.id.nick_name_dialog, "field 'nickFloat'", TextView.class);
    target.avatarFloat = Utils.findRequiredViewAsType(source, R.id.avatar_dialog, "field 'avatarFloat'", CircleImageView.class);
    target.userBg = Utils.findRequiredViewAsType(source, R.id.banner, "field 'userBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_bg, "field 'editBg' and method 'onViewClicked'");
    target.editBg = Utils.castView(view, R.id.edit_bg, "field 'editBg'", ImageView.class);
    editBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forks_dummy, "field 'forksDummy' and method 'onViewClicked'");
    target.forksDummy = Utils.castView(view, R.id.forks_dummy, "field 'forksDummy'", TextView.class);
    forksDummyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fork_dialog and close get a click listener but no activity field, so they are stored only
    // here for later detaching.
    view = Utils.findRequiredView(source, R.id.fork_dialog, "method 'onViewClicked'");
    forkDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Refuses a second unbind, because the activity reference it would clear is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind attempt hits the check above.
    this.target = null;

    target.refresh = null;
    target.coordinateRoot = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.avatar = null;
    target.forksBtn = null;
    target.list = null;
    target.nickName = null;
    target.moreTool = null;
    target.forkRoot = null;
    target.nickFloat = null;
    target.avatarFloat = null;
    target.userBg = null;
    target.editBg = null;
    target.forksDummy = null;

    // Removing each listener drops the anonymous listener, which holds the activity as target,
    // from the view.
    forksView.setOnClickListener(null);
    forksView = null;
    moreToolView.setOnClickListener(null);
    moreToolView = null;
    editBgView.setOnClickListener(null);
    editBgView = null;
    forksDummyView.setOnClickListener(null);
    forksDummyView = null;
    forkDialogView.setOnClickListener(null);
    forkDialogView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
