/*
 * Binds one inflated dialog_tracking_status layout to typed fields: a root LinearLayout plus a
 * confirm button, an EmptyView and a RecyclerView. Both inflate overloads end in bind, which looks
 * the three children up by id in a fixed order. It then either builds the instance or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * always refers to the views of one inflation.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;

public final class DialogTrackingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView list;

  private DialogTrackingStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirm, @NonNull EmptyView empty, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout attributes yield LayoutParams, and attaches by hand
    // below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_tracking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackingStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view message.
      return new DialogTrackingStatusBinding((LinearLayout) rootView, confirm, empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
