/*
 * Binds the item_label_manager layout, a RelativeLayout root holding a delete ImageView and a
 * label_text TextView. The inflate overloads build the tree and pass it to bind, which finds both
 * views by id and builds the binding only when both exist.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemLabelManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView labelText;

  private ItemLabelManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.delete = delete;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent instead triggers addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_label_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delete is looked up first, so if both views are missing the error names delete and
      // label_text is never searched.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The constructor order is root, delete, labelText, and the root cast assumes a
      // RelativeLayout.
      return new ItemLabelManagerBinding((RelativeLayout) rootView, delete, labelText);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
