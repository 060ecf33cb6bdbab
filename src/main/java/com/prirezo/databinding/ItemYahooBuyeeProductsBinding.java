/*
 * Gives typed access to thirteen required children of a ConstraintLayout product item: eight text
 * views, two LinearLayouts, a RelativeLayout, a ShapeableImageView and a plain View. Both inflate
 * overloads create the layout without letting the inflater attach it, optionally add it to the
 * parent, and then hand the root to bind. bind looks the children up by ID one at a time and
 * constructs the binding only when every one is found. The first absent ID ends the search and is
 * reported in a NullPointerException. Since the fields are final and were null-checked in bind,
 * holders of a binding can use them without further checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemYahooBuyeeProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView. A plain ImageView under bg_preview would fail with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final ShapeableImageView bgPreview;

  @NonNull
  public final View bottomDivider;

  /**
   * Held as a RelativeLayout, so the layout must declare that class or a subclass under
   * cover_finish.
   */
  @NonNull
  public final RelativeLayout coverFinish;

  @NonNull
  public final TextView finishFlag;

  @NonNull
  public final LinearLayout rootDirectPrice;

  @NonNull
  public final LinearLayout rootNewPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeftTime;

  @NonNull
  public final TextView titlePriceTime;

  @NonNull
  public final TextView valueDirectPrice;

  @NonNull
  public final TextView valueLeftTime;

  @NonNull
  public final TextView valueNewPrice;

  @NonNull
  public final TextView valuePriceTime;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ItemYahooBuyeeProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgPreview, @NonNull View bottomDivider,
      @NonNull RelativeLayout coverFinish, @NonNull TextView finishFlag,
      @NonNull LinearLayout rootDirectPrice, @NonNull LinearLayout rootNewPrice,
      @NonNull TextView title, @NonNull TextView titleLeftTime, @NonNull TextView titlePriceTime,
      @NonNull TextView valueDirectPrice, @NonNull TextView valueLeftTime,
      @NonNull TextView valueNewPrice, @NonNull TextView valuePriceTime) {
    this.rootView = rootView;
    this.bgPreview = bgPreview;
    this.bottomDivider = bottomDivider;
    this.coverFinish = coverFinish;
    this.finishFlag = finishFlag;
    this.rootDirectPrice = rootDirectPrice;
    this.rootNewPrice = rootNewPrice;
    this.title = title;
    this.titleLeftTime = titleLeftTime;
    this.titlePriceTime = titlePriceTime;
    this.valueDirectPrice = valueDirectPrice;
    this.valueLeftTime = valueLeftTime;
    this.valueNewPrice = valueNewPrice;
    this.valuePriceTime = valuePriceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooBuyeeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no parent; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooBuyeeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated ConstraintLayout. With true the inflater would
    // return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.item_yahoo_buyee_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooBuyeeProductsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Thirteen lookups follow in this order. A layout lacking both finish_flag and
      // value_new_price fails at finish_flag, the fourth lookup, without checking the rest.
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

      // R.id.title also appears in other bindings, but the lookup only searches under this
      // rootView, so views from other inflated items are never picked up.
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

      // Argument order must mirror the constructor. Eight TextView parameters sit among them, so a
      // swap would compile yet wire fields to the wrong views.
      return new ItemYahooBuyeeProductsBinding((ConstraintLayout) rootView, bgPreview, bottomDivider,
          coverFinish, finishFlag, rootDirectPrice, rootNewPrice, title, titleLeftTime,
          titlePriceTime, valueDirectPrice, valueLeftTime, valueNewPrice, valuePriceTime);
    }
    // The message is built only on the failure path, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
