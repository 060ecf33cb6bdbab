/*
 * Binds the pay type selection layout. bind finds four required children inside a LinearLayout
 * root: two tip texts, a tips container and a balance pay title. It also exposes the root a second
 * time as rootAlias. inflate builds the tree from the layout resource, and bind validates it,
 * throwing an error with the resource name of the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView accountBalanceTips;

  @NonNull
  public final TextView accountLeftTips;

  @NonNull
  public final LinearLayout accountLeftTipsRoot;

  @NonNull
  public final TextView balancePayTitle;

  /**
   * Refers to the same object as root, which makes the root reachable as a public field.
   */
  @NonNull
  public final LinearLayout rootAlias;

  private LayoutSelectPayTypeBinding(@NonNull LinearLayout root,
      @NonNull TextView accountBalanceTips, @NonNull TextView accountLeftTips,
      @NonNull LinearLayout accountLeftTipsRoot, @NonNull TextView balancePayTitle,
      @NonNull LinearLayout rootAlias) {
    this.root = root;
    this.accountBalanceTips = accountBalanceTips;
    this.accountLeftTips = accountLeftTips;
    this.accountLeftTipsRoot = accountLeftTipsRoot;
    this.balancePayTitle = balancePayTitle;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below does the attaching when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order balance tips, left tips, left tips container, title. The first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.account_balance_tips;
      TextView accountBalanceTips = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTips == null) {
        break missingId;
      }

      id = R.id.account_left_tips;
      TextView accountLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (accountLeftTips == null) {
        break missingId;
      }

      id = R.id.account_left_tips_root;
      LinearLayout accountLeftTipsRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountLeftTipsRoot == null) {
        break missingId;
      }

      id = R.id.balance_pay_title_style;
      TextView balancePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (balancePayTitle == null) {
        break missingId;
      }

      // The root is cast only after the four lookups, so a root of the wrong type gets past every
      // id check and then fails with ClassCastException.
      LinearLayout rootAlias = (LinearLayout) rootView;

      return new LayoutSelectPayTypeBinding((LinearLayout) rootView, accountBalanceTips,
          accountLeftTips, accountLeftTipsRoot, balancePayTitle, rootAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, giving for example Missing required
    // view with ID: com.prirezo:id/account_left_tips_root when only that container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
