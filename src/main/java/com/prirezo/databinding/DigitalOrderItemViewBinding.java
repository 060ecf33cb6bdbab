/*
 * Gathers the children of the digital_order_item_view layout, whose root is a CardView, into a
 * binding of final fields. Inflating through either inflate method ends in bind, which can also
 * wrap a root inflated elsewhere. Bind resolves twelve children by id, one after another, and
 * stops at the first one that is missing by throwing an exception that carries that id's resource
 * name. The root is cast rather than looked up and appears both behind getRoot and as the public
 * cardView field, so the two always refer to one object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Holds references only: it adds no listeners or text to the views, so all of that is left to the
 * code that uses the binding.
 */
public final class DigitalOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button copyOrderNo;

  @NonNull
  public final LinearLayout digitalOrderItemViewBtnsLl;

  /**
   * Declared as View, so bind puts no type requirement on the view with this id.
   */
  @NonNull
  public final View digitalOrderItemViewCutLineView;

  @NonNull
  public final TextView digitalOrderItemViewDateTv;

  @NonNull
  public final Button digitalOrderItemViewEdit2Btn;

  @NonNull
  public final Button digitalOrderItemViewEditCancelBtn;

  @NonNull
  public final TextView digitalOrderItemViewOrderNoTv;

  @NonNull
  public final TextView digitalOrderItemViewOrderStatusTv;

  @NonNull
  public final LinearLayout digitalOrderItemViewProductsLl;

  @NonNull
  public final TextView digitalOrderItemViewRemarkTv;

  @NonNull
  public final TextView digitalOrderItemViewTotalPriceTv;

  @NonNull
  public final TextView merchantTv;

  /**
   * Parameters are filled positionally from bind, and several runs of them share a type (Buttons,
   * TextViews). Their order here and in that call must stay in step.
   */
  private DigitalOrderItemViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Button copyOrderNo, @NonNull LinearLayout digitalOrderItemViewBtnsLl,
      @NonNull View digitalOrderItemViewCutLineView, @NonNull TextView digitalOrderItemViewDateTv,
      @NonNull Button digitalOrderItemViewEdit2Btn,
      @NonNull Button digitalOrderItemViewEditCancelBtn,
      @NonNull TextView digitalOrderItemViewOrderNoTv,
      @NonNull TextView digitalOrderItemViewOrderStatusTv,
      @NonNull LinearLayout digitalOrderItemViewProductsLl,
      @NonNull TextView digitalOrderItemViewRemarkTv,
      @NonNull TextView digitalOrderItemViewTotalPriceTv, @NonNull TextView merchantTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.copyOrderNo = copyOrderNo;
    this.digitalOrderItemViewBtnsLl = digitalOrderItemViewBtnsLl;
    this.digitalOrderItemViewCutLineView = digitalOrderItemViewCutLineView;
    this.digitalOrderItemViewDateTv = digitalOrderItemViewDateTv;
    this.digitalOrderItemViewEdit2Btn = digitalOrderItemViewEdit2Btn;
    this.digitalOrderItemViewEditCancelBtn = digitalOrderItemViewEditCancelBtn;
    this.digitalOrderItemViewOrderNoTv = digitalOrderItemViewOrderNoTv;
    this.digitalOrderItemViewOrderStatusTv = digitalOrderItemViewOrderStatusTv;
    this.digitalOrderItemViewProductsLl = digitalOrderItemViewProductsLl;
    this.digitalOrderItemViewRemarkTv = digitalOrderItemViewRemarkTv;
    this.digitalOrderItemViewTotalPriceTv = digitalOrderItemViewTotalPriceTv;
    this.merchantTv = merchantTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told not to attach, so it returns the inflated CardView. Passing the parent still
   * lets LayoutInflater create layout params of the parent's type.
   */
  @NonNull
  public static DigitalOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_order_item_view, parent, false);
    // Needs parent to be non-null when attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the inflated CardView itself. Because findChildViewById looks only
   * below the given view, passing the CardView's parent would still find the children but fail the
   * CardView cast.
   */
  @NonNull
  public static DigitalOrderItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path after the block knows which id failed.
    int id;
    // Each missing view breaks out of this labeled block. Control cannot fall off the block's end,
    // because the block ends in a return.
    missingId: {
      id = R.id.copy_order_no;
      // The type on the left is applied by an unchecked generic cast at this assignment, so a view
      // of another class with this id raises ClassCastException.
      Button copyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNo == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_btns_ll;
      LinearLayout digitalOrderItemViewBtnsLl = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewBtnsLl == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_cut_line_view;
      View digitalOrderItemViewCutLineView = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewCutLineView == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_date_tv;
      TextView digitalOrderItemViewDateTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewDateTv == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_edit2_btn;
      Button digitalOrderItemViewEdit2Btn = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewEdit2Btn == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_edit_cancel_btn;
      Button digitalOrderItemViewEditCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewEditCancelBtn == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_order_no_tv;
      TextView digitalOrderItemViewOrderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewOrderNoTv == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_order_status_tv;
      TextView digitalOrderItemViewOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_products_ll;
      LinearLayout digitalOrderItemViewProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewProductsLl == null) {
        break missingId;
      }

      id = R.id.digital_order_item_view_remark_tv;
      TextView digitalOrderItemViewRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewRemarkTv == null) {
        break missingId;
      }

      // The cast sits after ten lookups, so a root that is a ViewGroup but not a CardView is
      // rejected only once those ten views are found.
      CardView cardView = (CardView) rootView;

      id = R.id.digital_order_item_view_total_price_tv;
      TextView digitalOrderItemViewTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalOrderItemViewTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.merchant_tv;
      TextView merchantTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantTv == null) {
        break missingId;
      }

      return new DigitalOrderItemViewBinding((CardView) rootView, cardView, copyOrderNo,
          digitalOrderItemViewBtnsLl, digitalOrderItemViewCutLineView, digitalOrderItemViewDateTv,
          digitalOrderItemViewEdit2Btn, digitalOrderItemViewEditCancelBtn,
          digitalOrderItemViewOrderNoTv, digitalOrderItemViewOrderStatusTv,
          digitalOrderItemViewProductsLl, digitalOrderItemViewRemarkTv,
          digitalOrderItemViewTotalPriceTv, merchantTv);
    }
    // Example: every view up to digital_order_item_view_remark_tv exists but
    // digital_order_item_view_total_price_tv does not. Then id is left at that value, and
    // getResourceName produces its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
