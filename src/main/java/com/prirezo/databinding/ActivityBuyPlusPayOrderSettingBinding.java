/*
 * Binds the activity_buy_plus_pay_order_setting layout to typed references to its views. inflate
 * builds the view tree from R.layout and hands it to bind, which looks up sixteen child views by
 * id in a fixed order and passes them, with the RelativeLayout root, to the private constructor.
 * The fields are final and set only there, so a binding exists only once every view has been
 * found. The first missing id ends the search and is reported in a NullPointerException.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;

/**
 * Callers read views straight from the public final fields instead of calling findViewById, and
 * they reach the root through getRoot from ViewBinding.
 */
public final class ActivityBuyPlusPayOrderSettingBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout endSwitch;

  @NonNull
  public final LinearLayout endSwitch2;

  @NonNull
  public final TextView modifyTop;

  @NonNull
  public final TextView modifyTop2;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final FrameLayout rootBottom;

  @NonNull
  public final LinearLayout rootModifyProducts;

  @NonNull
  public final RelativeLayout rootTopSwitch1;

  @NonNull
  public final RelativeLayout rootTopSwitch2;

  @NonNull
  public final LinearLayout siteContainer;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library, so the view with id
   * switch_modify must be of that class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchModify;

  @NonNull
  public final SwitchButton switchModify2;

  @NonNull
  public final TextView titleConfirm1;

  @NonNull
  public final TextView titleConfirm2;

  @NonNull
  public final TextView topConfirm;

  @NonNull
  public final TextView topConfirm2;

  /**
   * Private, so an instance can only come from bind or the inflate methods that call it; several
   * parameters share a type, so swapping two in the call from bind would still compile.
   */
  private ActivityBuyPlusPayOrderSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout endSwitch, @NonNull LinearLayout endSwitch2,
      @NonNull TextView modifyTop, @NonNull TextView modifyTop2, @NonNull AppCompatButton next,
      @NonNull FrameLayout rootBottom, @NonNull LinearLayout rootModifyProducts,
      @NonNull RelativeLayout rootTopSwitch1, @NonNull RelativeLayout rootTopSwitch2,
      @NonNull LinearLayout siteContainer, @NonNull SwitchButton switchModify,
      @NonNull SwitchButton switchModify2, @NonNull TextView titleConfirm1,
      @NonNull TextView titleConfirm2, @NonNull TextView topConfirm, @NonNull TextView topConfirm2) {
    this.rootView = rootView;
    this.endSwitch = endSwitch;
    this.endSwitch2 = endSwitch2;
    this.modifyTop = modifyTop;
    this.modifyTop2 = modifyTop2;
    this.next = next;
    this.rootBottom = rootBottom;
    this.rootModifyProducts = rootModifyProducts;
    this.rootTopSwitch1 = rootTopSwitch1;
    this.rootTopSwitch2 = rootTopSwitch2;
    this.siteContainer = siteContainer;
    this.switchModify = switchModify;
    this.switchModify2 = switchModify2;
    this.titleConfirm1 = titleConfirm1;
    this.titleConfirm2 = titleConfirm2;
    this.topConfirm = topConfirm;
    this.topConfirm2 = topConfirm2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPlusPayOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPlusPayOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToParent false, so parent can supply layout parameters
    // before the view is added; when attachToParent is true the view is added afterward, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_plus_pay_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPlusPayOrderSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Each successful lookup falls through to the next, and any null breaks out of the labeled
    // block past the return. For example, if end_switch and end_switch_2 are found but modify_top
    // is not, id holds R.id.modify_top and the remaining thirteen ids are never queried.
    missingId: {
      id = R.id.end_switch;
      // findChildViewById searches the children of rootView, not rootView itself, and this
      // assignment casts its generic result to LinearLayout.
      LinearLayout endSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endSwitch == null) {
        break missingId;
      }

      id = R.id.end_switch_2;
      LinearLayout endSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (endSwitch2 == null) {
        break missingId;
      }

      id = R.id.modify_top;
      TextView modifyTop = ViewBindings.findChildViewById(rootView, id);
      if (modifyTop == null) {
        break missingId;
      }

      id = R.id.modify_top_2;
      TextView modifyTop2 = ViewBindings.findChildViewById(rootView, id);
      if (modifyTop2 == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.root_bottom;
      FrameLayout rootBottom = ViewBindings.findChildViewById(rootView, id);
      if (rootBottom == null) {
        break missingId;
      }

      id = R.id.root_modify_products;
      LinearLayout rootModifyProducts = ViewBindings.findChildViewById(rootView, id);
      if (rootModifyProducts == null) {
        break missingId;
      }

      id = R.id.root_top_switch_1;
      RelativeLayout rootTopSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (rootTopSwitch1 == null) {
        break missingId;
      }

      id = R.id.root_top_switch_2;
      RelativeLayout rootTopSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (rootTopSwitch2 == null) {
        break missingId;
      }

      id = R.id.site_container;
      LinearLayout siteContainer = ViewBindings.findChildViewById(rootView, id);
      if (siteContainer == null) {
        break missingId;
      }

      id = R.id.switch_modify;
      SwitchButton switchModify = ViewBindings.findChildViewById(rootView, id);
      if (switchModify == null) {
        break missingId;
      }

      id = R.id.switch_modify2;
      SwitchButton switchModify2 = ViewBindings.findChildViewById(rootView, id);
      if (switchModify2 == null) {
        break missingId;
      }

      id = R.id.title_confirm_1;
      TextView titleConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirm1 == null) {
        break missingId;
      }

      id = R.id.title_confirm_2;
      TextView titleConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirm2 == null) {
        break missingId;
      }

      id = R.id.top_confirm;
      TextView topConfirm = ViewBindings.findChildViewById(rootView, id);
      if (topConfirm == null) {
        break missingId;
      }

      id = R.id.top_confirm2;
      TextView topConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (topConfirm2 == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout's root is
      // another type; this is reached only after all sixteen lookups succeed.
      return new ActivityBuyPlusPayOrderSettingBinding((RelativeLayout) rootView, endSwitch,
          endSwitch2, modifyTop, modifyTop2, next, rootBottom, rootModifyProducts, rootTopSwitch1,
          rootTopSwitch2, siteContainer, switchModify, switchModify2, titleConfirm1, titleConfirm2,
          topConfirm, topConfirm2);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message names
    // the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
