/*
 * Binds the product-selection layout, whose root is a LinearLayout, to typed fields for its
 * toolbar, search input, list pager, tip area and buttons. inflate inflates the layout and passes
 * the root to bind. bind looks up each of the seven required children by id in a fixed order,
 * throws on the first one that is absent, and otherwise builds the instance through the private
 * constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.NormalListItemViewPager;

public final class FragmentProductSelectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeTipButton;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final NormalListItemViewPager listViewPager;

  @NonNull
  public final RelativeLayout publishRewardTip;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final TextView searchTv;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentProductSelectNewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeTipButton, @NonNull Toolbar commonToolbar,
      @NonNull TextView completeButton, @NonNull NormalListItemViewPager listViewPager,
      @NonNull RelativeLayout publishRewardTip, @NonNull ClearEditText searchEdit,
      @NonNull TextView searchTv) {
    this.rootLayout = rootLayout;
    this.closeTipButton = closeTipButton;
    this.commonToolbar = commonToolbar;
    this.completeButton = completeButton;
    this.listViewPager = listViewPager;
    this.publishRewardTip = publishRewardTip;
    this.searchEdit = searchEdit;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentProductSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and the layout_ attributes on its XML root are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attaching, if asked for, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSelectNewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the constructor to the throw, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.close_tip_button;
      ImageView closeTipButton = ViewBindings.findChildViewById(rootView, id);
      if (closeTipButton == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.complete_button;
      TextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.list_view_pager;
      NormalListItemViewPager listViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listViewPager == null) {
        break missingId;
      }

      id = R.id.publish_reward_tip;
      RelativeLayout publishRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (publishRewardTip == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // The declared ClearEditText type decides the cast, so a view of another type under
      // search_edit throws ClassCastException here instead of reaching the missing-view throw.
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all lookups succeed; a tree with a different root
      // type throws ClassCastException at this point.
      return new FragmentProductSelectNewBinding((LinearLayout) rootView, closeTipButton,
          commonToolbar, completeButton, listViewPager, publishRewardTip, searchEdit, searchTv);
    }
    // For example, a layout without search_tv produces a message ending in the full resource name
    // of search_tv, as reported by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
