/*
 * Holds typed references to the views of the product_note_pager_list_item layout, rooted at a
 * ConstraintLayout. inflate builds the layout and passes the root to bind, and bind may also be
 * called on a view already inflated from it. bind finds eleven child views by id, one after
 * another, and builds the binding only when all are found; the first absent id ends the lookups
 * and is reported in a NullPointerException.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ProductNotePagerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkBoxLayout;

  /**
   * Declared as AppCompatCheckBox while leftCheckbox is a plain CheckBox, so the view under each
   * id must be an instance of the declared class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox bottomCheckbox;

  @NonNull
  public final TextView bottomDgsiteUrlText;

  @NonNull
  public final LinearLayout bottomTipLayout;

  @NonNull
  public final LinearLayout labelsLayout;

  @NonNull
  public final CheckBox leftCheckbox;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; its only caller is bind, after every argument has been checked for null.
   */
  private ProductNotePagerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkBoxLayout, @NonNull AppCompatCheckBox bottomCheckbox,
      @NonNull TextView bottomDgsiteUrlText, @NonNull LinearLayout bottomTipLayout,
      @NonNull LinearLayout labelsLayout, @NonNull CheckBox leftCheckbox,
      @NonNull TextView priceText, @NonNull ShapeableImageView productImage,
      @NonNull TextView specText, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.bottomCheckbox = bottomCheckbox;
    this.bottomDgsiteUrlText = bottomDgsiteUrlText;
    this.bottomTipLayout = bottomTipLayout;
    this.labelsLayout = labelsLayout;
    this.leftCheckbox = leftCheckbox;
    this.priceText = priceText;
    this.productImage = productImage;
    this.specText = specText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNotePagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNotePagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.product_note_pager_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNotePagerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found; if check_box_linearLayout is absent, no later ids are examined.
    missingId: {
      id = R.id.check_box_linearLayout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_bottom_checkbox;
      AppCompatCheckBox bottomCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bottomCheckbox == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_bottom_dgsite_url_tv;
      TextView bottomDgsiteUrlText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDgsiteUrlText == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_bottom_tip_ly;
      LinearLayout bottomTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipLayout == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_labels_ly;
      LinearLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_left_checkbox;
      CheckBox leftCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (leftCheckbox == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_product_civ;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_spec_tv;
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_tip_tv;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout passes every
      // child check and then fails here with ClassCastException.
      return new ProductNotePagerListItemBinding((ConstraintLayout) rootView, checkBoxLayout,
          bottomCheckbox, bottomDgsiteUrlText, bottomTipLayout, labelsLayout, leftCheckbox,
          priceText, productImage, specText, tipText, titleText);
    }
    // getResourceName converts the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
