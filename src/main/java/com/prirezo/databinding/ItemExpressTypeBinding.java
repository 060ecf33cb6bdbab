/*
 * Binds the item_express_type layout to typed fields: a ConstraintLayout root holding an
 * AppCompatButton and a RoundCornerTextView. Inflation always goes through bind. bind resolves
 * express_type_button before new_type_tv and throws naming the first id that finds nothing. The
 * finished binding holds all three views in final fields.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ItemExpressTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton expressTypeButton;

  /**
   * The lookup is typed as RoundCornerTextView, so the view with id new_type_tv must be that class
   * or a subclass. Otherwise the assignment from the generic findChildViewById throws
   * ClassCastException.
   */
  @NonNull
  public final RoundCornerTextView newTypeTv;

  private ItemExpressTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton expressTypeButton, @NonNull RoundCornerTextView newTypeTv) {
    this.rootView = rootView;
    this.expressTypeButton = expressTypeButton;
    this.newTypeTv = newTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets its layout params apply to the root. Adding
    // happens only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_express_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup, so when a break occurs it names exactly the view that
    // was not found. With the button missing, new_type_tv is never searched.
    missingId: {
      id = R.id.express_type_button;
      AppCompatButton expressTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (expressTypeButton == null) {
        break missingId;
      }

      id = R.id.new_type_tv;
      RoundCornerTextView newTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (newTypeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemExpressTypeBinding((ConstraintLayout) rootView, expressTypeButton, newTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
