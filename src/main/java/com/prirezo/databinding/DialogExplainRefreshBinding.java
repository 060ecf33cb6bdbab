/*
 * Binds the dialog_explain_refresh layout's background, bottom view, close and confirm buttons,
 * content layout and title to typed fields. The inflate overloads build the tree from that layout,
 * attach it to a parent on request, and hand the root to bind. bind finds each child by ID in a
 * fixed order and throws with the first missing ID, so a binding is returned only when all six
 * views exist.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogExplainRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Bound from the ID confirm and typed as AppCompatButton, so the layout must declare that class
   * for this view.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Bound from the ID content; it is a nested ConstraintLayout distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  private DialogExplainRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View bottomView, @NonNull ImageButton closeButton,
      @NonNull AppCompatButton confirmButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.background = background;
    this.bottomView = bottomView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachment happens below only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.dialog_explain_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainRefreshBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so this one is tried first and reported first if
      // several views are missing.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // even after all lookups succeed.
      return new DialogExplainRefreshBinding((ConstraintLayout) rootView, background, bottomView,
          closeButton, confirmButton, contentLayout, titleView);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
