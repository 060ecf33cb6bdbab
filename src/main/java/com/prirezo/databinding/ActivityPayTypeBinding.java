/*
 * Binds the activity_pay_type layout, whose root is a ConstraintLayout, to nine children: a
 * Toolbar with its title TextView, two AppCompatButtons, two more TextViews, a RecyclerSwipeView,
 * an EmptyView and a SmartRefreshLayout. inflate builds the tree and always finishes through bind;
 * bind also works on a tree built elsewhere. bind resolves the children by id in alphabetical
 * order and constructs the binding only when all nine are found, so its final fields are never
 * null. The first missing child causes a NullPointerException with its resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RecyclerSwipeView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPayTypeBinding implements ViewBinding {
  /**
   * Unlike the roots of the other pay bindings here, this one is a ConstraintLayout; bind casts to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardsCountTitleTv;

  @NonNull
  public final AppCompatButton addCreditCardButton;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final RecyclerSwipeView creditCardList;

  @NonNull
  public final AppCompatButton editSortButton;

  @NonNull
  public final TextView editSortTip;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardsCountTitleTv, @NonNull AppCompatButton addCreditCardButton,
      @NonNull Toolbar commonToolbar, @NonNull TextView commonToolbarTitle,
      @NonNull RecyclerSwipeView creditCardList, @NonNull AppCompatButton editSortButton,
      @NonNull TextView editSortTip, @NonNull EmptyView emptyView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addCardsCountTitleTv = addCardsCountTitleTv;
    this.addCreditCardButton = addCreditCardButton;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.creditCardList = creditCardList;
    this.editSortButton = editSortButton;
    this.editSortTip = editSortTip;
    this.emptyView = emptyView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns ConstraintLayout, narrowing ViewBinding's View type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself and only borrows
    // parent for layout params; attachment, if wanted, happens through addView next.
    View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Each failed check breaks here with id naming the absent view; the return at the end of the
    // block runs only after all nine succeed.
    missingId: {
      id = R.id.add_cards_count_title_tv;
      // Matches only descendants of rootView; the root's own id is never found this way.
      TextView addCardsCountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addCardsCountTitleTv == null) {
        break missingId;
      }

      id = R.id.add_credit_card_button;
      AppCompatButton addCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardButton == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.credit_card_list;
      RecyclerSwipeView creditCardList = ViewBindings.findChildViewById(rootView, id);
      if (creditCardList == null) {
        break missingId;
      }

      id = R.id.edit_sort_button;
      AppCompatButton editSortButton = ViewBindings.findChildViewById(rootView, id);
      if (editSortButton == null) {
        break missingId;
      }

      id = R.id.edit_sort_tip;
      TextView editSortTip = ViewBindings.findChildViewById(rootView, id);
      if (editSortTip == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityPayTypeBinding((ConstraintLayout) rootView, addCardsCountTitleTv,
          addCreditCardButton, commonToolbar, commonToolbarTitle, creditCardList, editSortButton,
          editSortTip, emptyView, smartRefreshLayout);
    }
    // Example: with common_toolbar_title and empty_view both absent, lookups stop at the fourth
    // step and only common_toolbar_title is named; the remaining five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
