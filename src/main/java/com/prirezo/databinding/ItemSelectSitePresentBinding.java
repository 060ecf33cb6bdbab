/*
 * Binds the item_select_site_present layout: inflate builds the view tree and passes its root to
 * bind, which finds a text view and a check box by id and wraps them with the root cast to
 * ConstraintLayout. A missing view stops bind with a NullPointerException naming that id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemSelectSitePresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView presentName;

  @NonNull
  public final CheckBox selectPresentCb;

  private ItemSelectSitePresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView presentName, @NonNull CheckBox selectPresentCb) {
    this.rootView = rootView;
    this.presentName = presentName;
    this.selectPresentCb = selectPresentCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSitePresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSitePresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_select_site_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSitePresentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // present_name is checked first, so when both views are missing the message names present_name
    // and select_present_cb is never searched.
    missingId: {
      id = R.id.present_name;
      TextView presentName = ViewBindings.findChildViewById(rootView, id);
      if (presentName == null) {
        break missingId;
      }

      id = R.id.select_present_cb;
      CheckBox selectPresentCb = ViewBindings.findChildViewById(rootView, id);
      if (selectPresentCb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemSelectSitePresentBinding((ConstraintLayout) rootView, presentName,
          selectPresentCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
