/*
 * Wraps a tree inflated from layout activity_mercari and exposes its LinearLayout root and one
 * descendant, a NormalPurchasingHeader found under purchasing_station_root. inflate builds the
 * tree and hands it to bind, and bind either returns a fully populated instance or throws naming
 * the missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.NormalPurchasingHeader;

public final class ActivityMercariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalPurchasingHeader header;

  private ActivityMercariBinding(@NonNull LinearLayout rootView,
      @NonNull NormalPurchasingHeader header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMercariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and the layout's own root
    // is returned; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mercari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMercariBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.purchasing_station_root;
      // A view with this id but another class fails the implicit cast with ClassCastException
      // instead of breaking out.
      NormalPurchasingHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityMercariBinding((LinearLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
