/*
 * Gives typed access to the layout_gd_member_manager layout. Under a LinearLayout root it holds a
 * select-all CheckBox, three AppCompatButtons, an EmptyView, a RecyclerView, a LinearLayout and a
 * SmartRefreshLayout. Inflation always passes through bind. bind checks the eight child ids one by
 * one and hands them to the private constructor only when every one resolves. A missing id becomes
 * a NullPointerException that names it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutGdMemberManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final AppCompatButton canNotSend;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final AppCompatButton expressSend;

  @NonNull
  public final AppCompatButton faceSend;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout newFunction;

  @NonNull
  public final SmartRefreshLayout refresh;

  private LayoutGdMemberManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCheck, @NonNull AppCompatButton canNotSend, @NonNull EmptyView empty,
      @NonNull AppCompatButton expressSend, @NonNull AppCompatButton faceSend,
      @NonNull RecyclerView list, @NonNull LinearLayout newFunction,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.canNotSend = canNotSend;
    this.empty = empty;
    this.expressSend = expressSend;
    this.faceSend = faceSend;
    this.list = list;
    this.newFunction = newFunction;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters, but attach is false, so the root is
    // never added twice. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_gd_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdMemberManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in constructor-argument order, and the first null ends the block. Lookups
    // after that one never run, so a layout missing both empty and refresh reports only empty.
    missingId: {
      id = R.id.all_check;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.can_not_send;
      AppCompatButton canNotSend = ViewBindings.findChildViewById(rootView, id);
      if (canNotSend == null) {
        break missingId;
      }

      id = R.id.empty;
      // The generic lookup is cast to the app's EmptyView at this assignment. A view with the id
      // empty but of another class throws ClassCastException, not the missing-view error.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.express_send;
      AppCompatButton expressSend = ViewBindings.findChildViewById(rootView, id);
      if (expressSend == null) {
        break missingId;
      }

      id = R.id.face_send;
      AppCompatButton faceSend = ViewBindings.findChildViewById(rootView, id);
      if (faceSend == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.new_function;
      LinearLayout newFunction = ViewBindings.findChildViewById(rootView, id);
      if (newFunction == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The SmartRefreshLayout is looked up as a descendant of the root, like the other seven. It
      // does not need to be a direct child.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The final cast assumes a LinearLayout root. getRoot returns that same object, typed as
      // LinearLayout.
      return new LayoutGdMemberManagerBinding((LinearLayout) rootView, allCheck, canNotSend, empty,
          expressSend, faceSend, list, newFunction, refresh);
    }
    // This line runs only after a break. id is the first of the eight that was not found, and
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
