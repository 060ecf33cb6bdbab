/*
 * Holds typed references to nine child views of the item_note_product layout, whose root is a
 * ConstraintLayout. inflate loads the layout, adds it to a parent only when asked, and passes the
 * root to bind; callers can also use bind on a root inflated elsewhere. bind looks the children up
 * in a fixed order and builds the binding only when every one is present. The first absent child
 * ends the search and is reported by name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemNoteProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the shared product_note_pager_item_ prefix of their ids, so bottomCheckbox
   * maps to R.id.product_note_pager_item_bottom_checkbox. Searching for a field by its id name
   * needs that prefix removed.
   */
  @NonNull
  public final AppCompatCheckBox bottomCheckbox;

  @NonNull
  public final TextView bottomDgsiteUrlTv;

  @NonNull
  public final LinearLayout bottomTipLy;

  @NonNull
  public final LinearLayout labelsLy;

  @NonNull
  public final TextView priceTv;

  /**
   * Typed as ShapeableImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView productCiv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only caller; it calls this only after every lookup has succeeded, so
   * no field can be null.
   */
  private ItemNoteProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox bottomCheckbox, @NonNull TextView bottomDgsiteUrlTv,
      @NonNull LinearLayout bottomTipLy, @NonNull LinearLayout labelsLy,
      @NonNull TextView priceTv, @NonNull ShapeableImageView productCiv,
      @NonNull TextView specTv, @NonNull TextView tipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomCheckbox = bottomCheckbox;
    this.bottomDgsiteUrlTv = bottomDgsiteUrlTv;
    this.bottomTipLy = bottomTipLy;
    this.labelsLy = labelsLy;
    this.priceTv = priceTv;
    this.productCiv = productCiv;
    this.specTv = specTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent yet still
    // return the root itself. Attaching follows via addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_note_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id set to
    // that lookup. If the price id is missing, the spec, tip and title ids are never searched.
    missingId: {
      id = R.id.product_note_pager_item_bottom_checkbox;
      AppCompatCheckBox bottomCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bottomCheckbox == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_bottom_dgsite_url_tv;
      TextView bottomDgsiteUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDgsiteUrlTv == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_bottom_tip_ly;
      LinearLayout bottomTipLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipLy == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_labels_ly;
      LinearLayout labelsLy = ViewBindings.findChildViewById(rootView, id);
      if (labelsLy == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_product_civ;
      ShapeableImageView productCiv = ViewBindings.findChildViewById(rootView, id);
      if (productCiv == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.product_note_pager_item_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemNoteProductBinding((ConstraintLayout) rootView, bottomCheckbox,
          bottomDgsiteUrlTv, bottomTipLy, labelsLy, priceTv, productCiv, specTv, tipTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
