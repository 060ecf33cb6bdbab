/*
 * Holds typed references to the views of the activity_gd_my_list layout, built either by inflating
 * that layout or by binding a tree that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and passes them to the private
 * constructor, so every public field is non-null once an instance exists. A missing child ends the
 * lookup at the first gap and raises a NullPointerException naming that ID. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.slidelib.SwipeTabLayout;

/**
 * Instances come only from bind, and all fields are final, so a binding keeps the exact views it
 * found at bind time.
 */
public final class ActivityGdMyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final AppCompatButton confirmReceive;

  @NonNull
  public final TextView createGd;

  @NonNull
  public final ImageView manager;

  @NonNull
  public final LinearLayout menuOption;

  @NonNull
  public final AppCompatButton notReceiveProduct;

  @NonNull
  public final ViewPager pagerGds;

  @NonNull
  public final RelativeLayout rootBottom;

  @NonNull
  public final FrameLayout rootHandleIcon;

  @NonNull
  public final LinearLayout rootSearchTab;

  @NonNull
  public final TextView search;

  @NonNull
  public final SwipeTabLayout tabs;

  @NonNull
  public final TextView unhandleCount;

  @NonNull
  public final CircleImageView userHead;

  /**
   * Private, so the null checks in bind are the only way to build an instance; the references are
   * stored here without being checked again.
   */
  private ActivityGdMyListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCheck,
      @NonNull Toolbar commonToolbar, @NonNull TextView commonToolbarTitle,
      @NonNull AppCompatButton confirmReceive, @NonNull TextView createGd,
      @NonNull ImageView manager, @NonNull LinearLayout menuOption,
      @NonNull AppCompatButton notReceiveProduct, @NonNull ViewPager pagerGds,
      @NonNull RelativeLayout rootBottom, @NonNull FrameLayout rootHandleIcon,
      @NonNull LinearLayout rootSearchTab, @NonNull TextView search, @NonNull SwipeTabLayout tabs,
      @NonNull TextView unhandleCount, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.confirmReceive = confirmReceive;
    this.createGd = createGd;
    this.manager = manager;
    this.menuOption = menuOption;
    this.notReceiveProduct = notReceiveProduct;
    this.pagerGds = pagerGds;
    this.rootBottom = rootBottom;
    this.rootHandleIcon = rootHandleIcon;
    this.rootSearchTab = rootSearchTab;
    this.search = search;
    this.tabs = tabs;
    this.unhandleCount = unhandleCount;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and its XML layout params are
    // not resolved against any parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so the root's layout params are
    // generated for that parent while attaching stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.activity_gd_my_list, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind searches only below the root, so the lookups give
      // the same result whether or not the root was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdMyListBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a check breaks out of the labeled block it
    // still holds the ID of the view that was not found.
    int id;
    // Any break skips the rest of the block; the return is reached only when all sixteen lookups
    // succeed.
    missingId: {
      id = R.id.all_check;
      // findChildViewById returns null instead of throwing when no view below the root has the ID,
      // and each null check depends on that.
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.confirm_receive;
      AppCompatButton confirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceive == null) {
        break missingId;
      }

      id = R.id.create_gd;
      TextView createGd = ViewBindings.findChildViewById(rootView, id);
      if (createGd == null) {
        break missingId;
      }

      id = R.id.manager;
      ImageView manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.menu_option;
      LinearLayout menuOption = ViewBindings.findChildViewById(rootView, id);
      if (menuOption == null) {
        break missingId;
      }

      id = R.id.not_receive_product;
      AppCompatButton notReceiveProduct = ViewBindings.findChildViewById(rootView, id);
      if (notReceiveProduct == null) {
        break missingId;
      }

      id = R.id.pager_gds;
      ViewPager pagerGds = ViewBindings.findChildViewById(rootView, id);
      if (pagerGds == null) {
        break missingId;
      }

      id = R.id.root_bottom;
      RelativeLayout rootBottom = ViewBindings.findChildViewById(rootView, id);
      if (rootBottom == null) {
        break missingId;
      }

      id = R.id.root_handle_icon;
      FrameLayout rootHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rootHandleIcon == null) {
        break missingId;
      }

      id = R.id.root_search_tab;
      LinearLayout rootSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (rootSearchTab == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      SwipeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.unhandle_count;
      TextView unhandleCount = ViewBindings.findChildViewById(rootView, id);
      if (unhandleCount == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      return new ActivityGdMyListBinding((LinearLayout) rootView, allCheck, commonToolbar,
          commonToolbarTitle, confirmReceive, createGd, manager, menuOption, notReceiveProduct,
          pagerGds, rootBottom, rootHandleIcon, rootSearchTab, search, tabs, unhandleCount,
          userHead);
    }
    // Example: if all_check is found but common_toolbar is not, id still equals
    // R.id.common_toolbar here, getResourceName gives a name ending in id/common_toolbar, and the
    // message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
