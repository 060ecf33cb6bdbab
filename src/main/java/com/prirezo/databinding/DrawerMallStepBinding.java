/*
 * Gathers the children of the drawer_mall_step layout into a binding of twenty-six public final
 * fields plus the LinearLayout root. The inflate methods create the view tree and pass its root to
 * bind, and bind may also be called on a root inflated elsewhere. Bind resolves the children by id
 * one at a time, in the order the fields are declared. The first id with no matching view ends the
 * call with an exception naming it. The root is cast to LinearLayout only in the final constructor
 * call and is reachable only through getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Every field is assigned once and never reassigned, and each comes from a successful lookup, so
 * callers may use any of them without null checks.
 */
public final class DrawerMallStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * all, nowProducts and preSale are RadioButtons looked up individually. findChildViewById
   * searches at any depth below the root, so buttons nested inside a RadioGroup are still found.
   */
  @NonNull
  public final RadioButton all;

  @NonNull
  public final TextView bonusInfo;

  @NonNull
  public final ImageView brandAll;

  @NonNull
  public final TextView brandName;

  /**
   * confirm and reset must be AppCompatButton instances or subclasses in the inflated tree. A
   * plain Button with either id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final NestedScrollView drawerScroll;

  @NonNull
  public final RadioButton nowProducts;

  @NonNull
  public final RadioButton preSale;

  @NonNull
  public final RadioButton rbAllStore;

  @NonNull
  public final RadioButton rbDomesticProduct;

  @NonNull
  public final RadioButton rbOverseaProduct;

  @NonNull
  public final AppCompatButton reset;

  /**
   * rgStoreList and typeList are RadioGroups held as plain references; the binding registers no
   * check-change listener on them.
   */
  @NonNull
  public final RadioGroup rgStoreList;

  @NonNull
  public final TextView selectBrand;

  @NonNull
  public final TextView selectSerial;

  @NonNull
  public final ImageView serialAll;

  @NonNull
  public final TextView serialName;

  @NonNull
  public final RelativeLayout titleBonus;

  @NonNull
  public final RelativeLayout titleBrand;

  @NonNull
  public final RelativeLayout titleSerial;

  @NonNull
  public final TextView tvStoreName;

  /**
   * typeBonusSpecRv, typeBrand and typeSerial are RecyclerViews. The binding sets no adapter or
   * layout manager, so those must be supplied before the lists can show items.
   */
  @NonNull
  public final RecyclerView typeBonusSpecRv;

  @NonNull
  public final RecyclerView typeBrand;

  @NonNull
  public final RadioGroup typeList;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final RecyclerView typeSerial;

  /**
   * Takes twenty-seven references in the order of the call in bind. Long runs of same-typed
   * parameters mean a swap compiles silently, so both lists must change together.
   */
  private DrawerMallStepBinding(@NonNull LinearLayout rootView, @NonNull RadioButton all,
      @NonNull TextView bonusInfo, @NonNull ImageView brandAll, @NonNull TextView brandName,
      @NonNull AppCompatButton confirm, @NonNull NestedScrollView drawerScroll,
      @NonNull RadioButton nowProducts, @NonNull RadioButton preSale,
      @NonNull RadioButton rbAllStore, @NonNull RadioButton rbDomesticProduct,
      @NonNull RadioButton rbOverseaProduct, @NonNull AppCompatButton reset,
      @NonNull RadioGroup rgStoreList, @NonNull TextView selectBrand,
      @NonNull TextView selectSerial, @NonNull ImageView serialAll,
      @NonNull TextView serialName, @NonNull RelativeLayout titleBonus,
      @NonNull RelativeLayout titleBrand, @NonNull RelativeLayout titleSerial,
      @NonNull TextView tvStoreName, @NonNull RecyclerView typeBonusSpecRv,
      @NonNull RecyclerView typeBrand, @NonNull RadioGroup typeList, @NonNull TextView typeName,
      @NonNull RecyclerView typeSerial) {
    this.rootView = rootView;
    this.all = all;
    this.bonusInfo = bonusInfo;
    this.brandAll = brandAll;
    this.brandName = brandName;
    this.confirm = confirm;
    this.drawerScroll = drawerScroll;
    this.nowProducts = nowProducts;
    this.preSale = preSale;
    this.rbAllStore = rbAllStore;
    this.rbDomesticProduct = rbDomesticProduct;
    this.rbOverseaProduct = rbOverseaProduct;
    this.reset = reset;
    this.rgStoreList = rgStoreList;
    this.selectBrand = selectBrand;
    this.selectSerial = selectSerial;
    this.serialAll = serialAll;
    this.serialName = serialName;
    this.titleBonus = titleBonus;
    this.titleBrand = titleBrand;
    this.titleSerial = titleSerial;
    this.tvStoreName = tvStoreName;
    this.typeBonusSpecRv = typeBonusSpecRv;
    this.typeBrand = typeBrand;
    this.typeList = typeList;
    this.typeName = typeName;
    this.typeSerial = typeSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMallStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to LayoutInflater, so the returned view is the layout root that bind
   * needs. With a non-null parent, the root still gets layout params generated by that parent.
   */
  @NonNull
  public static DrawerMallStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_mall_step, parent, false);
    // If attachToParent is true, parent has to be non-null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup fails on the first lookup, since findChildViewById then returns
   * null. A ViewGroup that is not a LinearLayout passes all twenty-six lookups and fails only at
   * the cast in the return.
   */
  @NonNull
  public static DrawerMallStepBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so its value after a break is the id that failed.
    int id;
    // The labeled block lets all twenty-six null checks share one error path. The return at its
    // end is reached only if no check breaks out.
    missingId: {
      id = R.id.all;
      // The declared type is enforced by an unchecked generic cast at this assignment; the same
      // applies to every lookup below.
      RadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bonus_info;
      TextView bonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (bonusInfo == null) {
        break missingId;
      }

      id = R.id.brand_all;
      ImageView brandAll = ViewBindings.findChildViewById(rootView, id);
      if (brandAll == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.drawer_scroll;
      NestedScrollView drawerScroll = ViewBindings.findChildViewById(rootView, id);
      if (drawerScroll == null) {
        break missingId;
      }

      id = R.id.now_products;
      RadioButton nowProducts = ViewBindings.findChildViewById(rootView, id);
      if (nowProducts == null) {
        break missingId;
      }

      id = R.id.pre_sale;
      RadioButton preSale = ViewBindings.findChildViewById(rootView, id);
      if (preSale == null) {
        break missingId;
      }

      id = R.id.rb_all_store;
      RadioButton rbAllStore = ViewBindings.findChildViewById(rootView, id);
      if (rbAllStore == null) {
        break missingId;
      }

      id = R.id.rb_domestic_product;
      RadioButton rbDomesticProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbDomesticProduct == null) {
        break missingId;
      }

      id = R.id.rb_oversea_product;
      RadioButton rbOverseaProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbOverseaProduct == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rg_store_list;
      RadioGroup rgStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rgStoreList == null) {
        break missingId;
      }

      id = R.id.select_brand;
      TextView selectBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectBrand == null) {
        break missingId;
      }

      id = R.id.select_serial;
      TextView selectSerial = ViewBindings.findChildViewById(rootView, id);
      if (selectSerial == null) {
        break missingId;
      }

      id = R.id.serial_all;
      ImageView serialAll = ViewBindings.findChildViewById(rootView, id);
      if (serialAll == null) {
        break missingId;
      }

      id = R.id.serial_name;
      TextView serialName = ViewBindings.findChildViewById(rootView, id);
      if (serialName == null) {
        break missingId;
      }

      id = R.id.title_bonus;
      RelativeLayout titleBonus = ViewBindings.findChildViewById(rootView, id);
      if (titleBonus == null) {
        break missingId;
      }

      id = R.id.title_brand;
      RelativeLayout titleBrand = ViewBindings.findChildViewById(rootView, id);
      if (titleBrand == null) {
        break missingId;
      }

      id = R.id.title_serial;
      RelativeLayout titleSerial = ViewBindings.findChildViewById(rootView, id);
      if (titleSerial == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.type_bonus_spec_rv;
      RecyclerView typeBonusSpecRv = ViewBindings.findChildViewById(rootView, id);
      if (typeBonusSpecRv == null) {
        break missingId;
      }

      id = R.id.type_brand;
      RecyclerView typeBrand = ViewBindings.findChildViewById(rootView, id);
      if (typeBrand == null) {
        break missingId;
      }

      id = R.id.type_list;
      RadioGroup typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.type_serial;
      RecyclerView typeSerial = ViewBindings.findChildViewById(rootView, id);
      if (typeSerial == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups have succeeded.
      return new DrawerMallStepBinding((LinearLayout) rootView, all, bonusInfo, brandAll, brandName,
          confirm, drawerScroll, nowProducts, preSale, rbAllStore, rbDomesticProduct,
          rbOverseaProduct, reset, rgStoreList, selectBrand, selectSerial, serialAll, serialName,
          titleBonus, titleBrand, titleSerial, tvStoreName, typeBonusSpecRv, typeBrand, typeList,
          typeName, typeSerial);
    }
    // Example: all through rg_store_list are present but select_brand is absent. The fourteenth
    // check then breaks with id equal to R.id.select_brand, so the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through either inflate method to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
