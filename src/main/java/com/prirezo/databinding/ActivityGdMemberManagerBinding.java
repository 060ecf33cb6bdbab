/*
 * Binds a layout of a ViewPager and a SwipeTabLayout under a LinearLayout root. inflate creates
 * the tree from the layout resource and passes the root to bind. bind resolves pager and then tabs
 * by ID, builds the holder only when both exist, and otherwise throws with the missing view's
 * resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeTabLayout;

public final class ActivityGdMemberManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SwipeTabLayout tabs;

  private ActivityGdMemberManagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull SwipeTabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gd_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdMemberManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // tabs is typed as SwipeTabLayout; a view of an unrelated class under R.id.tabs makes this
      // assignment throw ClassCastException instead of returning null.
      SwipeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top element fails here even
      // when both children were found.
      return new ActivityGdMemberManagerBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
