/*
 * Binds the item_mall_blank layout: a LinearLayout root holding a ShapeableImageView, an
 * ImageView, a nested LinearLayout and five TextViews. Either inflate overload builds the tree and
 * calls bind. bind looks up the eight children in the same order as the fields and stops at the
 * first absent one, throwing NullPointerException with that id's resource name. Otherwise it
 * passes all eight to the private constructor, so a returned instance exposes only non-null final
 * references.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemMallBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeableImageView contentBanner;

  @NonNull
  public final ImageView itemMallProductInfoBonus;

  @NonNull
  public final TextView mallSpecialviewSaleTypeTv;

  /**
   * A nested container inside the root. Only the container is bound here; views inside it are
   * reached through this reference.
   */
  @NonNull
  public final LinearLayout mallSpecialviewSourceLv;

  @NonNull
  public final TextView mallSpecialviewStoreTypeTv;

  @NonNull
  public final TextView prePriceItemTv;

  @NonNull
  public final TextView priceItem;

  @NonNull
  public final TextView titleItem;

  /**
   * Private, so bind is the sole way to create an instance, and it runs only after all eight
   * lookups succeed.
   */
  private ItemMallBlankBinding(@NonNull LinearLayout root,
      @NonNull ShapeableImageView contentBanner, @NonNull ImageView itemMallProductInfoBonus,
      @NonNull TextView mallSpecialviewSaleTypeTv, @NonNull LinearLayout mallSpecialviewSourceLv,
      @NonNull TextView mallSpecialviewStoreTypeTv, @NonNull TextView prePriceItemTv,
      @NonNull TextView priceItem, @NonNull TextView titleItem) {
    this.root = root;
    this.contentBanner = contentBanner;
    this.itemMallProductInfoBonus = itemMallProductInfoBonus;
    this.mallSpecialviewSaleTypeTv = mallSpecialviewSaleTypeTv;
    this.mallSpecialviewSourceLv = mallSpecialviewSourceLv;
    this.mallSpecialviewStoreTypeTv = mallSpecialviewStoreTypeTv;
    this.prePriceItemTv = prePriceItemTv;
    this.priceItem = priceItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the parent only shapes layout params. The explicit addView below attaches
    // the view and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_mall_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBlankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If price_item is missing, for example, id still equals
    // R.id.price_item at the break, so that name is reported and title_item is not searched.
    missingId: {
      id = R.id.content_banner;
      // The lookup casts to the declared type, so a view with this id of another class throws
      // ClassCastException instead of yielding null.
      ShapeableImageView contentBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentBanner == null) {
        break missingId;
      }

      id = R.id.item_mall_product_info_bonus;
      ImageView itemMallProductInfoBonus = ViewBindings.findChildViewById(rootView, id);
      if (itemMallProductInfoBonus == null) {
        break missingId;
      }

      id = R.id.mall_specialview_sale_type_tv;
      TextView mallSpecialviewSaleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mallSpecialviewSaleTypeTv == null) {
        break missingId;
      }

      id = R.id.mall_specialview_source_lv;
      // If the layout repeats this id, the first match found while walking the root's children is
      // the one bound.
      LinearLayout mallSpecialviewSourceLv = ViewBindings.findChildViewById(rootView, id);
      if (mallSpecialviewSourceLv == null) {
        break missingId;
      }

      id = R.id.mall_specialview_store_type_tv;
      TextView mallSpecialviewStoreTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mallSpecialviewStoreTypeTv == null) {
        break missingId;
      }

      id = R.id.pre_price_item_tv;
      TextView prePriceItemTv = ViewBindings.findChildViewById(rootView, id);
      if (prePriceItemTv == null) {
        break missingId;
      }

      id = R.id.price_item;
      TextView priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ItemMallBlankBinding((LinearLayout) rootView, contentBanner,
          itemMallProductInfoBonus, mallSpecialviewSaleTypeTv, mallSpecialviewSourceLv,
          mallSpecialviewStoreTypeTv, prePriceItemTv, priceItem, titleItem);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no name in the
    // current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
