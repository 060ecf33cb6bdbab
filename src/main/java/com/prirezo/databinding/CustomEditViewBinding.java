/*
 * Exposes the custom_edit_view layout, a RelativeLayout root, as nine typed fields: two Buttons,
 * three EditTexts and four TextViews. Instances come only from bind, called either directly with
 * an inflated view or through the inflate overloads. Those overloads inflate the layout detached,
 * optionally attach it to a parent, and then call bind. bind walks the nine ids in a fixed order
 * and leaves the labelled block at the first lookup that returns null, throwing a
 * NullPointerException that names that id. Otherwise every field is set once and, being final,
 * never reassigned.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CustomEditViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, as is customCountReduceBtn. The views at custom_count_addBtn and
   * custom_count_reduceBtn must be Buttons or subclasses, or bind fails with a ClassCastException
   * at the assignment.
   */
  @NonNull
  public final Button customCountAddBtn;

  @NonNull
  public final EditText customCountEditview;

  @NonNull
  public final Button customCountReduceBtn;

  @NonNull
  public final TextView customCountTv;

  @NonNull
  public final EditText customDetailEditview;

  @NonNull
  public final TextView customDetailTv;

  @NonNull
  public final TextView customEditPriceUnitTv;

  @NonNull
  public final EditText customPriceEditview;

  @NonNull
  public final TextView customPriceTv;

  private CustomEditViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button customCountAddBtn, @NonNull EditText customCountEditview,
      @NonNull Button customCountReduceBtn, @NonNull TextView customCountTv,
      @NonNull EditText customDetailEditview, @NonNull TextView customDetailTv,
      @NonNull TextView customEditPriceUnitTv, @NonNull EditText customPriceEditview,
      @NonNull TextView customPriceTv) {
    this.rootView = rootView;
    this.customCountAddBtn = customCountAddBtn;
    this.customCountEditview = customCountEditview;
    this.customCountReduceBtn = customCountReduceBtn;
    this.customCountTv = customCountTv;
    this.customDetailEditview = customDetailEditview;
    this.customDetailTv = customDetailTv;
    this.customEditPriceUnitTv = customEditPriceUnitTv;
    this.customPriceEditview = customPriceEditview;
    this.customPriceTv = customPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so root is the inflated RelativeLayout itself. Passing the parent still
    // gives the root layout params that suit that parent.
    View root = inflater.inflate(R.layout.custom_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // The lookups run in the order of the id names. If custom_count_tv and custom_price_tv are
    // both missing, the message names custom_count_tv, and once that id is restored the next call
    // to bind reports custom_price_tv.
    missingId: {
      id = R.id.custom_count_addBtn;
      Button customCountAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (customCountAddBtn == null) {
        break missingId;
      }

      id = R.id.custom_count_editview;
      EditText customCountEditview = ViewBindings.findChildViewById(rootView, id);
      if (customCountEditview == null) {
        break missingId;
      }

      id = R.id.custom_count_reduceBtn;
      Button customCountReduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (customCountReduceBtn == null) {
        break missingId;
      }

      id = R.id.custom_count_tv;
      TextView customCountTv = ViewBindings.findChildViewById(rootView, id);
      if (customCountTv == null) {
        break missingId;
      }

      id = R.id.custom_detail_editview;
      EditText customDetailEditview = ViewBindings.findChildViewById(rootView, id);
      if (customDetailEditview == null) {
        break missingId;
      }

      id = R.id.custom_detail_tv;
      TextView customDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (customDetailTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_price_unit_tv;
      TextView customEditPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditPriceUnitTv == null) {
        break missingId;
      }

      id = R.id.custom_price_editview;
      EditText customPriceEditview = ViewBindings.findChildViewById(rootView, id);
      if (customPriceEditview == null) {
        break missingId;
      }

      id = R.id.custom_price_tv;
      TextView customPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (customPriceTv == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. If it is not, the cast fails here with a
      // ClassCastException even though every child was found.
      return new CustomEditViewBinding((RelativeLayout) rootView, customCountAddBtn,
          customCountEditview, customCountReduceBtn, customCountTv, customDetailEditview,
          customDetailTv, customEditPriceUnitTv, customPriceEditview, customPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
