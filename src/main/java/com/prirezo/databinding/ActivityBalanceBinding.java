/*
 * Turns the activity_balance layout into typed, final references, so callers reach each child view
 * without repeating lookups. Either inflate overload builds the view tree from
 * R.layout.activity_balance and passes its root to bind. bind looks up each of the 47 required
 * children by ID and hands them to the private constructor, and it can also be called directly on
 * a tree inflated elsewhere. All lookups happen once, at bind time, so later reads are plain field
 * accesses. A missing child stops the chain with a NullPointerException naming its ID, and the
 * root must be a LinearLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.customviews.SelfContentProductView;
import com.prirezo.ui.customviews.SelfIdentificationInfoView;

/**
 * Implements ViewBinding, so getRoot exposes the tree's root. Every field is final and set once in
 * the private constructor, so an instance refers to one tree's views for its whole life.
 */
public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It holds the view that bind received, which is the
   * root of the whole inflated tree and the parent under which every other field was found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.acitivy_balance_custom_content_editview, so its name differs from its ID.
   * Search for that ID, not the field name, when editing the layout.
   */
  @NonNull
  public final CustomContentEditViewNew customContentEditView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final ImageView arrowAddress;

  @NonNull
  public final ImageView arrowCoupon;

  @NonNull
  public final ImageView arrowExpress;

  @NonNull
  public final ImageView arrowPay;

  @NonNull
  public final CheckBox bcTypeMustKnownCb;

  @NonNull
  public final LinearLayout bcTypeMustKnownRoot;

  @NonNull
  public final TextView bcTypeMustKnownTv;

  @NonNull
  public final ImageView bottomFlag;

  @NonNull
  public final RelativeLayout contentAddress;

  @NonNull
  public final TextView descriptionFirstRefund;

  @NonNull
  public final TextView detailAddress;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout, so those views can be shown or hidden through this one field instead
   * of one by one.
   */
  @NonNull
  public final Group freeShippingGroup;

  @NonNull
  public final TextView freeShippingSignTv;

  @NonNull
  public final TextView freeShippingTips;

  @NonNull
  public final ImageView iconLocate;

  @NonNull
  public final SelfIdentificationInfoView identifierRoot;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llShippingFreeTips;

  @NonNull
  public final RoundCornerTextView newTypeTipTv;

  @NonNull
  public final TextView nyaaDes;

  @NonNull
  public final SelfContentProductView productContent;

  @NonNull
  public final RelativeLayout rootAddress;

  @NonNull
  public final RelativeLayout rootChargeCertificate;

  @NonNull
  public final RelativeLayout rootExpress;

  @NonNull
  public final RelativeLayout rootNotificatePhone;

  @NonNull
  public final RelativeLayout rootPay;

  @NonNull
  public final LinearLayout rootProducts;

  @NonNull
  public final ConstraintLayout rootRealContent;

  @NonNull
  public final RelativeLayout rootSummary;

  @NonNull
  public final AppCompatButton submitOrder;

  /**
   * Bound from R.id.titile_bottom_space. The field name and the ID are spelled differently, and
   * bind only finds the view while the layout keeps that exact ID.
   */
  @NonNull
  public final Space titleBottomSpace;

  @NonNull
  public final TextView titleAddAddress;

  @NonNull
  public final TextView titleCouponType;

  @NonNull
  public final TextView titleExpressType;

  @NonNull
  public final TextView titlePayType;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvShippingFreeTips;

  @NonNull
  public final TextView valueExpress;

  /**
   * Bound from R.id.value_oupon, an ID that does not match the field name. Renaming that ID in the
   * layout without updating bind makes bind throw for this view.
   */
  @NonNull
  public final TextView valueCoupon;

  @NonNull
  public final TextView valuePay;

  @NonNull
  public final TextView valuePhone;

  /**
   * Private, so bind is the only way to build an instance. It only stores the references and
   * performs no lookups or null checks, relying on bind to reject every null first. Many
   * neighbouring parameters share a type such as TextView, so swapping two arguments at the call
   * in bind would still compile and would silently bind the wrong views.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomContentEditViewNew customContentEditView, @NonNull TextView addressName,
      @NonNull TextView addressPhone, @NonNull ImageView arrowAddress,
      @NonNull ImageView arrowCoupon, @NonNull ImageView arrowExpress,
      @NonNull ImageView arrowPay, @NonNull CheckBox bcTypeMustKnownCb,
      @NonNull LinearLayout bcTypeMustKnownRoot, @NonNull TextView bcTypeMustKnownTv,
      @NonNull ImageView bottomFlag, @NonNull RelativeLayout contentAddress,
      @NonNull TextView descriptionFirstRefund, @NonNull TextView detailAddress,
      @NonNull Group freeShippingGroup, @NonNull TextView freeShippingSignTv,
      @NonNull TextView freeShippingTips, @NonNull ImageView iconLocate,
      @NonNull SelfIdentificationInfoView identifierRoot, @NonNull TextView label,
      @NonNull LinearLayout llShippingFreeTips, @NonNull RoundCornerTextView newTypeTipTv,
      @NonNull TextView nyaaDes,
      @NonNull SelfContentProductView productContent,
      @NonNull RelativeLayout rootAddress, @NonNull RelativeLayout rootChargeCertificate,
      @NonNull RelativeLayout rootExpress, @NonNull RelativeLayout rootNotificatePhone,
      @NonNull RelativeLayout rootPay, @NonNull LinearLayout rootProducts,
      @NonNull ConstraintLayout rootRealContent, @NonNull RelativeLayout rootSummary,
      @NonNull AppCompatButton submitOrder, @NonNull Space titleBottomSpace,
      @NonNull TextView titleAddAddress, @NonNull TextView titleCouponType,
      @NonNull TextView titleExpressType, @NonNull TextView titlePayType,
      @NonNull TextView titlePhone, @NonNull TextView totalPrice, @NonNull TextView tvAddProduct,
      @NonNull TextView tvPhoneTips, @NonNull TextView tvShippingFreeTips,
      @NonNull TextView valueExpress, @NonNull TextView valueCoupon, @NonNull TextView valuePay,
      @NonNull TextView valuePhone) {
    this.rootView = rootView;
    this.customContentEditView = customContentEditView;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.arrowAddress = arrowAddress;
    this.arrowCoupon = arrowCoupon;
    this.arrowExpress = arrowExpress;
    this.arrowPay = arrowPay;
    this.bcTypeMustKnownCb = bcTypeMustKnownCb;
    this.bcTypeMustKnownRoot = bcTypeMustKnownRoot;
    this.bcTypeMustKnownTv = bcTypeMustKnownTv;
    this.bottomFlag = bottomFlag;
    this.contentAddress = contentAddress;
    this.descriptionFirstRefund = descriptionFirstRefund;
    this.detailAddress = detailAddress;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingSignTv = freeShippingSignTv;
    this.freeShippingTips = freeShippingTips;
    this.iconLocate = iconLocate;
    this.identifierRoot = identifierRoot;
    this.label = label;
    this.llShippingFreeTips = llShippingFreeTips;
    this.newTypeTipTv = newTypeTipTv;
    this.nyaaDes = nyaaDes;
    this.productContent = productContent;
    this.rootAddress = rootAddress;
    this.rootChargeCertificate = rootChargeCertificate;
    this.rootExpress = rootExpress;
    this.rootNotificatePhone = rootNotificatePhone;
    this.rootPay = rootPay;
    this.rootProducts = rootProducts;
    this.rootRealContent = rootRealContent;
    this.rootSummary = rootSummary;
    this.submitOrder = submitOrder;
    this.titleBottomSpace = titleBottomSpace;
    this.titleAddAddress = titleAddAddress;
    this.titleCouponType = titleCouponType;
    this.titleExpressType = titleExpressType;
    this.titlePayType = titlePayType;
    this.titlePhone = titlePhone;
    this.totalPrice = totalPrice;
    this.tvAddProduct = tvAddProduct;
    this.tvPhoneTips = tvPhoneTips;
    this.tvShippingFreeTips = tvShippingFreeTips;
    this.valueExpress = valueExpress;
    this.valueCoupon = valueCoupon;
    this.valuePay = valuePay;
    this.valuePhone = valuePhone;
  }

  /**
   * Returns the same view passed to bind, typed as LinearLayout rather than the plain View that
   * ViewBinding declares. Callers that need LinearLayout methods therefore need no cast, and the
   * result can go straight to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch never runs on
    // this path. With no parent, the root's layout attributes produce no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build LayoutParams for the root from the parent's type, while the
    // explicit addView below does the attaching. Passing attachToParent true therefore requires a
    // non-null parent, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing child, the root has already
    // been added to parent by that point.
    return bind(root);
  }

  /**
   * Usable on any view tree inflated from a layout with these IDs, not only one produced by
   * inflate here. The lookups run once per call, so keep the returned binding rather than calling
   * bind repeatedly.
   */
  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Uses a labeled block rather than a loop. Each failed lookup breaks out to the code after the
    // block, while id still holds the ID being tried, so the error names the first missing view in
    // the order checked below. Only the return at the end of the block avoids reaching the throw.
    missingId: {
      id = R.id.acitivy_balance_custom_content_editview;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when nothing matches or when rootView is not a
      // ViewGroup. Its generic result is cast to the variable's type, so a view of another class
      // under this ID fails with ClassCastException rather than the NullPointerException below.
      CustomContentEditViewNew customContentEditView = ViewBindings.findChildViewById(rootView, id);
      if (customContentEditView == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up, break on null. The id must be
      // assigned before the lookup, because the error message after the block reads whatever id
      // holds when the break happens. For example, if address_name is missing, id still equals
      // R.id.address_name when control leaves the block.
      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.arrow_address;
      ImageView arrowAddress = ViewBindings.findChildViewById(rootView, id);
      if (arrowAddress == null) {
        break missingId;
      }

      id = R.id.arrow_coupon;
      ImageView arrowCoupon = ViewBindings.findChildViewById(rootView, id);
      if (arrowCoupon == null) {
        break missingId;
      }

      id = R.id.arrow_express;
      ImageView arrowExpress = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpress == null) {
        break missingId;
      }

      id = R.id.arrow_pay;
      ImageView arrowPay = ViewBindings.findChildViewById(rootView, id);
      if (arrowPay == null) {
        break missingId;
      }

      id = R.id.bc_type_must_known_cb;
      CheckBox bcTypeMustKnownCb = ViewBindings.findChildViewById(rootView, id);
      if (bcTypeMustKnownCb == null) {
        break missingId;
      }

      id = R.id.bc_type_must_known_root;
      LinearLayout bcTypeMustKnownRoot = ViewBindings.findChildViewById(rootView, id);
      if (bcTypeMustKnownRoot == null) {
        break missingId;
      }

      id = R.id.bc_type_must_known_tv;
      TextView bcTypeMustKnownTv = ViewBindings.findChildViewById(rootView, id);
      if (bcTypeMustKnownTv == null) {
        break missingId;
      }

      id = R.id.bottom_flag;
      ImageView bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      id = R.id.content_address;
      RelativeLayout contentAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress == null) {
        break missingId;
      }

      id = R.id.description_first_refund;
      TextView descriptionFirstRefund = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFirstRefund == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.free_shipping_group;
      Group freeShippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingGroup == null) {
        break missingId;
      }

      id = R.id.free_shipping_sign_tv;
      TextView freeShippingSignTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingSignTv == null) {
        break missingId;
      }

      id = R.id.free_shipping_tips;
      TextView freeShippingTips = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTips == null) {
        break missingId;
      }

      id = R.id.icon_locate;
      ImageView iconLocate = ViewBindings.findChildViewById(rootView, id);
      if (iconLocate == null) {
        break missingId;
      }

      id = R.id.identifier_root;
      SelfIdentificationInfoView identifierRoot = ViewBindings.findChildViewById(rootView, id);
      if (identifierRoot == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_shipping_free_tips;
      LinearLayout llShippingFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (llShippingFreeTips == null) {
        break missingId;
      }

      id = R.id.new_type_tip_tv;
      // Custom view classes are found exactly like platform widgets. Only the class declared for
      // this ID in the layout has to match the variable type for the assignment to succeed.
      RoundCornerTextView newTypeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newTypeTipTv == null) {
        break missingId;
      }

      id = R.id.nyaa_des;
      TextView nyaaDes = ViewBindings.findChildViewById(rootView, id);
      if (nyaaDes == null) {
        break missingId;
      }

      id = R.id.product_content;
      SelfContentProductView productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.root_address;
      RelativeLayout rootAddress = ViewBindings.findChildViewById(rootView, id);
      if (rootAddress == null) {
        break missingId;
      }

      id = R.id.root_charge_certificate;
      RelativeLayout rootChargeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rootChargeCertificate == null) {
        break missingId;
      }

      id = R.id.root_express;
      RelativeLayout rootExpress = ViewBindings.findChildViewById(rootView, id);
      if (rootExpress == null) {
        break missingId;
      }

      id = R.id.root_notificate_phone;
      RelativeLayout rootNotificatePhone = ViewBindings.findChildViewById(rootView, id);
      if (rootNotificatePhone == null) {
        break missingId;
      }

      id = R.id.root_pay;
      RelativeLayout rootPay = ViewBindings.findChildViewById(rootView, id);
      if (rootPay == null) {
        break missingId;
      }

      id = R.id.root_products;
      LinearLayout rootProducts = ViewBindings.findChildViewById(rootView, id);
      if (rootProducts == null) {
        break missingId;
      }

      id = R.id.root_real_content;
      ConstraintLayout rootRealContent = ViewBindings.findChildViewById(rootView, id);
      if (rootRealContent == null) {
        break missingId;
      }

      id = R.id.root_summary;
      RelativeLayout rootSummary = ViewBindings.findChildViewById(rootView, id);
      if (rootSummary == null) {
        break missingId;
      }

      id = R.id.submit_order;
      AppCompatButton submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.titile_bottom_space;
      Space titleBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSpace == null) {
        break missingId;
      }

      id = R.id.title_add_address;
      TextView titleAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddAddress == null) {
        break missingId;
      }

      id = R.id.title_coupon_type;
      TextView titleCouponType = ViewBindings.findChildViewById(rootView, id);
      if (titleCouponType == null) {
        break missingId;
      }

      id = R.id.title_express_type;
      TextView titleExpressType = ViewBindings.findChildViewById(rootView, id);
      if (titleExpressType == null) {
        break missingId;
      }

      id = R.id.title_pay_type;
      TextView titlePayType = ViewBindings.findChildViewById(rootView, id);
      if (titlePayType == null) {
        break missingId;
      }

      id = R.id.title_phone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_add_product;
      TextView tvAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_shipping_free_tips;
      TextView tvShippingFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFreeTips == null) {
        break missingId;
      }

      id = R.id.value_express;
      TextView valueExpress = ViewBindings.findChildViewById(rootView, id);
      if (valueExpress == null) {
        break missingId;
      }

      id = R.id.value_oupon;
      TextView valueCoupon = ViewBindings.findChildViewById(rootView, id);
      if (valueCoupon == null) {
        break missingId;
      }

      id = R.id.value_pay;
      TextView valuePay = ViewBindings.findChildViewById(rootView, id);
      if (valuePay == null) {
        break missingId;
      }

      id = R.id.value_phone;
      TextView valuePhone = ViewBindings.findChildViewById(rootView, id);
      if (valuePhone == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null. The cast of rootView to LinearLayout
      // happens here, so a layout whose root is another class throws ClassCastException only after
      // every child was found. The argument order must match the constructor's parameter list one
      // for one.
      return new ActivityBalanceBinding((LinearLayout) rootView, customContentEditView, addressName,
          addressPhone, arrowAddress, arrowCoupon, arrowExpress, arrowPay, bcTypeMustKnownCb,
          bcTypeMustKnownRoot, bcTypeMustKnownTv, bottomFlag, contentAddress, descriptionFirstRefund,
          detailAddress, freeShippingGroup, freeShippingSignTv, freeShippingTips, iconLocate,
          identifierRoot, label, llShippingFreeTips, newTypeTipTv, nyaaDes,
          productContent,
          rootAddress, rootChargeCertificate, rootExpress, rootNotificatePhone, rootPay,
          rootProducts, rootRealContent, rootSummary, submitOrder, titleBottomSpace, titleAddAddress,
          titleCouponType, titleExpressType, titlePayType, titlePhone, totalPrice, tvAddProduct,
          tvPhoneTips, tvShippingFreeTips, valueExpress, valueCoupon, valuePay, valuePhone);
    }
    // Reached only through a break above. getResourceName gives the full package:type/entry form,
    // so a missing total_price is reported as com.prirezo:id/total_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor either inflate overload declares it, and
    // inflate passes it to its caller unchanged. Callers that want to recover from a missing view
    // must catch NullPointerException around these calls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
