/*
 * Binds the item_gd_product_status layout: a LinearLayout root plus fifteen child views, among
 * them two AppCompatButtons (appeal, checkExpress), a CheckBox inside its own FrameLayout, three
 * RelativeLayout sections and several TextViews. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up each child by id in field order and constructs the
 * binding only when every lookup returns a view. The first failed lookup stops the search and
 * raises a NullPointerException carrying that view's resource name, so a returned binding has all
 * fields filled.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemGdProductStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatButton appeal;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final AppCompatButton checkExpress;

  @NonNull
  public final TextView expressMsg;

  @NonNull
  public final TextView expressTime;

  @NonNull
  public final RelativeLayout gdProductRoot;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final TextView price;

  @NonNull
  public final CheckBox productCheck;

  @NonNull
  public final RelativeLayout rootExpress;

  @NonNull
  public final FrameLayout rootProductCheck;

  @NonNull
  public final RelativeLayout rootReverse;

  @NonNull
  public final TextView statusProduct;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weightProduct;

  /**
   * Private, so bind is the only way to build an instance; it receives children that bind has
   * already checked are non-null, and stores them unchanged.
   */
  private ItemGdProductStatusBinding(@NonNull LinearLayout root, @NonNull AppCompatButton appeal,
      @NonNull ShapeableImageView banner, @NonNull AppCompatButton checkExpress,
      @NonNull TextView expressMsg, @NonNull TextView expressTime,
      @NonNull RelativeLayout gdProductRoot, @NonNull LinearLayout labels, @NonNull TextView price,
      @NonNull CheckBox productCheck, @NonNull RelativeLayout rootExpress,
      @NonNull FrameLayout rootProductCheck, @NonNull RelativeLayout rootReverse,
      @NonNull TextView statusProduct, @NonNull TextView title, @NonNull TextView weightProduct) {
    this.root = root;
    this.appeal = appeal;
    this.banner = banner;
    this.checkExpress = checkExpress;
    this.expressMsg = expressMsg;
    this.expressTime = expressTime;
    this.gdProductRoot = gdProductRoot;
    this.labels = labels;
    this.price = price;
    this.productCheck = productCheck;
    this.rootExpress = rootExpress;
    this.rootProductCheck = rootProductCheck;
    this.rootReverse = rootReverse;
    this.statusProduct = statusProduct;
    this.title = title;
    this.weightProduct = weightProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGdProductStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through addView when
    // requested. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gd_product_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdProductStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what makes the error precise: a null result jumps out
      // with id still naming the view just searched, e.g. a missing express_msg is reported even
      // if later views are also absent.
      id = R.id.appeal;
      AppCompatButton appeal = ViewBindings.findChildViewById(rootView, id);
      if (appeal == null) {
        break missingId;
      }

      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.check_express;
      AppCompatButton checkExpress = ViewBindings.findChildViewById(rootView, id);
      if (checkExpress == null) {
        break missingId;
      }

      id = R.id.express_msg;
      TextView expressMsg = ViewBindings.findChildViewById(rootView, id);
      if (expressMsg == null) {
        break missingId;
      }

      id = R.id.express_time;
      TextView expressTime = ViewBindings.findChildViewById(rootView, id);
      if (expressTime == null) {
        break missingId;
      }

      id = R.id.gd_product_root;
      RelativeLayout gdProductRoot = ViewBindings.findChildViewById(rootView, id);
      if (gdProductRoot == null) {
        break missingId;
      }

      // labels, price, title and weightProduct reuse the ids of the product-signal layout; because
      // every lookup is scoped to this rootView, the shared ids do not cross between layouts.
      id = R.id.labels;
      LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_check;
      CheckBox productCheck = ViewBindings.findChildViewById(rootView, id);
      if (productCheck == null) {
        break missingId;
      }

      id = R.id.root_express;
      RelativeLayout rootExpress = ViewBindings.findChildViewById(rootView, id);
      if (rootExpress == null) {
        break missingId;
      }

      id = R.id.root_product_check;
      FrameLayout rootProductCheck = ViewBindings.findChildViewById(rootView, id);
      if (rootProductCheck == null) {
        break missingId;
      }

      id = R.id.root_reverse;
      RelativeLayout rootReverse = ViewBindings.findChildViewById(rootView, id);
      if (rootReverse == null) {
        break missingId;
      }

      id = R.id.status_product;
      TextView statusProduct = ViewBindings.findChildViewById(rootView, id);
      if (statusProduct == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight_product;
      TextView weightProduct = ViewBindings.findChildViewById(rootView, id);
      if (weightProduct == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemGdProductStatusBinding((LinearLayout) rootView, appeal, banner, checkExpress,
          expressMsg, expressTime, gdProductRoot, labels, price, productCheck, rootExpress,
          rootProductCheck, rootReverse, statusProduct, title, weightProduct);
    }
    // Reachable only via a break, so id is the first id whose view was not found; getResourceName
    // expands it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps the guarantee that every
    // public field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
