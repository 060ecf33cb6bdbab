/*
 * Binds a payment-method picker: a credit-card RecyclerView, an add-card row, three rows that each
 * pair a RelativeLayout with a CheckBox, and several tip and title text views. The root is the
 * app's MaxHeightLinearLayout. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves every id or throws, then calls the private constructor. This class only holds
 * references: it sets no text, listeners, adapter or check state.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightLinearLayout;

public final class LayoutYahooPayTypeBinding implements ViewBinding {
  /**
   * Root of the tree, typed as MaxHeightLinearLayout so getRoot returns that type without a cast
   * at the call site.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final LinearLayout addCreditCardRoot;

  @NonNull
  public final TextView addCreditCardTitle;

  /**
   * Declared as AppCompatTextView, so the view under this id must be that class or a subclass; a
   * plain TextView there fails with ClassCastException in bind. The other AppCompatTextView fields
   * follow the same rule.
   */
  @NonNull
  public final AppCompatTextView afterPayBalanceTip;

  @NonNull
  public final AppCompatTextView alipayEventTip;

  @NonNull
  public final TextView alipayTitle;

  /**
   * Returned as inflated; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView creditCardList;

  @NonNull
  public final AppCompatTextView currentBalanceTip;

  @NonNull
  public final RelativeLayout payInAccountBalanceRoot;

  /**
   * The three check boxes are separate views with no grouping here, so keeping at most one checked
   * is left to the code that uses this binding.
   */
  @NonNull
  public final CheckBox payInAlipayCheckBox;

  @NonNull
  public final RelativeLayout payInAlipayRoot;

  @NonNull
  public final CheckBox payInBalanceCheckBox;

  @NonNull
  public final CheckBox payInPreAlipayCheckBox;

  @NonNull
  public final RelativeLayout payInPreAlipayRoot;

  @NonNull
  public final ImageView preAlipayHelpIcon;

  @NonNull
  public final AppCompatTextView preAlipayEventTip;

  @NonNull
  public final TextView preAlipayTitle;

  /**
   * Bound to R.id.title_pay_in_balance, which sorts last, so it is the final lookup in bind even
   * though its name sits next to the other balance fields.
   */
  @NonNull
  public final TextView payInBalanceTitle;

  /**
   * Parameters follow bind's lookup order; adding a view means changing this list, the assignments
   * and the call in bind together.
   */
  private LayoutYahooPayTypeBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull LinearLayout addCreditCardRoot, @NonNull TextView addCreditCardTitle,
      @NonNull AppCompatTextView afterPayBalanceTip, @NonNull AppCompatTextView alipayEventTip,
      @NonNull TextView alipayTitle, @NonNull RecyclerView creditCardList,
      @NonNull AppCompatTextView currentBalanceTip, @NonNull RelativeLayout payInAccountBalanceRoot,
      @NonNull CheckBox payInAlipayCheckBox, @NonNull RelativeLayout payInAlipayRoot,
      @NonNull CheckBox payInBalanceCheckBox, @NonNull CheckBox payInPreAlipayCheckBox,
      @NonNull RelativeLayout payInPreAlipayRoot, @NonNull ImageView preAlipayHelpIcon,
      @NonNull AppCompatTextView preAlipayEventTip, @NonNull TextView preAlipayTitle,
      @NonNull TextView payInBalanceTitle) {
    this.rootView = rootView;
    this.addCreditCardRoot = addCreditCardRoot;
    this.addCreditCardTitle = addCreditCardTitle;
    this.afterPayBalanceTip = afterPayBalanceTip;
    this.alipayEventTip = alipayEventTip;
    this.alipayTitle = alipayTitle;
    this.creditCardList = creditCardList;
    this.currentBalanceTip = currentBalanceTip;
    this.payInAccountBalanceRoot = payInAccountBalanceRoot;
    this.payInAlipayCheckBox = payInAlipayCheckBox;
    this.payInAlipayRoot = payInAlipayRoot;
    this.payInBalanceCheckBox = payInBalanceCheckBox;
    this.payInPreAlipayCheckBox = payInPreAlipayCheckBox;
    this.payInPreAlipayRoot = payInPreAlipayRoot;
    this.preAlipayHelpIcon = preAlipayHelpIcon;
    this.preAlipayEventTip = preAlipayEventTip;
    this.preAlipayTitle = preAlipayTitle;
    this.payInBalanceTitle = payInBalanceTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYahooPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYahooPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can size the root's layout params for it; attaching
    // happens only when attachToParent is true, and a null parent is then not allowed.
    View root = inflater.inflate(R.layout.layout_yahoo_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in alphabetical order of their names, so when several are missing, the error
   * names the alphabetically first.
   */
  @NonNull
  public static LayoutYahooPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if credit_card_list is absent, the five lookups before it succeed, id holds
    // R.id.credit_card_list, and the break goes to the throw.
    missingId: {
      id = R.id.add_credit_card_root;
      LinearLayout addCreditCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardRoot == null) {
        break missingId;
      }

      id = R.id.add_credit_card_title_tv;
      TextView addCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.after_pay_balance_tip;
      AppCompatTextView afterPayBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (afterPayBalanceTip == null) {
        break missingId;
      }

      id = R.id.alipay_event_tip_tv;
      AppCompatTextView alipayEventTip = ViewBindings.findChildViewById(rootView, id);
      if (alipayEventTip == null) {
        break missingId;
      }

      id = R.id.alipay_title;
      TextView alipayTitle = ViewBindings.findChildViewById(rootView, id);
      if (alipayTitle == null) {
        break missingId;
      }

      id = R.id.credit_card_list;
      // Cast to RecyclerView; a different view class under this id throws ClassCastException here.
      RecyclerView creditCardList = ViewBindings.findChildViewById(rootView, id);
      if (creditCardList == null) {
        break missingId;
      }

      id = R.id.current_balance_tip_tv;
      AppCompatTextView currentBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTip == null) {
        break missingId;
      }

      id = R.id.pay_in_account_balance_root;
      RelativeLayout payInAccountBalanceRoot = ViewBindings.findChildViewById(rootView, id);
      if (payInAccountBalanceRoot == null) {
        break missingId;
      }

      id = R.id.pay_in_alipay_cb;
      CheckBox payInAlipayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payInAlipayCheckBox == null) {
        break missingId;
      }

      id = R.id.pay_in_alipay_root;
      RelativeLayout payInAlipayRoot = ViewBindings.findChildViewById(rootView, id);
      if (payInAlipayRoot == null) {
        break missingId;
      }

      id = R.id.pay_in_balance_cb;
      CheckBox payInBalanceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payInBalanceCheckBox == null) {
        break missingId;
      }

      id = R.id.pay_in_pre_alipay_cb;
      CheckBox payInPreAlipayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payInPreAlipayCheckBox == null) {
        break missingId;
      }

      id = R.id.pay_in_pre_alipay_root;
      RelativeLayout payInPreAlipayRoot = ViewBindings.findChildViewById(rootView, id);
      if (payInPreAlipayRoot == null) {
        break missingId;
      }

      // Bound to R.id.pre_ali_pay_help_iv, spelled differently from the neighbouring ids; the
      // layout must use that exact id.
      id = R.id.pre_ali_pay_help_iv;
      ImageView preAlipayHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (preAlipayHelpIcon == null) {
        break missingId;
      }

      id = R.id.pre_alipay_event_tip_tv;
      AppCompatTextView preAlipayEventTip = ViewBindings.findChildViewById(rootView, id);
      if (preAlipayEventTip == null) {
        break missingId;
      }

      id = R.id.pre_alipay_title;
      TextView preAlipayTitle = ViewBindings.findChildViewById(rootView, id);
      if (preAlipayTitle == null) {
        break missingId;
      }

      id = R.id.title_pay_in_balance;
      TextView payInBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (payInBalanceTitle == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass; a root of another class throws
      // ClassCastException at this point.
      return new LayoutYahooPayTypeBinding((MaxHeightLinearLayout) rootView, addCreditCardRoot,
          addCreditCardTitle, afterPayBalanceTip, alipayEventTip, alipayTitle, creditCardList,
          currentBalanceTip, payInAccountBalanceRoot, payInAlipayCheckBox, payInAlipayRoot,
          payInBalanceCheckBox, payInPreAlipayCheckBox, payInPreAlipayRoot, preAlipayHelpIcon,
          preAlipayEventTip, preAlipayTitle, payInBalanceTitle);
    }
    // The message carries the full resource name, for example
    // "com.prirezo:id/credit_card_list".
    String missingId = rootView.getResources().getResourceName(id);
    // One exception type covers every missing id; only the message tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
