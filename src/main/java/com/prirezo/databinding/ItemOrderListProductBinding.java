/*
 * Holds typed references to the views of the item_order_list_product layout, whose root is a
 * RelativeLayout. inflate loads the layout, adds it to a parent only on request, and hands the
 * root to bind; callers can also use bind on a root inflated elsewhere. bind resolves fourteen
 * children by id in a fixed order, stops at the first one absent and throws naming it, and
 * otherwise builds the binding. The root is stored twice, as rootView and as container.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.NoTouchRecyclerView;

public final class ItemOrderListProductBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Declared as plain View, so any view class can carry the divide_line_for_present id without a
   * cast failure.
   */
  @NonNull
  public final View divideLineForPresent;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelPresent;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView leftPay;

  /**
   * The view with this id must be a NoTouchRecyclerView or a subclass, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NoTouchRecyclerView orderPresentListRootRv;

  @NonNull
  public final TextView prePrice;

  @NonNull
  public final ShapeableImageView previewBanner;

  @NonNull
  public final TextView refundStatus;

  /**
   * Not looked up by id. bind assigns the root itself here, so changes to container act on the
   * whole item.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout rootLabel;

  @NonNull
  public final RelativeLayout rootPrice;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after all fourteen lookups have succeeded.
   */
  private ItemOrderListProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull View divideLineForPresent, @NonNull TextView labelFirst,
      @NonNull TextView labelPresent, @NonNull TextView labelSecond, @NonNull TextView leftPay,
      @NonNull NoTouchRecyclerView orderPresentListRootRv, @NonNull TextView prePrice,
      @NonNull ShapeableImageView previewBanner, @NonNull TextView refundStatus,
      @NonNull RelativeLayout container, @NonNull LinearLayout rootLabel,
      @NonNull RelativeLayout rootPrice, @NonNull TextView spec, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.divideLineForPresent = divideLineForPresent;
    this.labelFirst = labelFirst;
    this.labelPresent = labelPresent;
    this.labelSecond = labelSecond;
    this.leftPay = leftPay;
    this.orderPresentListRootRv = orderPresentListRootRv;
    this.prePrice = prePrice;
    this.previewBanner = previewBanner;
    this.refundStatus = refundStatus;
    this.container = container;
    this.rootLabel = rootLabel;
    this.rootPrice = rootPrice;
    this.spec = spec;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned, with parent used only for layout params.
    // addView below attaches it and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_order_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the lookup that failed. For example, a missing pre_price stops the
    // search before preview_banner, and the message names pre_price.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.divide_line_for_present;
      View divideLineForPresent = ViewBindings.findChildViewById(rootView, id);
      if (divideLineForPresent == null) {
        break missingId;
      }

      id = R.id.label_first;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.label_present;
      TextView labelPresent = ViewBindings.findChildViewById(rootView, id);
      if (labelPresent == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.left_pay;
      TextView leftPay = ViewBindings.findChildViewById(rootView, id);
      if (leftPay == null) {
        break missingId;
      }

      id = R.id.order_present_list_root_rv;
      NoTouchRecyclerView orderPresentListRootRv = ViewBindings.findChildViewById(rootView, id);
      if (orderPresentListRootRv == null) {
        break missingId;
      }

      id = R.id.pre_price;
      TextView prePrice = ViewBindings.findChildViewById(rootView, id);
      if (prePrice == null) {
        break missingId;
      }

      id = R.id.preview_banner;
      ShapeableImageView previewBanner = ViewBindings.findChildViewById(rootView, id);
      if (previewBanner == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so here the field and the id
      // share the same spelling.
      id = R.id.refundStatus;
      TextView refundStatus = ViewBindings.findChildViewById(rootView, id);
      if (refundStatus == null) {
        break missingId;
      }

      // The root is cast here, between the refundStatus and root_label lookups. A root that is not
      // a RelativeLayout therefore throws ClassCastException before root_label, root_price, spec
      // or title are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.root_label;
      LinearLayout rootLabel = ViewBindings.findChildViewById(rootView, id);
      if (rootLabel == null) {
        break missingId;
      }

      id = R.id.root_price;
      RelativeLayout rootPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootPrice == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // container.
      return new ItemOrderListProductBinding((RelativeLayout) rootView, amount,
          divideLineForPresent, labelFirst, labelPresent, labelSecond, leftPay,
          orderPresentListRootRv, prePrice, previewBanner, refundStatus, container, rootLabel,
          rootPrice, spec, title);
    }
    // If the id were unknown to the root's resources, Resources.NotFoundException from
    // getResourceName would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
