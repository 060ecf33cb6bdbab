/*
 * Holds typed references to every view of R.layout.view_cart_dialog, so callers reach them as
 * fields instead of looking each one up. Both inflate overloads build the layout and pass its root
 * to bind. bind finds each required child by ID and either returns a filled binding or throws,
 * naming the first ID it could not find. Besides three sets of one Group, one CheckBox and four
 * TextViews each, the layout holds a count EditText, title and content text, two button TextViews
 * and two divider views. All fields are final and set once in the private constructor, so a
 * binding stays tied to the views it was built from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Final and with a private constructor, so instances come only from inflate or bind.
 */
public final class ViewCartDialogBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both; this is the public way to
   * reach the root as a field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentText;

  /**
   * Cast to EditText in bind, so the view under cart_dialog_count must be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText countInput;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so a whole set can be shown or hidden at once.
   */
  @NonNull
  public final Group domesticGroup;

  @NonNull
  public final CheckBox domesticCheck;

  @NonNull
  public final TextView domesticCount;

  @NonNull
  public final TextView domesticPrice;

  @NonNull
  public final TextView domesticSelectPresent;

  @NonNull
  public final TextView domesticTitle;

  /**
   * Typed as plain View because bind looks it up without a cast, so the view under this ID may be
   * of any type.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final Group overseaGroup;

  @NonNull
  public final CheckBox overseaCheck;

  @NonNull
  public final TextView overseaCount;

  @NonNull
  public final TextView overseaPrice;

  @NonNull
  public final TextView overseaSelectPresent;

  @NonNull
  public final TextView overseaTitle;

  @NonNull
  public final Group tpOverseaGroup;

  @NonNull
  public final CheckBox tpOverseaCheck;

  @NonNull
  public final TextView tpOverseaCount;

  @NonNull
  public final TextView tpOverseaPrice;

  @NonNull
  public final TextView tpOverseaSelectPresent;

  @NonNull
  public final TextView tpOverseaTitle;

  @NonNull
  public final View verticalDivider;

  /**
   * Arguments are positional and many share the TextView type, so swapping two in the call from
   * bind would still compile but bind the wrong views.
   */
  private ViewCartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView contentText,
      @NonNull EditText countInput, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView titleText, @NonNull Group domesticGroup,
      @NonNull CheckBox domesticCheck, @NonNull TextView domesticCount,
      @NonNull TextView domesticPrice, @NonNull TextView domesticSelectPresent,
      @NonNull TextView domesticTitle, @NonNull View horizontalDivider, @NonNull Group overseaGroup,
      @NonNull CheckBox overseaCheck, @NonNull TextView overseaCount,
      @NonNull TextView overseaPrice, @NonNull TextView overseaSelectPresent,
      @NonNull TextView overseaTitle, @NonNull Group tpOverseaGroup,
      @NonNull CheckBox tpOverseaCheck, @NonNull TextView tpOverseaCount,
      @NonNull TextView tpOverseaPrice, @NonNull TextView tpOverseaSelectPresent,
      @NonNull TextView tpOverseaTitle, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.container = container;
    this.contentText = contentText;
    this.countInput = countInput;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
    this.domesticGroup = domesticGroup;
    this.domesticCheck = domesticCheck;
    this.domesticCount = domesticCount;
    this.domesticPrice = domesticPrice;
    this.domesticSelectPresent = domesticSelectPresent;
    this.domesticTitle = domesticTitle;
    this.horizontalDivider = horizontalDivider;
    this.overseaGroup = overseaGroup;
    this.overseaCheck = overseaCheck;
    this.overseaCount = overseaCount;
    this.overseaPrice = overseaPrice;
    this.overseaSelectPresent = overseaSelectPresent;
    this.overseaTitle = overseaTitle;
    this.tpOverseaGroup = tpOverseaGroup;
    this.tpOverseaCheck = tpOverseaCheck;
    this.tpOverseaCount = tpOverseaCount;
    this.tpOverseaPrice = tpOverseaPrice;
    this.tpOverseaSelectPresent = tpOverseaSelectPresent;
    this.tpOverseaTitle = tpOverseaTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static ViewCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_cart_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // root joins the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewCartDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the missing view.
    int id;
    // Any null lookup breaks out of this labelled block; only a full run reaches the return, so
    // the code after the block runs only for a missing view.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.cart_dialog_content;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID. Lookups run in a fixed order and stop at the first miss: if cart_dialog_count is
      // absent, contentText is found, id becomes R.id.cart_dialog_count, the check breaks and the
      // message names that ID.
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.cart_dialog_count;
      EditText countInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.cart_dialog_negative_button;
      TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.cart_dialog_positive_button;
      TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.cart_dialog_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dome_group;
      Group domesticGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (domesticGroup == null) {
        break missingId;
      }

      id = R.id.domestic_product_check;
      CheckBox domesticCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (domesticCheck == null) {
        break missingId;
      }

      id = R.id.domestic_product_count;
      TextView domesticCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (domesticCount == null) {
        break missingId;
      }

      id = R.id.domestic_product_price;
      TextView domesticPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (domesticPrice == null) {
        break missingId;
      }

      id = R.id.domestic_product_select_present;
      TextView domesticSelectPresent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (domesticSelectPresent == null) {
        break missingId;
      }

      id = R.id.domestic_product_title;
      TextView domesticTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (domesticTitle == null) {
        break missingId;
      }

      id = R.id.horizon_divide_line;
      // No cast here, so this lookup fails only when the ID is absent, never on the view's type.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.over_group;
      Group overseaGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (overseaGroup == null) {
        break missingId;
      }

      id = R.id.oversea_product_check;
      CheckBox overseaCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (overseaCheck == null) {
        break missingId;
      }

      id = R.id.oversea_product_count;
      TextView overseaCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overseaCount == null) {
        break missingId;
      }

      id = R.id.oversea_product_price;
      TextView overseaPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overseaPrice == null) {
        break missingId;
      }

      id = R.id.oversea_product_select_present;
      TextView overseaSelectPresent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overseaSelectPresent == null) {
        break missingId;
      }

      id = R.id.oversea_product_title;
      TextView overseaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overseaTitle == null) {
        break missingId;
      }

      id = R.id.tp_over_group;
      Group tpOverseaGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (tpOverseaGroup == null) {
        break missingId;
      }

      id = R.id.tp_oversea_product_check;
      CheckBox tpOverseaCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (tpOverseaCheck == null) {
        break missingId;
      }

      id = R.id.tp_oversea_product_count;
      TextView tpOverseaCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tpOverseaCount == null) {
        break missingId;
      }

      id = R.id.tp_oversea_product_price;
      TextView tpOverseaPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tpOverseaPrice == null) {
        break missingId;
      }

      id = R.id.tp_oversea_product_select_present;
      TextView tpOverseaSelectPresent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tpOverseaSelectPresent == null) {
        break missingId;
      }

      id = R.id.tp_oversea_product_title;
      TextView tpOverseaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tpOverseaTitle == null) {
        break missingId;
      }

      id = R.id.vertical_divide_line;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // rootView is cast again and also passed as container, so the two fields end up holding the
      // same object.
      return new ViewCartDialogBinding((ConstraintLayout) rootView, container, contentText,
          countInput, negativeButton, positiveButton, titleText, domesticGroup, domesticCheck,
          domesticCount, domesticPrice, domesticSelectPresent, domesticTitle, horizontalDivider,
          overseaGroup, overseaCheck, overseaCount, overseaPrice, overseaSelectPresent,
          overseaTitle, tpOverseaGroup, tpOverseaCheck, tpOverseaCount, tpOverseaPrice,
          tpOverseaSelectPresent, tpOverseaTitle, verticalDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; an ID
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
