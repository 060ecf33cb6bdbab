/*
 * Binds the views of the dialog_balance_vouchers layout to typed fields, so callers can reach them
 * without repeated lookups. Callers get an instance from an inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind on a view already inflated from that
 * layout. bind looks up all ten child ids in a fixed order. It builds the object only when every
 * lookup succeeds, and otherwise throws with the name of the first id it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

/**
 * Each public field is final and set once in the constructor, and bind calls the constructor only
 * after every lookup returned non-null, so no field is ever null.
 */
public final class DialogBalanceVouchersBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the root is typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ViewPager2 couponsPage;

  @NonNull
  public final TabLayout couponsTab;

  @NonNull
  public final View discountRoot;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TabItem leftTab;

  @NonNull
  public final TextView preferentialTitle;

  @NonNull
  public final TabItem rightTab;

  @NonNull
  public final View virtualBack;

  @NonNull
  public final TextView vouchersIntroduction;

  private DialogBalanceVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull ViewPager2 couponsPage,
      @NonNull TabLayout couponsTab, @NonNull View discountRoot, @NonNull View divideLine,
      @NonNull TabItem leftTab, @NonNull TextView preferentialTitle, @NonNull TabItem rightTab,
      @NonNull View virtualBack, @NonNull TextView vouchersIntroduction) {
    this.rootView = rootView;
    this.close = close;
    this.couponsPage = couponsPage;
    this.couponsTab = couponsTab;
    this.discountRoot = discountRoot;
    this.divideLine = divideLine;
    this.leftTab = leftTab;
    this.preferentialTitle = preferentialTitle;
    this.rightTab = rightTab;
    this.virtualBack = virtualBack;
    this.vouchersIntroduction = vouchersIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of the
    // parent; a given parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_balance_vouchers, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceVouchersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coupons_page;
      ViewPager2 couponsPage = ViewBindings.findChildViewById(rootView, id);
      if (couponsPage == null) {
        break missingId;
      }

      id = R.id.coupons_tab;
      TabLayout couponsTab = ViewBindings.findChildViewById(rootView, id);
      if (couponsTab == null) {
        break missingId;
      }

      id = R.id.discount_root;
      View discountRoot = ViewBindings.findChildViewById(rootView, id);
      if (discountRoot == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.left_tab;
      TabItem leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.preferential_title;
      TextView preferentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTitle == null) {
        break missingId;
      }

      id = R.id.right_tab;
      TabItem rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.virtual_back;
      View virtualBack = ViewBindings.findChildViewById(rootView, id);
      if (virtualBack == null) {
        break missingId;
      }

      id = R.id.vouchers_introduction;
      TextView vouchersIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (vouchersIntroduction == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after every id was found.
      return new DialogBalanceVouchersBinding((ConstraintLayout) rootView, close, couponsPage,
          couponsTab, discountRoot, divideLine, leftTab, preferentialTitle, rightTab, virtualBack,
          vouchersIntroduction);
    }
    // Reached only through a break, so id still holds the lookup that failed; with both close and
    // coupons_page absent, the message names close, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
