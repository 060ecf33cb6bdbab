/*
 * Binds the dialog_bottom_list layout, whose root is a MaxHeightLinearLayout, to a text view field
 * and a RecyclerView field. Either inflate overload inflates the layout without attaching it
 * through the inflater, adds it to parent if asked, and then calls bind. bind looks up
 * bottom_button and then list, and constructs the binding only when both exist.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightLinearLayout;

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final RecyclerView list;

  private DialogBottomListBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.list = list;
  }

  /**
   * Returns the custom root type, so callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_button;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast ties bind to a MaxHeightLinearLayout root; a view inflated from a layout with
      // another root type fails here with ClassCastException.
      return new DialogBottomListBinding((MaxHeightLinearLayout) rootView, bottomButton, list);
    }
    // Only a break reaches this point, so id is the lookup that failed; if both views are missing,
    // the message names bottom_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
