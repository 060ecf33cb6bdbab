/*
 * Binds R.layout.view_gd_manager_item, a LinearLayout root with six required children: an
 * AppCompatButton, a CheckBox, an EmptyView, a RecyclerView, a SmartRefreshLayout and a
 * RelativeLayout. inflate creates the tree and hands it to bind. bind finds each child by ID in a
 * fixed order and throws on the first one absent, so a returned binding never has a null field.
 * The root is kept private and is reachable only through getRoot().
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewGdManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton agreeJoinGd;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rootBottom;

  private ViewGdManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton agreeJoinGd, @NonNull CheckBox allCheck,
      @NonNull EmptyView emptyView, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rootBottom) {
    this.rootView = rootView;
    this.agreeJoinGd = agreeJoinGd;
    this.allCheck = allCheck;
    this.emptyView = emptyView;
    this.list = list;
    this.refresh = refresh;
    this.rootBottom = rootBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGdManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGdManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment happens afterwards so that bind gets the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_gd_manager_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGdManagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it still names the view that failed,
    // and views after it are not looked up.
    missingId: {
      id = R.id.agree_join_gd;
      AppCompatButton agreeJoinGd = ViewBindings.findChildViewById(rootView, id);
      if (agreeJoinGd == null) {
        break missingId;
      }

      id = R.id.all_check;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The lookup's result type comes from the assignment. A view with this ID that is not an
      // EmptyView fails with ClassCastException here, not through the missing-ID message.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.root_bottom;
      RelativeLayout rootBottom = ViewBindings.findChildViewById(rootView, id);
      if (rootBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the lookups above do not check it, and any other type
      // throws ClassCastException.
      return new ViewGdManagerItemBinding((LinearLayout) rootView, agreeJoinGd, allCheck, emptyView,
          list, refresh, rootBottom);
    }
    // Only reached by a break. getResourceName converts the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
