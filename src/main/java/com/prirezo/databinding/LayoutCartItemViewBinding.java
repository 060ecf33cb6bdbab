/*
 * Binds layout_cart_item_view, a RelativeLayout root with a count TextView, an info ImageView and
 * an info TextView, to final fields. inflate builds the tree and calls bind. bind looks up the
 * three children by ID in order and returns a binding only if all exist; otherwise it throws,
 * naming the first missing one. getRoot returns the root typed as RelativeLayout.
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

public final class LayoutCartItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoText;

  private LayoutCartItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countText, @NonNull ImageView infoImage, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.countText = countText;
    this.infoImage = infoImage;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that parent, while the
    // attachment itself happens below.
    View root = inflater.inflate(R.layout.layout_cart_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names are shorter than the IDs: countText maps to cart_item_view_count_tv, infoImage
      // to cart_item_view_info_iv and infoText to cart_item_view_info_tv.
      id = R.id.cart_item_view_count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.cart_item_view_info_iv;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.cart_item_view_info_tv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutCartItemViewBinding((RelativeLayout) rootView, countText, infoImage,
          infoText);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
