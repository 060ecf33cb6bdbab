/*
 * Binds the dialog_bottom_list_select layout's RecyclerView and cancel text view to fields on its
 * LinearLayout root. The inflate overloads inflate the layout, attach it to parent if asked, and
 * pass it to bind. bind resolves rv before tv_cancel and builds the binding only when both are
 * present.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogBottomListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id tv_cancel, so the field name does not match the layout id.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Filled from the view with id rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_list_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Arguments follow the constructor order, cancel text first and then the list, which is the
      // reverse of the lookup order above; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogBottomListSelectBinding((LinearLayout) rootView, tvCancel, rv);
    }
    // If both views are missing, the message names rv, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
