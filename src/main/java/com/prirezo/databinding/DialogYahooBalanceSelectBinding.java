/*
 * Binds one inflated copy of its layout resource to typed fields: a root RelativeLayout and
 * fifteen children, namely nine text views, two radio buttons, a RecursiveRadioGroup, two nested
 * RelativeLayouts and an ImageView. Both inflate overloads reach bind, which resolves all fifteen
 * ids one after another against the root and constructs the instance only when every one is found.
 * Otherwise it throws a NullPointerException naming the first absent id, so a layout edit that
 * drops or renames any of these ids fails at bind time rather than later.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RecursiveRadioGroup;

public final class DialogYahooBalanceSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView alipayEventTipTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView firstBottomContent;

  @NonNull
  public final AppCompatRadioButton firstCheck;

  @NonNull
  public final TextView firstEndContent;

  @NonNull
  public final TextView payInJpyTips;

  /**
   * Held apart from the two radio buttons; bind searches the whole tree below the root for each
   * id, so the buttons are found whether or not they sit inside this group.
   */
  @NonNull
  public final RecursiveRadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rootFirst;

  @NonNull
  public final RelativeLayout rootSecond;

  @NonNull
  public final TextView secondBottomContent;

  @NonNull
  public final AppCompatRadioButton secondCheck;

  @NonNull
  public final TextView secondEndContent;

  @NonNull
  public final TextView subTitleFirst;

  @NonNull
  public final TextView subTitleSecond;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, whose checks guarantee every argument is non-null.
   */
  private DialogYahooBalanceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView alipayEventTipTv, @NonNull ImageView close,
      @NonNull TextView firstBottomContent, @NonNull AppCompatRadioButton firstCheck,
      @NonNull TextView firstEndContent, @NonNull TextView payInJpyTips,
      @NonNull RecursiveRadioGroup radioGroup, @NonNull RelativeLayout rootFirst,
      @NonNull RelativeLayout rootSecond, @NonNull TextView secondBottomContent,
      @NonNull AppCompatRadioButton secondCheck, @NonNull TextView secondEndContent,
      @NonNull TextView subTitleFirst, @NonNull TextView subTitleSecond, @NonNull TextView title) {
    this.rootView = rootView;
    this.alipayEventTipTv = alipayEventTipTv;
    this.close = close;
    this.firstBottomContent = firstBottomContent;
    this.firstCheck = firstCheck;
    this.firstEndContent = firstEndContent;
    this.payInJpyTips = payInJpyTips;
    this.radioGroup = radioGroup;
    this.rootFirst = rootFirst;
    this.rootSecond = rootSecond;
    this.secondBottomContent = secondBottomContent;
    this.secondCheck = secondCheck;
    this.secondEndContent = secondEndContent;
    this.subTitleFirst = subTitleFirst;
    this.subTitleSecond = subTitleSecond;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYahooBalanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes produce no LayoutParams and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYahooBalanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; parent still supplies LayoutParams, and
    // attaching is done below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yahoo_balance_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYahooBalanceSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments; if, for example, both close
      // and title are absent, close is checked earlier and is the one reported.
      id = R.id.alipay_event_tip_tv;
      AppCompatTextView alipayEventTipTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayEventTipTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.first_bottom_content;
      TextView firstBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (firstBottomContent == null) {
        break missingId;
      }

      id = R.id.first_check;
      // The assignment casts whatever view carries this id, so a view of another class here throws
      // ClassCastException instead of the missing-view report.
      AppCompatRadioButton firstCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstCheck == null) {
        break missingId;
      }

      id = R.id.first_end_content;
      TextView firstEndContent = ViewBindings.findChildViewById(rootView, id);
      if (firstEndContent == null) {
        break missingId;
      }

      id = R.id.pay_in_jpy_tips;
      TextView payInJpyTips = ViewBindings.findChildViewById(rootView, id);
      if (payInJpyTips == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RecursiveRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.root_first;
      RelativeLayout rootFirst = ViewBindings.findChildViewById(rootView, id);
      if (rootFirst == null) {
        break missingId;
      }

      id = R.id.root_second;
      RelativeLayout rootSecond = ViewBindings.findChildViewById(rootView, id);
      if (rootSecond == null) {
        break missingId;
      }

      id = R.id.second_bottom_content;
      TextView secondBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (secondBottomContent == null) {
        break missingId;
      }

      id = R.id.second_check;
      AppCompatRadioButton secondCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondCheck == null) {
        break missingId;
      }

      id = R.id.second_end_content;
      TextView secondEndContent = ViewBindings.findChildViewById(rootView, id);
      if (secondEndContent == null) {
        break missingId;
      }

      id = R.id.sub_title_first;
      TextView subTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (subTitleFirst == null) {
        break missingId;
      }

      id = R.id.sub_title_second;
      TextView subTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (subTitleSecond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass; a root other than a RelativeLayout
      // throws ClassCastException.
      return new DialogYahooBalanceSelectBinding((RelativeLayout) rootView, alipayEventTipTv, close,
          firstBottomContent, firstCheck, firstEndContent, payInJpyTips, radioGroup, rootFirst,
          rootSecond, secondBottomContent, secondCheck, secondEndContent, subTitleFirst,
          subTitleSecond, title);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
