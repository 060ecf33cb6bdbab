/*
 * Binds the activity_order_list_search layout, whose root is a ConstraintLayout, to six typed
 * child views: two LinearLayouts, an ImageView, an EditText, a FrameLayout and a TextView. inflate
 * hands the new root to bind. bind resolves the children in field order and throws on the first
 * one absent. Only a full set reaches the private constructor, so no field is ever null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityOrderListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same id name as the Toolbar in ActivityOrderListBinding, but here it is a LinearLayout,
   * because each binding casts to the type used in its own layout.
   */
  @NonNull
  public final LinearLayout commonToolbar;

  @NonNull
  public final ImageView iconToolbarBackIv;

  @NonNull
  public final EditText mainEdit;

  @NonNull
  public final FrameLayout orderListContainer;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final LinearLayout rootSearch;

  private ActivityOrderListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commonToolbar, @NonNull ImageView iconToolbarBackIv,
      @NonNull EditText mainEdit, @NonNull FrameLayout orderListContainer,
      @NonNull TextView orderTypeTv, @NonNull LinearLayout rootSearch) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.iconToolbarBackIv = iconToolbarBackIv;
    this.mainEdit = mainEdit;
    this.orderListContainer = orderListContainer;
    this.orderTypeTv = orderTypeTv;
    this.rootSearch = rootSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for putting getRoot into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_order_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // A null lookup leaves this block with id naming the missing view. Views listed after it are
    // not checked.
    missingId: {
      id = R.id.common_toolbar;
      LinearLayout commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.icon_toolbar_back_iv;
      ImageView iconToolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbarBackIv == null) {
        break missingId;
      }

      id = R.id.main_edit;
      // Typed as EditText here, unlike main_edit in ActivityOrderListBinding, which is a TextView.
      // A different view class in the layout throws ClassCastException at this assignment.
      EditText mainEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.order_list_container;
      FrameLayout orderListContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderListContainer == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.root_search;
      LinearLayout rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }

      return new ActivityOrderListSearchBinding((ConstraintLayout) rootView, commonToolbar,
          iconToolbarBackIv, mainEdit, orderListContainer, orderTypeTv, rootSearch);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
