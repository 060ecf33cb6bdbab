/*
 * Binds the leaderboard item layout to typed references for its banner image and its price and
 * title texts under a root LinearLayout. inflate inflates the layout without attaching and hands
 * the result to bind; bind checks content_banner, price_item and title_item in that order and
 * builds the binding only if all three exist, otherwise it throws naming the first id missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemMasaLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView contentBanner;

  @NonNull
  public final TextView priceItem;

  @NonNull
  public final TextView titleItem;

  /**
   * Private: only bind calls it, after all three lookups succeed, so the fields are never null.
   */
  private ItemMasaLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView contentBanner, @NonNull TextView priceItem,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.contentBanner = contentBanner;
    this.priceItem = priceItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasaLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasaLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters without attaching; attaching is
    // done once by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_masa_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasaLeaderboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.content_banner;
      ShapeableImageView contentBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentBanner == null) {
        break missingId;
      }

      id = R.id.price_item;
      TextView priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      // Last lookup; if only title_item is absent, the first two views are found and then
      // discarded while the exception names title_item.
      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      return new ItemMasaLeaderboardBinding((LinearLayout) rootView, contentBanner, priceItem,
          titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
