/*
 * Binds the merchant screen layout to typed references: a LinearLayout root plus fourteen
 * children, among them a Toolbar, a CheckBox, a RecyclerView and a SmartRefreshLayout. Instances
 * come only from bind, called directly or through either inflate overload, which inflates the
 * layout and hands on its root. bind searches beneath the root for each ID in a fixed order and
 * passes all fourteen views to the private constructor. The first ID that is not found ends the
 * search with a NullPointerException naming it. All references are final, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMercariMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsCounts;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView dislikeSeller;

  @NonNull
  public final TextView likeSeller;

  @NonNull
  public final CheckBox mercariMerchantTranslateCb;

  @NonNull
  public final ShapeableImageView merchantAvatar;

  @NonNull
  public final ConstraintLayout merchantHeader;

  @NonNull
  public final TextView merchantIntroduction;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final RecyclerView merchantProductList;

  @NonNull
  public final TextView productsCounts;

  @NonNull
  public final TextView productsTitle;

  /**
   * Bound from R.id.refresh, the same ID the consult order list binding uses; each lookup searches
   * only beneath its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, and bind calls it only after all fourteen lookups succeed. Many of these arguments
   * share the type TextView, so the compiler cannot catch two of them passed in swapped order.
   */
  private ActivityMercariMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentsCounts, @NonNull TextView commentsTitle,
      @NonNull Toolbar commonToolbar, @NonNull TextView dislikeSeller, @NonNull TextView likeSeller,
      @NonNull CheckBox mercariMerchantTranslateCb, @NonNull ShapeableImageView merchantAvatar,
      @NonNull ConstraintLayout merchantHeader, @NonNull TextView merchantIntroduction,
      @NonNull TextView merchantName, @NonNull RecyclerView merchantProductList,
      @NonNull TextView productsCounts, @NonNull TextView productsTitle,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commentsCounts = commentsCounts;
    this.commentsTitle = commentsTitle;
    this.commonToolbar = commonToolbar;
    this.dislikeSeller = dislikeSeller;
    this.likeSeller = likeSeller;
    this.mercariMerchantTranslateCb = mercariMerchantTranslateCb;
    this.merchantAvatar = merchantAvatar;
    this.merchantHeader = merchantHeader;
    this.merchantIntroduction = merchantIntroduction;
    this.merchantName = merchantName;
    this.merchantProductList = merchantProductList;
    this.productsCounts = productsCounts;
    this.productsTitle = productsTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMercariMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: layout parameters on the XML root are ignored, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercariMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the returned view is the layout's own root; attachment,
    // if requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mercari_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityMercariMerchantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // A break leaves the block with id set to the failing lookup and skips the return; the code
    // after the block uses that id for the message.
    missingId: {
      id = R.id.comments_counts;
      TextView commentsCounts = ViewBindings.findChildViewById(rootView, id);
      if (commentsCounts == null) {
        break missingId;
      }

      id = R.id.comments_title;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // A view found under this ID that is not an androidx Toolbar fails the implicit cast at this
      // assignment with ClassCastException, not with the missing-view message.
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.dislike_seller;
      TextView dislikeSeller = ViewBindings.findChildViewById(rootView, id);
      if (dislikeSeller == null) {
        break missingId;
      }

      id = R.id.like_seller;
      TextView likeSeller = ViewBindings.findChildViewById(rootView, id);
      if (likeSeller == null) {
        break missingId;
      }

      id = R.id.mercari_merchant_translate_cb;
      CheckBox mercariMerchantTranslateCb = ViewBindings.findChildViewById(rootView, id);
      if (mercariMerchantTranslateCb == null) {
        break missingId;
      }

      id = R.id.merchant_avatar;
      ShapeableImageView merchantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (merchantAvatar == null) {
        break missingId;
      }

      id = R.id.merchant_header;
      ConstraintLayout merchantHeader = ViewBindings.findChildViewById(rootView, id);
      if (merchantHeader == null) {
        break missingId;
      }

      id = R.id.merchant_introduction;
      TextView merchantIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (merchantIntroduction == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_product_list;
      RecyclerView merchantProductList = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductList == null) {
        break missingId;
      }

      id = R.id.products_counts;
      TextView productsCounts = ViewBindings.findChildViewById(rootView, id);
      if (productsCounts == null) {
        break missingId;
      }

      id = R.id.products_title;
      TextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      // This is the last lookup, and the constructor is reached only when it also succeeds.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityMercariMerchantBinding((LinearLayout) rootView, commentsCounts,
          commentsTitle, commonToolbar, dislikeSeller, likeSeller, mercariMerchantTranslateCb,
          merchantAvatar, merchantHeader, merchantIntroduction, merchantName, merchantProductList,
          productsCounts, productsTitle, refreshLayout);
    }
    // The resource name, for example "com.prirezo:id/merchant_name", goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the named ID is always one that findChildViewById did not
    // find under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
