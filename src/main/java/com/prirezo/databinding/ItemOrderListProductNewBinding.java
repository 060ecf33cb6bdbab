/*
 * Binds the item_order_list_product_new layout to typed fields for twenty-two of its children
 * under a LinearLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each child id in a fixed order and either returns a binding holding every view or
 * throws, naming the first id that was not found. The resulting object only holds references and
 * sets nothing on the views itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.mall.CartAmountView;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * bind has found all twenty-two children; callers get one through inflate or bind, never through
 * new.
 */
public final class ItemOrderListProductNewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; bind casts the view it is given
   * to LinearLayout, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are the children bind resolved, each taken from the id whose name matches
   * the field, such as bottom_devide for this one, and typed as the local of the same name in
   * bind.
   */
  @NonNull
  public final View bottomDevide;

  @NonNull
  public final ConstraintLayout cartProductView;

  @NonNull
  public final TextView changeActiviti;

  @NonNull
  public final TextView fragmentCartProductItemAddTv;

  @NonNull
  public final TextView fragmentCartProductItemDeleteTv;

  @NonNull
  public final LinearLayout headerPromotion;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final LinearLayout labelLy;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView leftPay;

  /**
   * Typed as CartAmountView, so the lookup in bind throws ClassCastException, not the missing-view
   * exception, if num_switch resolves to a view of another class.
   */
  @NonNull
  public final CartAmountView numSwitch;

  @NonNull
  public final TextView prePrice;

  @NonNull
  public final ShapeableImageView previewBanner;

  @NonNull
  public final TextView promotionContent;

  @NonNull
  public final TextView promotionType;

  @NonNull
  public final RecyclerView rvExpressImage;

  @NonNull
  public final CheckBox selectItem;

  @NonNull
  public final View selectItemLabel;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waitForSelectBonusPresentTv;

  /**
   * Private, so bind is the only way in; it takes the views in the same order bind resolves them
   * and stores them without further checks, so edits must keep the parameter list and the call in
   * bind aligned.
   */
  private ItemOrderListProductNewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDevide, @NonNull ConstraintLayout cartProductView,
      @NonNull TextView changeActiviti, @NonNull TextView fragmentCartProductItemAddTv,
      @NonNull TextView fragmentCartProductItemDeleteTv, @NonNull LinearLayout headerPromotion,
      @NonNull TextView labelFirst, @NonNull LinearLayout labelLy, @NonNull TextView labelSecond,
      @NonNull TextView labelThird, @NonNull TextView leftPay, @NonNull CartAmountView numSwitch,
      @NonNull TextView prePrice, @NonNull ShapeableImageView previewBanner,
      @NonNull TextView promotionContent, @NonNull TextView promotionType,
      @NonNull RecyclerView rvExpressImage, @NonNull CheckBox selectItem,
      @NonNull View selectItemLabel, @NonNull TextView spec, @NonNull TextView title,
      @NonNull TextView waitForSelectBonusPresentTv) {
    this.rootView = rootView;
    this.bottomDevide = bottomDevide;
    this.cartProductView = cartProductView;
    this.changeActiviti = changeActiviti;
    this.fragmentCartProductItemAddTv = fragmentCartProductItemAddTv;
    this.fragmentCartProductItemDeleteTv = fragmentCartProductItemDeleteTv;
    this.headerPromotion = headerPromotion;
    this.labelFirst = labelFirst;
    this.labelLy = labelLy;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.leftPay = leftPay;
    this.numSwitch = numSwitch;
    this.prePrice = prePrice;
    this.previewBanner = previewBanner;
    this.promotionContent = promotionContent;
    this.promotionType = promotionType;
    this.rvExpressImage = rvExpressImage;
    this.selectItem = selectItem;
    this.selectItemLabel = selectItemLabel;
    this.spec = spec;
    this.title = title;
    this.waitForSelectBonusPresentTv = waitForSelectBonusPresentTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root then gets no parent LayoutParams, so a
   * container adding it later must supply or generate them.
   */
  @NonNull
  public static ItemOrderListProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's LayoutParams are built for that parent's
   * type, with attachment kept false; the explicit addView then attaches when asked. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemOrderListProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root has already been
    // put into parent.
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so when a lookup returns null the break leaves id
   * pointing at exactly that child.
   */
  @NonNull
  public static ItemOrderListProductNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every success path returns from inside this labeled block, so reaching the code after it
    // means some lookup broke out.
    missingId: {
      id = R.id.bottom_devide;
      View bottomDevide = ViewBindings.findChildViewById(rootView, id);
      if (bottomDevide == null) {
        break missingId;
      }

      id = R.id.cart_product_view;
      // findChildViewById is generic, so assigning its result to a typed local casts it; a child
      // of the wrong class throws ClassCastException on this line.
      ConstraintLayout cartProductView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductView == null) {
        break missingId;
      }

      id = R.id.change_activiti;
      TextView changeActiviti = ViewBindings.findChildViewById(rootView, id);
      if (changeActiviti == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_add_tv;
      TextView fragmentCartProductItemAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemAddTv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_product_item_delete_tv;
      TextView fragmentCartProductItemDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProductItemDeleteTv == null) {
        break missingId;
      }

      id = R.id.header_promotion;
      LinearLayout headerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (headerPromotion == null) {
        break missingId;
      }

      id = R.id.label_first;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.label_ly;
      LinearLayout labelLy = ViewBindings.findChildViewById(rootView, id);
      if (labelLy == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.label_third;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.left_pay;
      TextView leftPay = ViewBindings.findChildViewById(rootView, id);
      if (leftPay == null) {
        break missingId;
      }

      id = R.id.num_switch;
      CartAmountView numSwitch = ViewBindings.findChildViewById(rootView, id);
      if (numSwitch == null) {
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

      id = R.id.promotion_content;
      TextView promotionContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionContent == null) {
        break missingId;
      }

      id = R.id.promotion_type;
      TextView promotionType = ViewBindings.findChildViewById(rootView, id);
      if (promotionType == null) {
        break missingId;
      }

      id = R.id.rv_express_image;
      RecyclerView rvExpressImage = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressImage == null) {
        break missingId;
      }

      id = R.id.select_item;
      CheckBox selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      id = R.id.select_item_label;
      View selectItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectItemLabel == null) {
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

      id = R.id.wait_for_select_bonus_present_tv;
      TextView waitForSelectBonusPresentTv = ViewBindings.findChildViewById(rootView, id);
      if (waitForSelectBonusPresentTv == null) {
        break missingId;
      }

      // All twenty-two lookups passed; rootView is cast only now, so a missing child is reported
      // before a wrong root type would be.
      return new ItemOrderListProductNewBinding((LinearLayout) rootView, bottomDevide,
          cartProductView, changeActiviti, fragmentCartProductItemAddTv,
          fragmentCartProductItemDeleteTv, headerPromotion, labelFirst, labelLy, labelSecond,
          labelThird, leftPay, numSwitch, prePrice, previewBanner, promotionContent, promotionType,
          rvExpressImage, selectItem, selectItemLabel, spec, title, waitForSelectBonusPresentTv);
    }
    // Example: if every child up to left_pay is found but num_switch is not, id still holds
    // R.id.num_switch, and getResourceName turns it into a package:id/num_switch style name for
    // the message. Children after it are never checked, so a second missing view only shows up
    // once the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true, so callers fail at bind or inflate time rather than
    // on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
