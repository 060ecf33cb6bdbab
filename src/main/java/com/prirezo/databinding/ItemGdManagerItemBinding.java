/*
 * Binds the item_gd_manager_item layout, a RelativeLayout root with thirteen required child views,
 * and exposes each one as a final public field. Callers get an instance from inflate, which builds
 * the tree from the layout resource and then calls bind, or from bind directly when they already
 * hold an inflated root. bind looks up every id in a fixed order and constructs the binding only
 * after all thirteen are found, so no field is null on a returned instance.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.gd.GdManagerOrderView;

public final class ItemGdManagerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type matches the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gdId;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView identifierFlag;

  @NonNull
  public final TextView orderNo;

  /**
   * Custom view type: the layout element with id order_product_container must be this class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final GdManagerOrderView orderProductContainer;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final RelativeLayout rootOrderNo;

  @NonNull
  public final AppCompatButton secondFun;

  @NonNull
  public final CheckBox userCheck;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userRoot;

  @NonNull
  public final TextView weightJoinGd;

  /**
   * Private, so instances exist only through bind, and only after every lookup has succeeded.
   */
  private ItemGdManagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView gdId, @NonNull CircleImageView head, @NonNull ImageView identifierFlag,
      @NonNull TextView orderNo, @NonNull GdManagerOrderView orderProductContainer,
      @NonNull TextView productAmount, @NonNull RelativeLayout rootOrderNo,
      @NonNull AppCompatButton secondFun, @NonNull CheckBox userCheck, @NonNull TextView userName,
      @NonNull RelativeLayout userRoot, @NonNull TextView weightJoinGd) {
    this.rootView = rootView;
    this.date = date;
    this.gdId = gdId;
    this.head = head;
    this.identifierFlag = identifierFlag;
    this.orderNo = orderNo;
    this.orderProductContainer = orderProductContainer;
    this.productAmount = productAmount;
    this.rootOrderNo = rootOrderNo;
    this.secondFun = secondFun;
    this.userCheck = userCheck;
    this.userName = userName;
    this.userRoot = userRoot;
    this.weightJoinGd = weightJoinGd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which is
    // what bind expects. Attaching is done by the addView step instead.
    View root = inflater.inflate(R.layout.item_gd_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdManagerItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    // Lookups run in this fixed sequence, so when several views are missing the exception names
    // the earliest one. If gd_id and user_name are both absent, id still holds gd_id at the break.
    missingId: {
      id = R.id.date;
      // findChildViewById searches only below rootView. Because its return type is generic, a view
      // of the wrong class raises ClassCastException on this assignment instead of returning null.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gd_id;
      TextView gdId = ViewBindings.findChildViewById(rootView, id);
      if (gdId == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.identifier_flag;
      ImageView identifierFlag = ViewBindings.findChildViewById(rootView, id);
      if (identifierFlag == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_product_container;
      GdManagerOrderView orderProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderProductContainer == null) {
        break missingId;
      }

      id = R.id.product_amount;
      TextView productAmount = ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.root_order_no;
      RelativeLayout rootOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (rootOrderNo == null) {
        break missingId;
      }

      id = R.id.second_fun;
      AppCompatButton secondFun = ViewBindings.findChildViewById(rootView, id);
      if (secondFun == null) {
        break missingId;
      }

      id = R.id.user_check;
      CheckBox userCheck = ViewBindings.findChildViewById(rootView, id);
      if (userCheck == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_root;
      RelativeLayout userRoot = ViewBindings.findChildViewById(rootView, id);
      if (userRoot == null) {
        break missingId;
      }

      id = R.id.weight_join_gd;
      TextView weightJoinGd = ViewBindings.findChildViewById(rootView, id);
      if (weightJoinGd == null) {
        break missingId;
      }

      // All thirteen lookups succeeded at this point; the root cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ItemGdManagerItemBinding((RelativeLayout) rootView, date, gdId, head,
          identifierFlag, orderNo, orderProductContainer, productAmount, rootOrderNo, secondFun,
          userCheck, userName, userRoot, weightJoinGd);
    }
    // Reached only through a break, so id is the first resource that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
