/*
 * Gives typed, final access to the views of the view_pay_page_product_item_new layout, whose root
 * is a RelativeLayout holding an ImageView, a ShapeableImageView, a LinearLayout and four
 * TextViews. Unlike ViewPayPageProductItemBinding, it has no nyaaExp or weight TextView, and its
 * viewOrderDetailProductItemBottomRl field is a RelativeLayout. inflate builds the layout and
 * passes its root to bind. bind resolves seven ids in order and throws a NullPointerException
 * naming the first one missing, so a built binding has no null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ViewPayPageProductItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nyaaPlusExp;

  /**
   * Same object as the root: bind casts rootView into it instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout viewOrderDetailProductItemBottomRl;

  @NonNull
  public final TextView viewPayPageProductItemCnPriceTv;

  @NonNull
  public final ShapeableImageView viewPayPageProductItemDisplayIv;

  @NonNull
  public final TextView viewPayPageProductItemNameTv;

  @NonNull
  public final TextView viewPayPageProductItemPriceTv;

  @NonNull
  public final LinearLayout viewPayPageProductItemSourcesLl;

  @NonNull
  public final TextView viewPayPageProductItemTransportTv;

  /**
   * Only stores references; bind, its sole caller, has checked each one for null.
   */
  private ViewPayPageProductItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nyaaPlusExp, @NonNull RelativeLayout viewOrderDetailProductItemBottomRl,
      @NonNull TextView viewPayPageProductItemCnPriceTv,
      @NonNull ShapeableImageView viewPayPageProductItemDisplayIv,
      @NonNull TextView viewPayPageProductItemNameTv, @NonNull TextView viewPayPageProductItemPriceTv,
      @NonNull LinearLayout viewPayPageProductItemSourcesLl,
      @NonNull TextView viewPayPageProductItemTransportTv) {
    this.rootView = rootView;
    this.nyaaPlusExp = nyaaPlusExp;
    this.viewOrderDetailProductItemBottomRl = viewOrderDetailProductItemBottomRl;
    this.viewPayPageProductItemCnPriceTv = viewPayPageProductItemCnPriceTv;
    this.viewPayPageProductItemDisplayIv = viewPayPageProductItemDisplayIv;
    this.viewPayPageProductItemNameTv = viewPayPageProductItemNameTv;
    this.viewPayPageProductItemPriceTv = viewPayPageProductItemPriceTv;
    this.viewPayPageProductItemSourcesLl = viewPayPageProductItemSourcesLl;
    this.viewPayPageProductItemTransportTv = viewPayPageProductItemTransportTv;
  }

  /**
   * Returns the RelativeLayout root that a caller adds to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no parent LayoutParams are built and the view stays unattached until the
   * caller adds it.
   */
  @NonNull
  public static ViewPayPageProductItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to inflate only for its LayoutParams. The view is attached afterwards by
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewPayPageProductItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_page_product_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayPageProductItemNewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id holding the failed lookup. For example, if
    // view_pay_page_product_item_name_tv is absent, the lookups for nyaa_plus_exp, cn_price_tv and
    // display_iv succeed first, the later ones are skipped, and the message names name_tv.
    missingId: {
      id = R.id.nyaa_plus_exp;
      // The generic lookup casts on assignment, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      ImageView nyaaPlusExp = ViewBindings.findChildViewById(rootView, id);
      if (nyaaPlusExp == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps nyaa_plus_exp's value and no null check is needed. A
      // root that is not a RelativeLayout throws ClassCastException here once nyaa_plus_exp has
      // been found.
      RelativeLayout viewOrderDetailProductItemBottomRl = (RelativeLayout) rootView;

      id = R.id.view_pay_page_product_item_cn_price_tv;
      TextView viewPayPageProductItemCnPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemCnPriceTv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_display_iv;
      ShapeableImageView viewPayPageProductItemDisplayIv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemDisplayIv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_name_tv;
      TextView viewPayPageProductItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemNameTv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_price_tv;
      TextView viewPayPageProductItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemPriceTv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_sources_ll;
      LinearLayout viewPayPageProductItemSourcesLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemSourcesLl == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_transport_tv;
      TextView viewPayPageProductItemTransportTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemTransportTv == null) {
        break missingId;
      }

      return new ViewPayPageProductItemNewBinding((RelativeLayout) rootView, nyaaPlusExp,
          viewOrderDetailProductItemBottomRl, viewPayPageProductItemCnPriceTv,
          viewPayPageProductItemDisplayIv, viewPayPageProductItemNameTv, viewPayPageProductItemPriceTv,
          viewPayPageProductItemSourcesLl, viewPayPageProductItemTransportTv);
    }
    // getResourceName gives the id's full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
