/*
 * Binds the activity_manage_me_order layout, rooted at a LinearLayout, to eight views: a toolbar
 * with its title, cancel and complete texts, a NestedScrollView, a TextView held as splitView, and
 * two RecyclerViews for selected and unselected order types. inflate creates the view tree and
 * passes it to bind. bind resolves each view by id and builds the instance only when all eight are
 * found; otherwise it throws an exception naming the first id that was missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityManageMeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under common_toolbar; the title is likewise under common_toolbar_title, while the
   * cancel and complete texts use ids with the me_order_manage prefix.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final RecyclerView selectedOrderTypeList;

  /**
   * Typed as TextView, so the element under split_view must be a TextView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView splitView;

  @NonNull
  public final RecyclerView unselectedOrderTypeList;

  private ActivityManageMeOrderBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView cancelText, @NonNull TextView completeText,
      @NonNull NestedScrollView scrollRoot, @NonNull RecyclerView selectedOrderTypeList,
      @NonNull TextView splitView, @NonNull RecyclerView unselectedOrderTypeList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.cancelText = cancelText;
    this.completeText = completeText;
    this.scrollRoot = scrollRoot;
    this.selectedOrderTypeList = selectedOrderTypeList;
    this.splitView = splitView;
    this.unselectedOrderTypeList = unselectedOrderTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageMeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout parameters. When attaching is
    // requested the root is added here, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_me_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageMeOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // The generic lookup checks the class only on assignment, so a view of the wrong type under
      // common_toolbar throws ClassCastException rather than the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.me_order_manage_toolbar_cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.me_order_manage_toolbar_complete_tv;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.scroll_root;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.selected_order_type_list_rv;
      RecyclerView selectedOrderTypeList = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrderTypeList == null) {
        break missingId;
      }

      id = R.id.split_view;
      TextView splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.unselected_order_type_list_rv;
      RecyclerView unselectedOrderTypeList = ViewBindings.findChildViewById(rootView, id);
      if (unselectedOrderTypeList == null) {
        break missingId;
      }

      // All eight views were found. The root must really be a LinearLayout for this cast to
      // succeed.
      return new ActivityManageMeOrderBinding((LinearLayout) rootView, toolbar, toolbarTitle,
          cancelText, completeText, scrollRoot, selectedOrderTypeList, splitView,
          unselectedOrderTypeList);
    }
    // Example: if the toolbar is present but the title is missing, id equals
    // R.id.common_toolbar_title here. The message then names that id, and the six later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
