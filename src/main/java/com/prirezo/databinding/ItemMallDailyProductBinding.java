/*
 * Binds the item_mall_daily_product layout, whose LinearLayout root holds a ShapeableImageView, an
 * ImageView, a nested LinearLayout and four TextViews. Inflation always ends in bind, which
 * resolves the seven ids in field order. The first that cannot be found aborts the search with a
 * NullPointerException naming it. When all are found, the constructor stores them in final fields,
 * so the holder's references are fixed for its lifetime.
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

public final class ItemMallDailyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final ImageView itemMallProductInfoBonus;

  /**
   * A nested container; only the container itself is bound, and its own children are reached
   * through it.
   */
  @NonNull
  public final LinearLayout labelsRoot;

  @NonNull
  public final TextView overseaSale;

  @NonNull
  public final TextView preSale;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Private so callers must go through bind, which guarantees that no argument is null.
   */
  private ItemMallDailyProductBinding(@NonNull LinearLayout root,
      @NonNull ShapeableImageView banner, @NonNull ImageView itemMallProductInfoBonus,
      @NonNull LinearLayout labelsRoot, @NonNull TextView overseaSale, @NonNull TextView preSale,
      @NonNull TextView price, @NonNull TextView title) {
    this.root = root;
    this.banner = banner;
    this.itemMallProductInfoBonus = itemMallProductInfoBonus;
    this.labelsRoot = labelsRoot;
    this.overseaSale = overseaSale;
    this.preSale = preSale;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallDailyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDailyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent supplies layout params, and the
    // addView below attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mall_daily_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDailyProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching. If oversea_sale is absent, for example, id equals
    // R.id.oversea_sale at the break, that name is reported, and pre_sale, price and title are
    // skipped.
    missingId: {
      id = R.id.banner;
      // The found view is cast to the variable's type, so a view with this id of another class
      // raises ClassCastException rather than returning null.
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.item_mall_product_info_bonus;
      ImageView itemMallProductInfoBonus = ViewBindings.findChildViewById(rootView, id);
      if (itemMallProductInfoBonus == null) {
        break missingId;
      }

      id = R.id.labels_root;
      LinearLayout labelsRoot = ViewBindings.findChildViewById(rootView, id);
      if (labelsRoot == null) {
        break missingId;
      }

      id = R.id.oversea_sale;
      TextView overseaSale = ViewBindings.findChildViewById(rootView, id);
      if (overseaSale == null) {
        break missingId;
      }

      id = R.id.pre_sale;
      TextView preSale = ViewBindings.findChildViewById(rootView, id);
      if (preSale == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reachable when all seven views were found. The root must be a LinearLayout or the
      // cast throws.
      return new ItemMallDailyProductBinding((LinearLayout) rootView, banner,
          itemMallProductInfoBonus, labelsRoot, overseaSale, preSale, price, title);
    }
    // Exactly one name is reported, the one in id at the break, even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
