/*
 * Gives typed access to the activity_select_identifier_list layout: a LinearLayout root plus six
 * required descendants, among them a RecyclerView, a RefreshLayout and an EmptyView. The inflate
 * overloads build the tree and delegate to bind, which looks each id up in turn and either builds
 * the binding or throws a NullPointerException naming the first absent id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.mall.EmptyView;

public final class ActivitySelectIdentifierListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.add rather than an id matching the field name, so renaming that id in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final AppCompatButton addButton;

  /**
   * Found by R.id.bottom_linearlayout, whose spelling does not follow the field name.
   */
  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView identifierList;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final TextView selectIdentifierTopTipTv;

  private ActivitySelectIdentifierListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull LinearLayout bottomLinearLayout,
      @NonNull EmptyView emptyView, @NonNull RecyclerView identifierList,
      @NonNull RefreshLayout refresh, @NonNull TextView selectIdentifierTopTipTv) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomLinearLayout = bottomLinearLayout;
    this.emptyView = emptyView;
    this.identifierList = identifierList;
    this.refresh = refresh;
    this.selectIdentifierTopTipTv = selectIdentifierTopTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentifierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent by hand only when attachToParent is true; a
   * null parent is then invalid and fails at addView.
   */
  @NonNull
  public static ActivitySelectIdentifierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_identifier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentifierListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checking stops at the first null, so with both empty_view and refresh absent, the message
    // names empty_view, which is checked earlier.
    missingId: {
      id = R.id.add;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottom_linearlayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.identifier_list;
      RecyclerView identifierList = ViewBindings.findChildViewById(rootView, id);
      if (identifierList == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.select_identifier_top_tip_tv;
      TextView selectIdentifierTopTipTv = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentifierTopTipTv == null) {
        break missingId;
      }

      // Every field passed here was null-checked above; only the root cast can still fail, with
      // ClassCastException, if the layout root is not a LinearLayout.
      return new ActivitySelectIdentifierListBinding((LinearLayout) rootView, addButton,
          bottomLinearLayout, emptyView, identifierList, refresh, selectIdentifierTopTipTv);
    }
    // The id left over from the failed check becomes a name like "com.prirezo:id/identifier_list"
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
