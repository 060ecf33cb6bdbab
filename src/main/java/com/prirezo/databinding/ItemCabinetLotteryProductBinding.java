/*
 * Gives typed access to the item_cabinet_lottery_product layout, whose root is a FrameLayout. Both
 * inflate overloads end in bind. bind looks up seven child views by ID and passes them, with the
 * root, to the private constructor. All fields are final and set once, so the binding stays tied
 * to the one view tree it was built from. If any child is absent, bind throws rather than return a
 * partly filled binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemCabinetLotteryProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final ImageView levelBg;

  @NonNull
  public final TextView levelTip;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final LinearLayout productRoot;

  @NonNull
  public final AppCompatTextView productTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemCabinetLotteryProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView lastImage, @NonNull ImageView levelBg,
      @NonNull TextView levelTip, @NonNull ShapeableImageView productImage,
      @NonNull LinearLayout productRoot, @NonNull AppCompatTextView productTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lastImage = lastImage;
    this.levelBg = levelBg;
    this.levelTip = levelTip;
    this.productImage = productImage;
    this.productRoot = productRoot;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinetLotteryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinetLotteryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching; attaching is done on the next lines, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_cabinet_lottery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinetLotteryProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // not found, in the order listed here.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.last_image;
      ImageView lastImage = ViewBindings.findChildViewById(rootView, id);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.level_bg;
      ImageView levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.level_tip;
      TextView levelTip = ViewBindings.findChildViewById(rootView, id);
      if (levelTip == null) {
        break missingId;
      }

      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_root;
      LinearLayout productRoot = ViewBindings.findChildViewById(rootView, id);
      if (productRoot == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a view of another type fails here with
      // a ClassCastException.
      return new ItemCabinetLotteryProductBinding((FrameLayout) rootView, emptyView, lastImage,
          levelBg, levelTip, productImage, productRoot, productTitle);
    }
    // Reached only through a break; getResourceName turns the ID into a name such as
    // com.prirezo:id/empty_view, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
