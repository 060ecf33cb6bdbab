/*
 * Binds the fragment_cart_product_item_new layout, a CardView root, to typed references for
 * thirteen required descendants. These are a ConstraintLayout container, a checkbox and a plain
 * View named after it, an image, text views, a count view, two linear containers and a guideline.
 * inflate creates the tree and passes it to bind, which looks up each descendant in the order the
 * fields are declared. It builds the holder only when all thirteen resolve; the first lookup that
 * returns null stops binding with a NullPointerException naming that id, so callers never receive
 * a partly bound instance.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CartCountViewNew;

public final class FragmentCartProductItemNewBinding implements ViewBinding {
  /**
   * The CardView root; cartProductView is a descendant found by id, not this view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cartProductView;

  @NonNull
  public final TextView fragmentCartProductItemAddTv;

  @NonNull
  public final CartCountViewNew fragmentCartProductItemCartCount;

  @NonNull
  public final CheckBox fragmentCartProductItemCb;

  /**
   * Typed as a plain View, so callers must cast before using any subclass method.
   */
  @NonNull
  public final View fragmentCartProductItemCbLabel;

  @NonNull
  public final TextView fragmentCartProductItemDeleteTv;

  @NonNull
  public final ShapeableImageView fragmentCartProductItemIv;

  @NonNull
  public final TextView fragmentCartProductItemNameTv;

  @NonNull
  public final TextView fragmentCartProductItemPriceCnTv;

  @NonNull
  public final TextView fragmentCartProductItemPriceTv;

  @NonNull
  public final LinearLayout fragmentCartProductItemSourcesLl;

  @NonNull
  public final LinearLayout fragmentCartProductThirdPartyLl;

  /**
   * The guideline is bound like any other child, and the lookup requires it to be present in the
   * inflated tree.
   */
  @NonNull
  public final Guideline productItemIdGuideLine;

  /**
   * Private, so every instance comes from bind after all fields were checked non-null.
   */
  private FragmentCartProductItemNewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cartProductView, @NonNull TextView fragmentCartProductItemAddTv,
      @NonNull CartCountViewNew fragmentCartProductItemCartCount,
      @NonNull CheckBox fragmentCartProductItemCb, @NonNull View fragmentCartProductItemCbLabel,
      @NonNull TextView fragmentCartProductItemDeleteTv,
      @NonNull ShapeableImageView fragmentCartProductItemIv,
      @NonNull TextView fragmentCartProductItemNameTv,
      @NonNull TextView fragmentCartProductItemPriceCnTv,
      @NonNull TextView fragmentCartProductItemPriceTv,
      @NonNull LinearLayout fragmentCartProductItemSourcesLl,
      @NonNull LinearLayout fragmentCartProductThirdPartyLl,
      @NonNull Guideline productItemIdGuideLine) {
    this.rootView = rootView;
    this.cartProductView = cartProductView;
    this.fragmentCartProductItemAddTv = fragmentCartProductItemAddTv;
    this.fragmentCartProductItemCartCount = fragmentCartProductItemCartCount;
    this.fragmentCartProductItemCb = fragmentCartProductItemCb;
    this.fragmentCartProductItemCbLabel = fragmentCartProductItemCbLabel;
    this.fragmentCartProductItemDeleteTv = fragmentCartProductItemDeleteTv;
    this.fragmentCartProductItemIv = fragmentCartProductItemIv;
    this.fragmentCartProductItemNameTv = fragmentCartProductItemNameTv;
    this.fragmentCartProductItemPriceCnTv = fragmentCartProductItemPriceCnTv;
    this.fragmentCartProductItemPriceTv = fragmentCartProductItemPriceTv;
    this.fragmentCartProductItemSourcesLl = fragmentCartProductItemSourcesLl;
    this.fragmentCartProductThirdPartyLl = fragmentCartProductThirdPartyLl;
    this.productItemIdGuideLine = productItemIdGuideLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartProductItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartProductItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for the root's layout params. The inflater never
    // attaches, so attaching happens once, through addView, when requested.
    View root = inflater.inflate(R.layout.fragment_cart_product_item_new, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartProductItemNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and reaches
    // getResourceName.
    int id;
    // Each step first stores the id and then looks it up, and this order matters because the throw
    // reports whatever id was stored last. For example, if the delete text view is missing, id
    // holds fragment_cart_product_item_delete_tv when the block is left. The later checks for the
    // image, name, prices, containers and guideline are then skipped.
    missingId: {
      id = R.id.cart_product_view;
      ConstraintLayout cartProductView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductView == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_add_tv;
      TextView fragmentCartProductItemAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemAddTv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_cart_count;
      // The lookup result is cast to the declared variable type, so a view with this id but a
      // different class fails with ClassCastException rather than yielding null.
      CartCountViewNew fragmentCartProductItemCartCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemCartCount == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_cb;
      CheckBox fragmentCartProductItemCb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemCb == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_cb_label;
      View fragmentCartProductItemCbLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemCbLabel == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_delete_tv;
      TextView fragmentCartProductItemDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemDeleteTv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_iv;
      ShapeableImageView fragmentCartProductItemIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemIv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_name_tv;
      TextView fragmentCartProductItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_price_cn_tv;
      TextView fragmentCartProductItemPriceCnTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemPriceCnTv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_price_tv;
      TextView fragmentCartProductItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemPriceTv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_sources_ll;
      LinearLayout fragmentCartProductItemSourcesLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemSourcesLl == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_third_party_ll;
      LinearLayout fragmentCartProductThirdPartyLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductThirdPartyLl == null) {
        break missingId;
      }

      id = R.id.product_item_id_guide_line;
      Guideline productItemIdGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (productItemIdGuideLine == null) {
        break missingId;
      }

      // The CardView cast happens last, after all thirteen lookups succeed, so a wrong root type
      // surfaces only when every child is present.
      return new FragmentCartProductItemNewBinding((CardView) rootView, cartProductView,
          fragmentCartProductItemAddTv, fragmentCartProductItemCartCount, fragmentCartProductItemCb,
          fragmentCartProductItemCbLabel, fragmentCartProductItemDeleteTv, fragmentCartProductItemIv,
          fragmentCartProductItemNameTv, fragmentCartProductItemPriceCnTv,
          fragmentCartProductItemPriceTv, fragmentCartProductItemSourcesLl,
          fragmentCartProductThirdPartyLl, productItemIdGuideLine);
    }
    // Reached only by a break; the message joins a fixed prefix with the resource name of the id
    // stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
