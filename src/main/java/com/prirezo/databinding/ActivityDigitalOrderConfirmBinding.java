/*
 * Binds the digital order confirmation layout. Its LinearLayout root holds a scam tip text, a
 * product item container with image, name, spec, price, rate and sources views, a CartCountView,
 * and a pay bar with a total and a pay button. inflate creates the view tree and passes its root
 * to bind, which resolves the twelve child ids in a fixed order. bind packs them with the root
 * into an immutable holder; getRoot supplies the tree to the host and the public fields expose
 * each child.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CartCountView;

public final class ActivityDigitalOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avoidScamTip;

  /**
   * Found under digital_confirm_product_item_all_cl. The product views below are each resolved
   * from rootView, not from inside this container.
   */
  @NonNull
  public final ConstraintLayout confirmProductItem;

  /**
   * Found under the digital_confirm_product_item_cart_count id.
   */
  @NonNull
  public final CartCountView cartCount;

  @NonNull
  public final TextView currentRate;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Found under the digital_confirm_product_item_sources_ll id.
   */
  @NonNull
  public final LinearLayout sourcesLayout;

  @NonNull
  public final TextView productSpec;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView totalPrice;

  /**
   * Found under fragment_cart_pay_rl, the one id in this layout without the digital prefix.
   */
  @NonNull
  public final RelativeLayout payBar;

  private ActivityDigitalOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avoidScamTip, @NonNull ConstraintLayout confirmProductItem,
      @NonNull CartCountView cartCount, @NonNull TextView currentRate,
      @NonNull ShapeableImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull LinearLayout sourcesLayout,
      @NonNull TextView productSpec, @NonNull Button payButton, @NonNull TextView totalPrice,
      @NonNull RelativeLayout payBar) {
    this.rootView = rootView;
    this.avoidScamTip = avoidScamTip;
    this.confirmProductItem = confirmProductItem;
    this.cartCount = cartCount;
    this.currentRate = currentRate;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.sourcesLayout = sourcesLayout;
    this.productSpec = productSpec;
    this.payButton = payButton;
    this.totalPrice = totalPrice;
    this.payBar = payBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than parent, while parent still supplies
    // layout parameters. addView attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_digital_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalOrderConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The twelve ids are checked in this order, and the block ends at the first absent one. If
    // digital_pay_btn is missing, the error names it even when the total price and pay bar views
    // exist, and those two are never looked up.
    missingId: {
      id = R.id.avoid_scam_tip_tv;
      TextView avoidScamTip = ViewBindings.findChildViewById(rootView, id);
      if (avoidScamTip == null) {
        break missingId;
      }

      id = R.id.digital_confirm_product_item_all_cl;
      ConstraintLayout confirmProductItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmProductItem == null) {
        break missingId;
      }

      id = R.id.digital_confirm_product_item_cart_count;
      CartCountView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.digital_confirm_product_item_current_rate_tv;
      TextView currentRate = ViewBindings.findChildViewById(rootView, id);
      if (currentRate == null) {
        break missingId;
      }

      id = R.id.digital_confirm_product_item_iv;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.digital_confirm_product_item_name_tv;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.digital_confirm_product_item_price_tv;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.digital_confirm_product_item_sources_ll;
      LinearLayout sourcesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourcesLayout == null) {
        break missingId;
      }

      id = R.id.digital_confirm_product_item_spec_tv;
      TextView productSpec = ViewBindings.findChildViewById(rootView, id);
      if (productSpec == null) {
        break missingId;
      }

      id = R.id.digital_pay_btn;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.digital_total_price_tv;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.fragment_cart_pay_rl;
      RelativeLayout payBar = ViewBindings.findChildViewById(rootView, id);
      if (payBar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after all
      // twelve lookups have succeeded.
      return new ActivityDigitalOrderConfirmBinding((LinearLayout) rootView, avoidScamTip,
          confirmProductItem, cartCount, currentRate, productImage, productName, productPrice,
          sourcesLayout, productSpec, payButton, totalPrice, payBar);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
