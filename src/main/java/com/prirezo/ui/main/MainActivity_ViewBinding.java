/*
 * Binds MainActivity's view fields to views looked up by id under a root view, following the
 * Butter Knife Unbinder contract. The one-argument constructor uses the window's decor view as
 * that root, so it can only find the views once the activity's content is in place. The
 * two-argument constructor fills every field in one pass. unbind() later nulls each of those
 * fields and detaches the target so the binding cannot be reused.
 */
package com.prirezo.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirezo.R;
import com.prirezo.ui.customviews.DragConstraintLayout;
import com.prirezo.ui.customviews.DragImageBtn;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is used as the search root, so the layout holding these ids must already be
    // set on the window, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name is used in that error message.
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    // unRead and gitTouchHelperView are bound as plain View, so no type check is made for them.
    target.unRead = Utils.findRequiredView(source, R.id.activity_main_center_unread_v, "field 'unRead'");
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view, "field 'gifImageView'", GifImageView.class);
    target.mainRootCl = Utils.findRequiredViewAsType(source, R.id.main_root_cl, "field 'mainRootCl'", ConstraintLayout.class);
    target.gitTouchHelperView = Utils.findRequiredView(source, R.id.gif_touch_helper_view, "field 'gitTouchHelperView'");
    target.guideBuyIcon = Utils.findRequiredViewAsType(source, R.id.guide_buy_icon, "field 'guideBuyIcon'", DragImageBtn.class);
    target.guideBuyIconCl = Utils.findRequiredViewAsType(source, R.id.guide_buy_icon_cl, "field 'guideBuyIconCl'", DragConstraintLayout.class);
    target.guideBuyIconCloseLIv = Utils.findRequiredViewAsType(source, R.id.guide_buy_icon_close_left_iv, "field 'guideBuyIconCloseLIv'", ImageView.class);
    target.guideBuyIconCloseRIv = Utils.findRequiredViewAsType(source, R.id.guide_buy_icon_close_right_iv, "field 'guideBuyIconCloseRIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() call hits this check and throws, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so later use of them after
    // unbind fails fast with a NullPointerException.
    target.bottomNavigation = null;
    target.unRead = null;
    target.gifImageView = null;
    target.mainRootCl = null;
    target.gitTouchHelperView = null;
    target.guideBuyIcon = null;
    target.guideBuyIconCl = null;
    target.guideBuyIconCloseLIv = null;
    target.guideBuyIconCloseRIv = null;
  }
}
