/*
 * Binds the present selection layout: a MaxHeightLinearLayout root containing a
 * RoundCornerTextView confirm button and a RecyclerView list. bind checks the button first, then
 * casts the root, then checks the list. It either returns a binding holding all three or throws an
 * error naming the missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightLinearLayout;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class LayoutSiteSelectPresentBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout root;

  @NonNull
  public final RoundCornerTextView confirmButton;

  /**
   * Same object as root, exposed as a public field.
   */
  @NonNull
  public final MaxHeightLinearLayout rootAlias;

  @NonNull
  public final RecyclerView presentList;

  private LayoutSiteSelectPresentBinding(@NonNull MaxHeightLinearLayout root,
      @NonNull RoundCornerTextView confirmButton, @NonNull MaxHeightLinearLayout rootAlias,
      @NonNull RecyclerView presentList) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.rootAlias = rootAlias;
    this.presentList = presentList;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSiteSelectPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSiteSelectPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null. Attaching here rather than in the
    // inflater keeps inflate and bind as separate steps.
    View root = inflater.inflate(R.layout.layout_site_select_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSiteSelectPresentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      RoundCornerTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing confirm_button is therefore reported
      // before a root of the wrong type, and a root of the wrong type throws ClassCastException
      // before present_list_rv is checked.
      MaxHeightLinearLayout rootAlias = (MaxHeightLinearLayout) rootView;

      id = R.id.present_list_rv;
      RecyclerView presentList = ViewBindings.findChildViewById(rootView, id);
      if (presentList == null) {
        break missingId;
      }

      return new LayoutSiteSelectPresentBinding((MaxHeightLinearLayout) rootView, confirmButton,
          rootAlias, presentList);
    }
    // id holds whichever of confirm_button or present_list_rv failed, since each is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
