/*
 * Binds the item_gd_member_order_product layout, a LinearLayout root with seventeen required child
 * views, and exposes them as final public fields. The inflate overloads create the tree from the
 * layout resource and delegate to bind. bind resolves every id in a fixed order and builds the
 * binding only when all are present; otherwise it throws NullPointerException naming the first
 * missing id. Several ids here, such as head, user_check and weight_join_gd, also appear in
 * ItemGdManagerItemBinding, but lookups search only under the given root, so each binding resolves
 * them within its own tree.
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

public final class ItemGdMemberOrderProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * CircleImageView is a custom view, so the layout element with id head must be that class or a
   * subclass.
   */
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
  public final RelativeLayout rootUserMsg;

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
   * Private, so the only way to get an instance is bind, which passes non-null views for all
   * eighteen parameters.
   */
  private ItemGdMemberOrderProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton appraise, @NonNull ImageView arrowUser,
      @NonNull View bottomDivider, @NonNull TextView email, @NonNull TextView gdUserOrderAmount,
      @NonNull CircleImageView head, @NonNull ImageView identifierFlag,
      @NonNull LinearLayout ordersRoot, @NonNull TextView phone,
      @NonNull RelativeLayout rootBottomSheet, @NonNull FrameLayout rootUserCheck,
      @NonNull RelativeLayout rootUserMsg, @NonNull TextView titleBottomProduct,
      @NonNull CheckBox userCheck, @NonNull TextView userName, @NonNull RelativeLayout userRoot,
      @NonNull TextView weightJoinGd) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ItemGdMemberOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdMemberOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // LinearLayout. When attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_gd_member_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdMemberOrderProductBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    // The order of lookups decides the message when several views are absent. With email and phone
    // both missing, the break happens at email, so id names email.
    missingId: {
      id = R.id.appraise;
      // findChildViewById walks only the descendants of rootView. Its generic result is cast on
      // assignment, so a view of a different class under this id throws ClassCastException instead
      // of reaching the null check.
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
      // Because the target type is plain View, this lookup can fail only when the id is absent,
      // never through a class mismatch.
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
      RelativeLayout rootUserMsg = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all seventeen lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemGdMemberOrderProductBinding((LinearLayout) rootView, appraise, arrowUser,
          bottomDivider, email, gdUserOrderAmount, head, identifierFlag, ordersRoot, phone,
          rootBottomSheet, rootUserCheck, rootUserMsg, titleBottomProduct, userCheck, userName,
          userRoot, weightJoinGd);
    }
    // id still holds the resource that failed, and getResourceName converts it to its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
