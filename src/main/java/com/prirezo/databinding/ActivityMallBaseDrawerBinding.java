/*
 * Binds the activity_mall_base_drawer layout, whose root is a CustomDrawerLayout holding a
 * FrameLayout container; both inflate paths end in bind, which finds the container and exposes the
 * root both through getRoot and as drawerLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CustomDrawerLayout;

public final class ActivityMallBaseDrawerBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView; it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  private ActivityMallBaseDrawerBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBaseDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBaseDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's own root; attaching happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_base_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBaseDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The lookup helper searches only the root's children, so the root's own id would never be
      // found; the cast is used instead and throws ClassCastException for a root that is not a
      // CustomDrawerLayout.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      return new ActivityMallBaseDrawerBinding((CustomDrawerLayout) rootView, container,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
