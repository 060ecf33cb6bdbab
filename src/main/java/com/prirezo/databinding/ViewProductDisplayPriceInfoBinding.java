/*
 * Gives typed, final access to the views of the view_product_display_price_info layout: a
 * RelativeLayout root holding an ImageView, a plain View and three TextViews. inflate builds the
 * layout and passes its root to bind. bind resolves five ids in order and hands the views to the
 * private constructor, throwing a NullPointerException that names the first id not found. A built
 * binding therefore holds no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewProductDisplayPriceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewProductDisplayPriceInfoCloseIv;

  /**
   * Typed as plain View, so any view class with this id is accepted and its lookup can fail only
   * by being absent.
   */
  @NonNull
  public final View viewProductDisplayPriceInfoDivider;

  @NonNull
  public final TextView viewProductDisplayPriceInfoHandFeeTv;

  @NonNull
  public final TextView viewProductDisplayPriceInfoPriceTv;

  @NonNull
  public final TextView viewProductDisplayPriceInfoTotalpriceTv;

  /**
   * Only stores references; bind is the sole caller and has checked each one.
   */
  private ViewProductDisplayPriceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewProductDisplayPriceInfoCloseIv,
      @NonNull View viewProductDisplayPriceInfoDivider,
      @NonNull TextView viewProductDisplayPriceInfoHandFeeTv,
      @NonNull TextView viewProductDisplayPriceInfoPriceTv,
      @NonNull TextView viewProductDisplayPriceInfoTotalpriceTv) {
    this.rootView = rootView;
    this.viewProductDisplayPriceInfoCloseIv = viewProductDisplayPriceInfoCloseIv;
    this.viewProductDisplayPriceInfoDivider = viewProductDisplayPriceInfoDivider;
    this.viewProductDisplayPriceInfoHandFeeTv = viewProductDisplayPriceInfoHandFeeTv;
    this.viewProductDisplayPriceInfoPriceTv = viewProductDisplayPriceInfoPriceTv;
    this.viewProductDisplayPriceInfoTotalpriceTv = viewProductDisplayPriceInfoTotalpriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDisplayPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for LayoutParams of its type; attachToParent true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewProductDisplayPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_display_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; ids are resolved under rootView, and the first one
   * not found stops the walk.
   */
  @NonNull
  public static ViewProductDisplayPriceInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id holding the failed lookup. For example, if
    // view_product_display_price_info_price_tv is absent, the close, divider and handFee lookups
    // succeed first, totalprice is skipped, and the message names price_tv.
    missingId: {
      id = R.id.view_product_display_price_info_close_iv;
      ImageView viewProductDisplayPriceInfoCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayPriceInfoCloseIv == null) {
        break missingId;
      }

      id = R.id.view_product_display_price_info_divider;
      View viewProductDisplayPriceInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayPriceInfoDivider == null) {
        break missingId;
      }

      // The id keeps its capital F as the R field name, since Java names are case-sensitive and
      // must match the resource exactly.
      id = R.id.view_product_display_price_info_handFee_tv;
      TextView viewProductDisplayPriceInfoHandFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayPriceInfoHandFeeTv == null) {
        break missingId;
      }

      id = R.id.view_product_display_price_info_price_tv;
      TextView viewProductDisplayPriceInfoPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayPriceInfoPriceTv == null) {
        break missingId;
      }

      id = R.id.view_product_display_price_info_totalprice_tv;
      TextView viewProductDisplayPriceInfoTotalpriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayPriceInfoTotalpriceTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed; a root of another class
      // throws ClassCastException here.
      return new ViewProductDisplayPriceInfoBinding((RelativeLayout) rootView,
          viewProductDisplayPriceInfoCloseIv, viewProductDisplayPriceInfoDivider,
          viewProductDisplayPriceInfoHandFeeTv, viewProductDisplayPriceInfoPriceTv,
          viewProductDisplayPriceInfoTotalpriceTv);
    }
    // getResourceName turns the failed int id into its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
