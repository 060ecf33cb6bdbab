/*
 * Binds the item_gd_order_product layout to a LinearLayout root plus seventeen child views, each
 * kept in a public final field so callers can reach them without repeated lookups. Control flows
 * from either inflate overload, which builds the view tree from the layout resource, into bind,
 * which finds every child by id and hands them all to the private constructor. bind can also be
 * called directly on a tree that was inflated elsewhere. An instance is created only after every
 * lookup succeeds, so none of the fields is ever null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemGdOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatButton appraise;

  @NonNull
  public final ImageView arrowUser;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView gdUserOrderAmount;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView identifierFlag;

  @NonNull
  public final LinearLayout ordersRoot;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rootBottomSheet;

  @NonNull
  public final FrameLayout rootUserCheck;

  @NonNull
  public final LinearLayout rootUserMsg;

  @NonNull
  public final TextView titleBottomProduct;

  @NonNull
  public final CheckBox userCheck;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userRoot;

  @NonNull
  public final TextView weightJoinGd;

  /**
   * Private, so instances come only from bind, which has already checked each child for null; the
   * constructor stores the references as given.
   */
  private ItemGdOrderProductBinding(@NonNull LinearLayout root, @NonNull AppCompatButton appraise,
      @NonNull ImageView arrowUser, @NonNull View bottomDivider, @NonNull TextView email,
      @NonNull TextView gdUserOrderAmount, @NonNull CircleImageView head,
      @NonNull ImageView identifierFlag, @NonNull LinearLayout ordersRoot, @NonNull TextView phone,
      @NonNull RelativeLayout rootBottomSheet, @NonNull FrameLayout rootUserCheck,
      @NonNull LinearLayout rootUserMsg, @NonNull TextView titleBottomProduct,
      @NonNull CheckBox userCheck, @NonNull TextView userName, @NonNull RelativeLayout userRoot,
      @NonNull TextView weightJoinGd) {
    this.root = root;
    this.appraise = appraise;
    this.arrowUser = arrowUser;
    this.bottomDivider = bottomDivider;
    this.email = email;
    this.gdUserOrderAmount = gdUserOrderAmount;
    this.head = head;
    this.identifierFlag = identifierFlag;
    this.ordersRoot = ordersRoot;
    this.phone = phone;
    this.rootBottomSheet = rootBottomSheet;
    this.rootUserCheck = rootUserCheck;
    this.rootUserMsg = rootUserMsg;
    this.titleBottomProduct = titleBottomProduct;
    this.userCheck = userCheck;
    this.userName = userName;
    this.userRoot = userRoot;
    this.weightJoinGd = weightJoinGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGdOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root is inflated with no container to resolve its
    // layout_* attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the parent only
    // supplies layout params here and the view is added in a separate step. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_gd_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdOrderProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null the break leaves id
      // holding exactly that view's resource id. Lookups run in field order: if both email and
      // phone are absent, the error names email.
      id = R.id.appraise;
      AppCompatButton appraise = ViewBindings.findChildViewById(rootView, id);
      if (appraise == null) {
        break missingId;
      }

      id = R.id.arrow_user;
      ImageView arrowUser = ViewBindings.findChildViewById(rootView, id);
      if (arrowUser == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gd_user_order_amount;
      TextView gdUserOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (gdUserOrderAmount == null) {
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

      id = R.id.orders_root;
      LinearLayout ordersRoot = ViewBindings.findChildViewById(rootView, id);
      if (ordersRoot == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.root_bottom_sheet;
      RelativeLayout rootBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomSheet == null) {
        break missingId;
      }

      id = R.id.root_user_check;
      FrameLayout rootUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (rootUserCheck == null) {
        break missingId;
      }

      id = R.id.root_user_msg;
      LinearLayout rootUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (rootUserMsg == null) {
        break missingId;
      }

      id = R.id.title_bottom_product;
      TextView titleBottomProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomProduct == null) {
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

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the layout root is not a LinearLayout, which is a different error from the missing-view
      // one below.
      return new ItemGdOrderProductBinding((LinearLayout) rootView, appraise, arrowUser,
          bottomDivider, email, gdUserOrderAmount, head, identifierFlag, ordersRoot, phone,
          rootBottomSheet, rootUserCheck, rootUserMsg, titleBottomProduct, userCheck, userName,
          userRoot, weightJoinGd);
    }
    // This line runs only after a break, so id always names the view that was not found.
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
