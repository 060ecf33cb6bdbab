/*
 * Binds the item_title_help layout, a RelativeLayout root with two required children stored as d2
 * and title. The inflate overloads build the tree and pass it to bind, which looks up both ids in
 * order. It creates the instance only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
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

public final class ItemTitleHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View d2;

  @NonNull
  public final TextView title;

  private ItemTitleHelpBinding(@NonNull RelativeLayout rootView, @NonNull View d2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.d2 = d2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; the view is added only if attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * d_2 is checked first, so when both children are missing the message names d_2. The root is
   * cast to RelativeLayout only after both lookups succeed.
   */
  @NonNull
  public static ItemTitleHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.d_2;
      View d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.title;
      // The assignment casts to TextView, so a view of another class under the title id throws
      // ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTitleHelpBinding((RelativeLayout) rootView, d2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
