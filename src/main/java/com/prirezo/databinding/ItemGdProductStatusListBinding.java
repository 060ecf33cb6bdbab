/*
 * Binds the item_gd_product_status_list layout: a LinearLayout root plus twelve child views found
 * by id, and a thirteenth field, rootContainer, that is the root itself. inflate builds the view
 * tree from the layout resource and passes it to bind. bind resolves the children in field order
 * and constructs the binding only once all of them are present. A missing child stops the search
 * with a NullPointerException naming its resource, so a returned binding never holds a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemGdProductStatusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final AppCompatButton checkExpress;

  @NonNull
  public final TextView expressMsg;

  @NonNull
  public final TextView expressTime;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final TextView price;

  @NonNull
  public final CheckBox productCheck;

  @NonNull
  public final RelativeLayout rootExpress;

  /**
   * Same object as root: bind assigns the cast rootView here instead of looking it up, so
   * getRoot() and rootContainer refer to one view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout rootReverse;

  @NonNull
  public final TextView statusProduct;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weightProduct;

  private ItemGdProductStatusListBinding(@NonNull LinearLayout root,
      @NonNull ShapeableImageView banner, @NonNull AppCompatButton checkExpress,
      @NonNull TextView expressMsg, @NonNull TextView expressTime, @NonNull LinearLayout labels,
      @NonNull TextView price, @NonNull CheckBox productCheck,
      @NonNull RelativeLayout rootExpress, @NonNull LinearLayout rootContainer,
      @NonNull RelativeLayout rootReverse, @NonNull TextView statusProduct, @NonNull TextView title,
      @NonNull TextView weightProduct) {
    this.root = root;
    this.banner = banner;
    this.checkExpress = checkExpress;
    this.expressMsg = expressMsg;
    this.expressTime = expressTime;
    this.labels = labels;
    this.price = price;
    this.productCheck = productCheck;
    this.rootExpress = rootExpress;
    this.rootContainer = rootContainer;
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
  public static ItemGdProductStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdProductStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent must be non-null because
    // addView is called on it afterwards.
    View root = inflater.inflate(R.layout.item_gd_product_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdProductStatusListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming the first view not
      // found; later lookups are skipped once one fails.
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

      // No lookup and no null check are needed here, because the container is the root view itself
      // and cannot be missing; id is not updated. A root of another type throws ClassCastException
      // at this cast, before root_reverse and the remaining lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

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

      // rootView is passed twice, once as root and once as rootContainer; the cast here succeeds
      // because the same cast already passed above.
      return new ItemGdProductStatusListBinding((LinearLayout) rootView, banner, checkExpress,
          expressMsg, expressTime, labels, price, productCheck, rootExpress, rootContainer,
          rootReverse, statusProduct, title, weightProduct);
    }
    // Runs only after a break, so id holds the first missing view's resource id, which
    // getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
