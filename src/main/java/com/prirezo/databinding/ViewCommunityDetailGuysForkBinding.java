/*
 * Binds R.layout.view_community_detail_guys_fork, a RelativeLayout root holding a TextView and a
 * nested RelativeLayout. bind looks up num_guys and then root_forks, throwing NullPointerException
 * with the resource name of the first one missing. Only after both are found does it cast the root
 * and pass it as both rootView and container.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewCommunityDetailGuysForkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numGuys;

  /**
   * A RelativeLayout found under the root by ID, separate from container, which is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rootForks;

  @NonNull
  public final RelativeLayout container;

  private ViewCommunityDetailGuysForkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numGuys, @NonNull RelativeLayout rootForks,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.numGuys = numGuys;
    this.rootForks = rootForks;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityDetailGuysForkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityDetailGuysForkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_community_detail_guys_fork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityDetailGuysForkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.num_guys;
      TextView numGuys = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numGuys == null) {
        break missingId;
      }

      id = R.id.root_forks;
      RelativeLayout rootForks = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootForks == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-ID error.
      RelativeLayout container = (RelativeLayout) rootView;
      return new ViewCommunityDetailGuysForkBinding(container, numGuys, rootForks, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
