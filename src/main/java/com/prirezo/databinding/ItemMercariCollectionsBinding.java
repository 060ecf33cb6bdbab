/*
 * Binds the collections item layout, rooted in a ConstraintLayout, to typed references for its
 * preview image, divider, round button background, texts, shadow view and a ConstraintLayout
 * Group. inflate creates the view and hands it to bind, which searches nine ids in a fixed order
 * and either returns a full binding or throws naming the first missing id. The root itself is
 * exposed both by getRoot() and as itemLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemMercariCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgPreview;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CircleImageView buttonBg;

  @NonNull
  public final TextView finishFlag;

  /**
   * Not found by id: bind sets it to the cast root, so it is the same ConstraintLayout as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so showing or
   * hiding it changes those views together.
   */
  @NonNull
  public final Group unfavGroup;

  @NonNull
  public final TextView unfavProduct;

  @NonNull
  public final TextView valueNewPrice;

  private ItemMercariCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgPreview, @NonNull View bottomDivider,
      @NonNull CircleImageView buttonBg, @NonNull TextView finishFlag,
      @NonNull ConstraintLayout itemLayout, @NonNull View shadow, @NonNull TextView title,
      @NonNull Group unfavGroup, @NonNull TextView unfavProduct,
      @NonNull TextView valueNewPrice) {
    this.rootView = rootView;
    this.bgPreview = bgPreview;
    this.bottomDivider = bottomDivider;
    this.buttonBg = buttonBg;
    this.finishFlag = finishFlag;
    this.itemLayout = itemLayout;
    this.shadow = shadow;
    this.title = title;
    this.unfavGroup = unfavGroup;
    this.unfavProduct = unfavProduct;
    this.valueNewPrice = valueNewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true; the addView below then
    // attaches it once, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mercari_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariCollectionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so a break leaves the failed view's id; e.g. if shadow is
    // missing, bg_preview through finish_flag are found, itemLayout is cast, and the exception
    // names shadow.
    missingId: {
      id = R.id.bg_preview;
      ShapeableImageView bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.button_bg;
      CircleImageView buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      id = R.id.finish_flag;
      TextView finishFlag = ViewBindings.findChildViewById(rootView, id);
      if (finishFlag == null) {
        break missingId;
      }

      // This cast is not a lookup and cannot break; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfav_group;
      Group unfavGroup = ViewBindings.findChildViewById(rootView, id);
      if (unfavGroup == null) {
        break missingId;
      }

      id = R.id.unfav_product;
      TextView unfavProduct = ViewBindings.findChildViewById(rootView, id);
      if (unfavProduct == null) {
        break missingId;
      }

      id = R.id.value_new_price;
      TextView valueNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueNewPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the argument order must match the constructor
      // exactly, since several parameters share the types View and TextView and a swap would still
      // compile.
      return new ItemMercariCollectionsBinding((ConstraintLayout) rootView, bgPreview, bottomDivider,
          buttonBg, finishFlag, itemLayout, shadow, title, unfavGroup, unfavProduct, valueNewPrice);
    }
    // getResourceName gives the full name, such as com.prirezo:id/shadow, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
