/*
 * Inflates the promotion group product row and keeps typed references to its root LinearLayout and
 * four child views: a shaped banner image, an icon and two text views. The inflate overloads
 * create the view tree and pass its root to bind. bind can also be called directly on an already
 * inflated view, such as a recycled list row. bind finds each child by ID and throws on the first
 * one it cannot find, so a binding object exists only when all four views are present.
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

public final class ItemPromotionGroupProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final ImageView bonusTypeIv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemPromotionGroupProductBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView banner, @NonNull ImageView bonusTypeIv, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.bonusTypeIv = bonusTypeIv;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionGroupProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionGroupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent can still
    // supply layout parameters; attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_promotion_group_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionGroupProductBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id is set before each
    // search so that, after a break, it holds the ID that was not found.
    missingId: {
      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bonus_type_iv;
      ImageView bonusTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (bonusTypeIv == null) {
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

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPromotionGroupProductBinding((LinearLayout) rootView, banner, bonusTypeIv,
          price, title);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
