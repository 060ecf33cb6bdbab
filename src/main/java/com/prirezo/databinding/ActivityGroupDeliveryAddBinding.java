/*
 * Gives typed access to 21 required child views of the activity_group_delivery_add layout, whose
 * root is a LinearLayout. Either inflate overload inflates the layout without attaching through
 * the inflater, adds the root to the parent only on request, and passes the root to bind. bind
 * searches for each id in a fixed order, stops at the first id it cannot find and throws a
 * NullPointerException naming it. Otherwise it passes all the views to the private constructor, so
 * every field of an instance is final and non-null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * The binding holds references only; it sets no listeners, text, ranges or checked states, so
 * those come from the layout or from callers.
 */
public final class ActivityGroupDeliveryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentReferenceDescription;

  @NonNull
  public final AppCompatButton decrease;

  @NonNull
  public final AppCompatButton increase;

  /**
   * menuOption, rootOrders and rootSeek are LinearLayouts found by id below the root. They are
   * separate views from rootView even though they share its type.
   */
  @NonNull
  public final LinearLayout menuOption;

  @NonNull
  public final EditText nameGd;

  @NonNull
  public final AppCompatButton publish;

  @NonNull
  public final LinearLayout rootOrders;

  @NonNull
  public final LinearLayout rootSeek;

  /**
   * A SeekBar reports progress as an int between its minimum and maximum; this class leaves both
   * as the layout defines them.
   */
  @NonNull
  public final SeekBar seekWeight;

  @NonNull
  public final TextView selectAddOrder;

  /**
   * An ImageView, unlike the TextView selectAddOrder. If the layout gave this id a view of another
   * class, the lookup would fail with ClassCastException.
   */
  @NonNull
  public final ImageView selectAddOrderBak;

  @NonNull
  public final TextView selectBestExpressType;

  @NonNull
  public final TextView selectEndDate;

  @NonNull
  public final TextView selectExpress;

  @NonNull
  public final TextView selectLocate;

  /**
   * sendTypeExpress and sendTypeFace are separate CheckBoxes, and nothing in this class makes them
   * mutually exclusive.
   */
  @NonNull
  public final CheckBox sendTypeExpress;

  @NonNull
  public final CheckBox sendTypeFace;

  @NonNull
  public final EditText sendTypeOther;

  @NonNull
  public final TextView targetMaxWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView weightTarget;

  /**
   * The 21 views are passed in lookup order. Several share a type: seven TextViews, three
   * EditTexts and three AppCompatButtons. Swapping two of the same type would compile and quietly
   * bind a field to the wrong view.
   */
  private ActivityGroupDeliveryAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentReferenceDescription, @NonNull AppCompatButton decrease,
      @NonNull AppCompatButton increase, @NonNull LinearLayout menuOption, @NonNull EditText nameGd,
      @NonNull AppCompatButton publish, @NonNull LinearLayout rootOrders,
      @NonNull LinearLayout rootSeek, @NonNull SeekBar seekWeight, @NonNull TextView selectAddOrder,
      @NonNull ImageView selectAddOrderBak, @NonNull TextView selectBestExpressType,
      @NonNull TextView selectEndDate, @NonNull TextView selectExpress,
      @NonNull TextView selectLocate, @NonNull CheckBox sendTypeExpress,
      @NonNull CheckBox sendTypeFace, @NonNull EditText sendTypeOther,
      @NonNull TextView targetMaxWeight, @NonNull Toolbar toolbar, @NonNull TextView weightTarget) {
    this.rootView = rootView;
    this.contentReferenceDescription = contentReferenceDescription;
    this.decrease = decrease;
    this.increase = increase;
    this.menuOption = menuOption;
    this.nameGd = nameGd;
    this.publish = publish;
    this.rootOrders = rootOrders;
    this.rootSeek = rootSeek;
    this.seekWeight = seekWeight;
    this.selectAddOrder = selectAddOrder;
    this.selectAddOrderBak = selectAddOrderBak;
    this.selectBestExpressType = selectBestExpressType;
    this.selectEndDate = selectEndDate;
    this.selectExpress = selectExpress;
    this.selectLocate = selectLocate;
    this.sendTypeExpress = sendTypeExpress;
    this.sendTypeFace = sendTypeFace;
    this.sendTypeOther = sendTypeOther;
    this.targetMaxWeight = targetMaxWeight;
    this.toolbar = toolbar;
    this.weightTarget = weightTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDeliveryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDeliveryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, the inflater would return the parent, so false is passed and
    // the root is added separately. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_group_delivery_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDeliveryAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of the searches decides which id is reported. Example: if both decrease and
    // publish are missing, the message names decrease, because it is searched first.
    missingId: {
      id = R.id.content_reference_description;
      EditText contentReferenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentReferenceDescription == null) {
        break missingId;
      }

      id = R.id.decrease;
      AppCompatButton decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      AppCompatButton increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.menu_option;
      LinearLayout menuOption = ViewBindings.findChildViewById(rootView, id);
      if (menuOption == null) {
        break missingId;
      }

      id = R.id.name_gd;
      EditText nameGd = ViewBindings.findChildViewById(rootView, id);
      if (nameGd == null) {
        break missingId;
      }

      id = R.id.publish;
      AppCompatButton publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.root_orders;
      LinearLayout rootOrders = ViewBindings.findChildViewById(rootView, id);
      if (rootOrders == null) {
        break missingId;
      }

      id = R.id.root_seek;
      LinearLayout rootSeek = ViewBindings.findChildViewById(rootView, id);
      if (rootSeek == null) {
        break missingId;
      }

      id = R.id.seek_weight;
      SeekBar seekWeight = ViewBindings.findChildViewById(rootView, id);
      if (seekWeight == null) {
        break missingId;
      }

      id = R.id.select_add_order;
      TextView selectAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (selectAddOrder == null) {
        break missingId;
      }

      id = R.id.select_add_order_bak;
      ImageView selectAddOrderBak = ViewBindings.findChildViewById(rootView, id);
      if (selectAddOrderBak == null) {
        break missingId;
      }

      id = R.id.select_best_express_type;
      TextView selectBestExpressType = ViewBindings.findChildViewById(rootView, id);
      if (selectBestExpressType == null) {
        break missingId;
      }

      id = R.id.select_end_date;
      TextView selectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (selectEndDate == null) {
        break missingId;
      }

      id = R.id.select_express;
      TextView selectExpress = ViewBindings.findChildViewById(rootView, id);
      if (selectExpress == null) {
        break missingId;
      }

      id = R.id.select_locate;
      TextView selectLocate = ViewBindings.findChildViewById(rootView, id);
      if (selectLocate == null) {
        break missingId;
      }

      id = R.id.send_type_express;
      CheckBox sendTypeExpress = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeExpress == null) {
        break missingId;
      }

      id = R.id.send_type_face;
      CheckBox sendTypeFace = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeFace == null) {
        break missingId;
      }

      id = R.id.send_type_other;
      EditText sendTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeOther == null) {
        break missingId;
      }

      id = R.id.target_max_weight;
      TextView targetMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetMaxWeight == null) {
        break missingId;
      }

      // R.id.toolbar is one shared id constant, but the search only looks under this rootView, so
      // toolbars in other layouts cannot satisfy it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weight_target;
      TextView weightTarget = ViewBindings.findChildViewById(rootView, id);
      if (weightTarget == null) {
        break missingId;
      }

      // Reached only when all 21 lookups have succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityGroupDeliveryAddBinding((LinearLayout) rootView, contentReferenceDescription,
          decrease, increase, menuOption, nameGd, publish, rootOrders, rootSeek, seekWeight,
          selectAddOrder, selectAddOrderBak, selectBestExpressType, selectEndDate, selectExpress,
          selectLocate, sendTypeExpress, sendTypeFace, sendTypeOther, targetMaxWeight, toolbar,
          weightTarget);
    }
    // getResourceName gives package:type/entry, for example com.prirezo:id/seek_weight.
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on failure, so a caller never sees any of the 21 fields as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
