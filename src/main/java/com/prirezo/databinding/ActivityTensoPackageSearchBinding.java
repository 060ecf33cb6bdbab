/*
 * Binds the three views of the activity_tenso_package_search layout, a Toolbar, a FrameLayout and
 * a project ClearEditText, beneath a ConstraintLayout root. inflate builds the layout and
 * delegates to bind. bind resolves the ids in order and throws NullPointerException naming the
 * first absent one, so a returned instance has all three fields set.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public final class ActivityTensoPackageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar tensoListToolbar;

  /**
   * The field name drops the _fl suffix of its id, tenso_package_search_container_fl, so searching
   * the layout for the field name will not find the view.
   */
  @NonNull
  public final FrameLayout tensoPackageSearchContainer;

  /**
   * Likewise named without the _clearEditText suffix of its id, tenso_search_input_clearEditText.
   */
  @NonNull
  public final ClearEditText tensoSearchInput;

  private ActivityTensoPackageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar tensoListToolbar, @NonNull FrameLayout tensoPackageSearchContainer,
      @NonNull ClearEditText tensoSearchInput) {
    this.rootView = rootView;
    this.tensoListToolbar = tensoListToolbar;
    this.tensoPackageSearchContainer = tensoPackageSearchContainer;
    this.tensoSearchInput = tensoSearchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoPackageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false here; when attachToParent is true the root is added below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tenso_package_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTensoPackageSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tenso_list_toolbar;
      Toolbar tensoListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tensoListToolbar == null) {
        break missingId;
      }

      id = R.id.tenso_package_search_container_fl;
      FrameLayout tensoPackageSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (tensoPackageSearchContainer == null) {
        break missingId;
      }

      id = R.id.tenso_search_input_clearEditText;
      // Assigning to ClearEditText casts the found view, so a view of another type with this id
      // throws ClassCastException rather than producing the missing-view message.
      ClearEditText tensoSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (tensoSearchInput == null) {
        break missingId;
      }

      return new ActivityTensoPackageSearchBinding((ConstraintLayout) rootView, tensoListToolbar,
          tensoPackageSearchContainer, tensoSearchInput);
    }
    // getResourceName throws Resources.NotFoundException if id does not resolve in rootView's
    // resources, which would replace the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
