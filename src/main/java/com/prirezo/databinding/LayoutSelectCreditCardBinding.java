/*
 * Binds the credit card selection layout, whose root is a MaxHeightLinearLayout holding a title
 * text and a RecyclerView list. inflate creates the view tree and passes it to bind, which
 * requires both children and throws an error naming the first missing id. The class only keeps
 * references and sets neither the adapter nor the text.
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

public final class LayoutSelectCreditCardBinding implements ViewBinding {
  /**
   * Named rootView instead of root as in the other bindings, but it is the value getRoot returns.
   */
  @NonNull
  private final com.prirezo.ui.customviews.MaxHeightLinearLayout rootView;

  @NonNull
  public final RecyclerView creditCardList;

  @NonNull
  public final TextView titleText;

  private LayoutSelectCreditCardBinding(
      @NonNull com.prirezo.ui.customviews.MaxHeightLinearLayout rootView,
      @NonNull RecyclerView creditCardList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.creditCardList = creditCardList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public com.prirezo.ui.customviews.MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false and attaches the view itself, so attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.layout_select_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id set to the id that failed. credit_card_list is checked
    // before title_tv.
    missingId: {
      id = R.id.credit_card_list;
      RecyclerView creditCardList = ViewBindings.findChildViewById(rootView, id);
      if (creditCardList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the root to be a MaxHeightLinearLayout. A plain LinearLayout root would
      // throw ClassCastException even though both children were found.
      return new LayoutSelectCreditCardBinding((MaxHeightLinearLayout) rootView, creditCardList,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
