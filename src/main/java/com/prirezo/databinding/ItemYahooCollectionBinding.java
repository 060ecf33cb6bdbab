/*
 * Wraps one inflated item_yahoo_collection layout and holds a typed reference to each of its
 * sixteen child views, plus the root. Both inflate overloads build the view tree and pass it to
 * bind. bind finds every required child by ID. If any child is absent, it throws an exception that
 * names the first missing ID; otherwise it passes all the views to the private constructor in a
 * single call. Instances come only from these static factories, and every field is final, so a
 * binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemYahooCollectionBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout. It is kept private and exposed through getRoot, typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgPreview;

  @NonNull
  public final CircleImageView buttonBg;

  @NonNull
  public final RelativeLayout coverFinish;

  @NonNull
  public final TextView finishFlag;

  /**
   * This field is not looked up by ID. bind fills it by casting the root itself, so it and getRoot
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout rootDirectPrice;

  @NonNull
  public final LinearLayout rootNewPrice;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeftTime;

  @NonNull
  public final TextView titlePriceTime;

  /**
   * A ConstraintLayout Group draws nothing itself. It sets the visibility of the views it
   * references, so changing its visibility changes several widgets at once.
   */
  @NonNull
  public final Group unfavGroup;

  @NonNull
  public final TextView unfavProduct;

  @NonNull
  public final TextView valueDirectPrice;

  @NonNull
  public final TextView valueLeftTime;

  @NonNull
  public final TextView valueNewPrice;

  @NonNull
  public final TextView valuePriceTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view exists. The first and sixth arguments receive the same root object.
   */
  private ItemYahooCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgPreview, @NonNull CircleImageView buttonBg,
      @NonNull RelativeLayout coverFinish, @NonNull TextView finishFlag,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout rootDirectPrice, @NonNull LinearLayout rootNewPrice,
      @NonNull View shadow, @NonNull TextView title, @NonNull TextView titleLeftTime,
      @NonNull TextView titlePriceTime, @NonNull Group unfavGroup, @NonNull TextView unfavProduct,
      @NonNull TextView valueDirectPrice, @NonNull TextView valueLeftTime,
      @NonNull TextView valueNewPrice, @NonNull TextView valuePriceTime) {
    this.rootView = rootView;
    this.bgPreview = bgPreview;
    this.buttonBg = buttonBg;
    this.coverFinish = coverFinish;
    this.finishFlag = finishFlag;
    this.rootLayout = rootLayout;
    this.rootDirectPrice = rootDirectPrice;
    this.rootNewPrice = rootNewPrice;
    this.shadow = shadow;
    this.title = title;
    this.titleLeftTime = titleLeftTime;
    this.titlePriceTime = titlePriceTime;
    this.unfavGroup = unfavGroup;
    this.unfavProduct = unfavProduct;
    this.valueDirectPrice = valueDirectPrice;
    this.valueLeftTime = valueLeftTime;
    this.valueNewPrice = valueNewPrice;
    this.valuePriceTime = valuePriceTime;
  }

  /**
   * Returns the root that bind received. When attachToParent is true, this is the child that was
   * just added, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add it to a view group itself.
   */
  @NonNull
  public static ItemYahooCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ItemYahooCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root instead of the parent. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.item_yahoo_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a child is missing, the root has already been added to parent at this
    // point.
    return bind(root);
  }

  /**
   * Accepts any existing view whose tree matches item_yahoo_collection. The root must be a
   * ConstraintLayout, or the cast to rootLayout throws ClassCastException.
   */
  @NonNull
  public static ItemYahooCollectionBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each successful lookup moves on to the next one. The first null breaks out of this block
    // past the return, leaving id set to the ID that failed. For example, if both shadow and title
    // are absent, only shadow is reported because it is checked first.
    missingId: {
      id = R.id.bg_preview;
      ShapeableImageView bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.button_bg;
      CircleImageView buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      id = R.id.cover_finish;
      RelativeLayout coverFinish = ViewBindings.findChildViewById(rootView, id);
      if (coverFinish == null) {
        break missingId;
      }

      id = R.id.finish_flag;
      TextView finishFlag = ViewBindings.findChildViewById(rootView, id);
      if (finishFlag == null) {
        break missingId;
      }

      // The root itself supplies rootLayout instead of an ID lookup. A root of another type throws
      // here, after the four earlier lookups have already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.root_direct_price;
      LinearLayout rootDirectPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootDirectPrice == null) {
        break missingId;
      }

      id = R.id.root_new_price;
      LinearLayout rootNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootNewPrice == null) {
        break missingId;
      }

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

      id = R.id.title_left_time;
      TextView titleLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftTime == null) {
        break missingId;
      }

      id = R.id.title_price_time;
      TextView titlePriceTime = ViewBindings.findChildViewById(rootView, id);
      if (titlePriceTime == null) {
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

      id = R.id.value_direct_price;
      TextView valueDirectPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueDirectPrice == null) {
        break missingId;
      }

      id = R.id.value_left_time;
      TextView valueLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (valueLeftTime == null) {
        break missingId;
      }

      id = R.id.value_new_price;
      TextView valueNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueNewPrice == null) {
        break missingId;
      }

      id = R.id.value_price_time;
      TextView valuePriceTime = ViewBindings.findChildViewById(rootView, id);
      if (valuePriceTime == null) {
        break missingId;
      }

      // rootLayout fills both the private root slot and the public rootLayout field.
      return new ItemYahooCollectionBinding(rootLayout, bgPreview, buttonBg,
          coverFinish, finishFlag, rootLayout, rootDirectPrice, rootNewPrice, shadow, title,
          titleLeftTime, titlePriceTime, unfavGroup, unfavProduct, valueDirectPrice, valueLeftTime,
          valueNewPrice, valuePriceTime);
    }
    // Converts the failed ID to its full resource name in package:type/entry form. A missing
    // shadow view, for example, yields a name ending in :id/shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
