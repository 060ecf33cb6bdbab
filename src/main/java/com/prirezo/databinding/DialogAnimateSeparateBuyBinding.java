/*
 * Binds layout dialog_animate_separate_buy, a ConstraintLayout root with two TextViews and an
 * AppCompatButton, to typed final fields. Callers obtain an instance through inflate or bind;
 * inflate only builds the tree and defers to bind. bind finds each required child by ID and builds
 * the binding, or stops at the first missing one and throws with its resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogAnimateSeparateBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animteRecommendSeparateBuyProduct;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView hintTitle;

  private DialogAnimateSeparateBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animteRecommendSeparateBuyProduct, @NonNull AppCompatButton confirmButton,
      @NonNull TextView hintTitle) {
    this.rootView = rootView;
    this.animteRecommendSeparateBuyProduct = animteRecommendSeparateBuyProduct;
    this.confirmButton = confirmButton;
    this.hintTitle = hintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimateSeparateBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the returned root is detached and its layout_
    // attributes are not resolved until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimateSeparateBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; attachment is done separately by
    // addView, and a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_animate_separate_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimateSeparateBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the error path after this block can name
    // exactly the view that failed.
    missingId: {
      id = R.id.animte_recommend_separate_buy_product;
      TextView animteRecommendSeparateBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (animteRecommendSeparateBuyProduct == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type fails with
      // ClassCastException.
      return new DialogAnimateSeparateBuyBinding((ConstraintLayout) rootView,
          animteRecommendSeparateBuyProduct, confirmButton, hintTitle);
    }
    // Example: if confirm_button is absent, id still holds R.id.confirm_button, hint_title is
    // never looked up, and the message ends with confirm_button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
