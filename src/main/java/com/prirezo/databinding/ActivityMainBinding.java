/*
 * Binds the activity_main layout to typed fields: a FrameLayout root and ten named children, two
 * of them the project's drag views and one a GifImageView. inflate creates the tree and passes its
 * root to bind. bind looks each child up by id in a fixed order and throws a NullPointerException
 * naming the first id not found; otherwise it hands every view to the private constructor.
 * bannerRoot is not a child: bind assigns the root itself to it, so bannerRoot and getRoot return
 * one object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirezo.R;
import com.prirezo.ui.customviews.DragConstraintLayout;
import com.prirezo.ui.customviews.DragImageBtn;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass methods from it without casting.
   */
  @NonNull
  public final View centerUnreadView;

  @NonNull
  public final FragmentContainerView contentPager;

  /**
   * Same object as rootView; bind sets it without an id lookup.
   */
  @NonNull
  public final FrameLayout bannerRoot;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final View gifTouchHelperView;

  @NonNull
  public final DragImageBtn guideBuyIcon;

  @NonNull
  public final DragConstraintLayout guideBuyIconLayout;

  @NonNull
  public final ImageView guideBuyIconCloseLeft;

  @NonNull
  public final ImageView guideBuyIconCloseRight;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  @NonNull
  public final ConstraintLayout mainRootLayout;

  /**
   * Called only from bind, with every argument already checked non-null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull View centerUnreadView,
      @NonNull FragmentContainerView contentPager, @NonNull FrameLayout bannerRoot,
      @NonNull GifImageView gifImageView, @NonNull View gifTouchHelperView,
      @NonNull DragImageBtn guideBuyIcon, @NonNull DragConstraintLayout guideBuyIconLayout,
      @NonNull ImageView guideBuyIconCloseLeft, @NonNull ImageView guideBuyIconCloseRight,
      @NonNull BottomNavigationView mainBottomNavigation,
      @NonNull ConstraintLayout mainRootLayout) {
    this.rootView = rootView;
    this.centerUnreadView = centerUnreadView;
    this.contentPager = contentPager;
    this.bannerRoot = bannerRoot;
    this.gifImageView = gifImageView;
    this.gifTouchHelperView = gifTouchHelperView;
    this.guideBuyIcon = guideBuyIcon;
    this.guideBuyIconLayout = guideBuyIconLayout;
    this.guideBuyIconCloseLeft = guideBuyIconCloseLeft;
    this.guideBuyIconCloseRight = guideBuyIconCloseRight;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainRootLayout = mainRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // id is assigned before each lookup so a break leaves it on the view that was missing; lookups
    // stop at the first null, so later ids are never checked.
    missingId: {
      id = R.id.activity_main_center_unread_v;
      // findChildViewById searches under rootView by id and returns null when nothing matches,
      // which the null checks in this block rely on.
      View centerUnreadView = ViewBindings.findChildViewById(rootView, id);
      if (centerUnreadView == null) {
        break missingId;
      }

      id = R.id.activity_main_content_pager;
      FragmentContainerView contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The root doubles as bannerRoot; a root that is not a FrameLayout throws ClassCastException
      // here, before the remaining lookups run.
      FrameLayout bannerRoot = (FrameLayout) rootView;

      id = R.id.gif_image_view;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.gif_touch_helper_view;
      View gifTouchHelperView = ViewBindings.findChildViewById(rootView, id);
      if (gifTouchHelperView == null) {
        break missingId;
      }

      id = R.id.guide_buy_icon;
      DragImageBtn guideBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideBuyIcon == null) {
        break missingId;
      }

      id = R.id.guide_buy_icon_cl;
      DragConstraintLayout guideBuyIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideBuyIconLayout == null) {
        break missingId;
      }

      id = R.id.guide_buy_icon_close_left_iv;
      ImageView guideBuyIconCloseLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideBuyIconCloseLeft == null) {
        break missingId;
      }

      id = R.id.guide_buy_icon_close_right_iv;
      ImageView guideBuyIconCloseRight = ViewBindings.findChildViewById(rootView, id);
      if (guideBuyIconCloseRight == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation;
      BottomNavigationView mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_root_cl;
      ConstraintLayout mainRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRootLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root is cast again for the stored
      // rootView.
      return new ActivityMainBinding((FrameLayout) rootView, centerUnreadView, contentPager,
          bannerRoot, gifImageView, gifTouchHelperView, guideBuyIcon, guideBuyIconLayout,
          guideBuyIconCloseLeft, guideBuyIconCloseRight, mainBottomNavigation, mainRootLayout);
    }
    // Resource name of the missing id, used in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
