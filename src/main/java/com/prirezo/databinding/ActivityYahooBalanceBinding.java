/*
 * Binds the activity_yahoo_balance layout to typed fields, among them a product banner and title,
 * a pay-type section, a total price, a check box and a pay button. inflate builds the tree and
 * calls bind, which finds nineteen children by id in a fixed order. On the first missing one, bind
 * throws a NullPointerException naming it; otherwise it hands all of them and the LinearLayout
 * root to the private constructor. Instances carry only these final references.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ActivityYahooBalanceBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to LinearLayout, so a root of
   * another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat class, so the view under alipay_event_tip_tv must be an
   * AppCompatTextView or a subclass; a different class fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView alipayEventTipTv;

  @NonNull
  public final TextView buyType;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Plain View, so the layout may put any view class under dive_line.
   */
  @NonNull
  public final View diveLine;

  @NonNull
  public final TextView japanDeliveryTendency;

  @NonNull
  public final View japanDeliveryTendencyDivider;

  @NonNull
  public final AppCompatButton pay;

  /**
   * Found under pay_type_root_ly; the field name differs from the resource name, so a search by
   * one name will not turn up the other.
   */
  @NonNull
  public final LinearLayout payTypeRoot;

  /**
   * Material ShapeableImageView; the view under product_banner must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView productBanner;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView secondTitleJapanDeliveryTendency;

  @NonNull
  public final TextView titleJapanDeliveryTendency;

  @NonNull
  public final TextView titlePayType;

  @NonNull
  public final TextView titleProductTitle;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView yahooBalanceNeedToKnowContentTv;

  /**
   * Container typed as RelativeLayout; the three need-to-know text views are separate fields, and
   * bind does not check that they sit inside it.
   */
  @NonNull
  public final RelativeLayout yahooBalanceNeedToKnowRl;

  @NonNull
  public final TextView yahooBalanceNeedToKnowTipTv;

  @NonNull
  public final TextView yahooBalanceNeedToKnowTitleTv;

  /**
   * Private so that only bind, after all nineteen lookups succeeded, creates an instance.
   */
  private ActivityYahooBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alipayEventTipTv, @NonNull TextView buyType,
      @NonNull AppCompatCheckBox checkBox, @NonNull View diveLine,
      @NonNull TextView japanDeliveryTendency, @NonNull View japanDeliveryTendencyDivider,
      @NonNull AppCompatButton pay, @NonNull LinearLayout payTypeRoot,
      @NonNull ShapeableImageView productBanner, @NonNull TextView productTitle,
      @NonNull TextView secondTitleJapanDeliveryTendency,
      @NonNull TextView titleJapanDeliveryTendency, @NonNull TextView titlePayType,
      @NonNull TextView titleProductTitle, @NonNull TextView totalPrice,
      @NonNull TextView yahooBalanceNeedToKnowContentTv,
      @NonNull RelativeLayout yahooBalanceNeedToKnowRl, @NonNull TextView yahooBalanceNeedToKnowTipTv,
      @NonNull TextView yahooBalanceNeedToKnowTitleTv) {
    this.rootView = rootView;
    this.alipayEventTipTv = alipayEventTipTv;
    this.buyType = buyType;
    this.checkBox = checkBox;
    this.diveLine = diveLine;
    this.japanDeliveryTendency = japanDeliveryTendency;
    this.japanDeliveryTendencyDivider = japanDeliveryTendencyDivider;
    this.pay = pay;
    this.payTypeRoot = payTypeRoot;
    this.productBanner = productBanner;
    this.productTitle = productTitle;
    this.secondTitleJapanDeliveryTendency = secondTitleJapanDeliveryTendency;
    this.titleJapanDeliveryTendency = titleJapanDeliveryTendency;
    this.titlePayType = titlePayType;
    this.titleProductTitle = titleProductTitle;
    this.totalPrice = totalPrice;
    this.yahooBalanceNeedToKnowContentTv = yahooBalanceNeedToKnowContentTv;
    this.yahooBalanceNeedToKnowRl = yahooBalanceNeedToKnowRl;
    this.yahooBalanceNeedToKnowTipTv = yahooBalanceNeedToKnowTipTv;
    this.yahooBalanceNeedToKnowTitleTv = yahooBalanceNeedToKnowTitleTv;
  }

  /**
   * Returns the LinearLayout given to bind, not any of the child views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYahooBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the inflater uses the parent only for layout params;
    // the add is done below.
    View root = inflater.inflate(R.layout.activity_yahoo_balance, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws even though the root may already be
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYahooBalanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a run where all
    // nineteen succeed reaches the return.
    missingId: {
      id = R.id.alipay_event_tip_tv;
      // The variable's declared type is the cast applied to the generic lookup result; a view of
      // the wrong class throws ClassCastException here, not a missing-id error.
      AppCompatTextView alipayEventTipTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayEventTipTv == null) {
        break missingId;
      }

      id = R.id.buy_type;
      TextView buyType = ViewBindings.findChildViewById(rootView, id);
      if (buyType == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dive_line;
      View diveLine = ViewBindings.findChildViewById(rootView, id);
      if (diveLine == null) {
        break missingId;
      }

      id = R.id.japan_delivery_tendency;
      TextView japanDeliveryTendency = ViewBindings.findChildViewById(rootView, id);
      if (japanDeliveryTendency == null) {
        break missingId;
      }

      id = R.id.japan_delivery_tendency_divider;
      View japanDeliveryTendencyDivider = ViewBindings.findChildViewById(rootView, id);
      if (japanDeliveryTendencyDivider == null) {
        break missingId;
      }

      id = R.id.pay;
      AppCompatButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // Example: if every lookup up to pay succeeds and pay_type_root_ly is absent, id holds
      // R.id.pay_type_root_ly at the break and the message names that resource, not payTypeRoot.
      id = R.id.pay_type_root_ly;
      LinearLayout payTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRoot == null) {
        break missingId;
      }

      id = R.id.product_banner;
      ShapeableImageView productBanner = ViewBindings.findChildViewById(rootView, id);
      if (productBanner == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.second_title_japan_delivery_tendency;
      TextView secondTitleJapanDeliveryTendency = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleJapanDeliveryTendency == null) {
        break missingId;
      }

      id = R.id.title_japan_delivery_tendency;
      TextView titleJapanDeliveryTendency = ViewBindings.findChildViewById(rootView, id);
      if (titleJapanDeliveryTendency == null) {
        break missingId;
      }

      id = R.id.title_pay_type;
      TextView titlePayType = ViewBindings.findChildViewById(rootView, id);
      if (titlePayType == null) {
        break missingId;
      }

      id = R.id.title_product_title;
      TextView titleProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleProductTitle == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.yahoo_balance_need_to_know_content_tv;
      TextView yahooBalanceNeedToKnowContentTv = ViewBindings.findChildViewById(rootView, id);
      if (yahooBalanceNeedToKnowContentTv == null) {
        break missingId;
      }

      id = R.id.yahoo_balance_need_to_know_rl;
      RelativeLayout yahooBalanceNeedToKnowRl = ViewBindings.findChildViewById(rootView, id);
      if (yahooBalanceNeedToKnowRl == null) {
        break missingId;
      }

      id = R.id.yahoo_balance_need_to_know_tip_tv;
      TextView yahooBalanceNeedToKnowTipTv = ViewBindings.findChildViewById(rootView, id);
      if (yahooBalanceNeedToKnowTipTv == null) {
        break missingId;
      }

      id = R.id.yahoo_balance_need_to_know_title_tv;
      TextView yahooBalanceNeedToKnowTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yahooBalanceNeedToKnowTitleTv == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found.
      return new ActivityYahooBalanceBinding((LinearLayout) rootView, alipayEventTipTv, buyType,
          checkBox, diveLine, japanDeliveryTendency, japanDeliveryTendencyDivider, pay, payTypeRoot,
          productBanner, productTitle, secondTitleJapanDeliveryTendency, titleJapanDeliveryTendency,
          titlePayType, titleProductTitle, totalPrice, yahooBalanceNeedToKnowContentTv,
          yahooBalanceNeedToKnowRl, yahooBalanceNeedToKnowTipTv, yahooBalanceNeedToKnowTitleTv);
    }
    // Resolves the last id set before the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; the exception is unchecked and reaches the
    // caller of inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
