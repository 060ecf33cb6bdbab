/*
 * Binds the R.layout.view_condition_confirm_item layout: a RelativeLayout root with two Buttons,
 * four TextViews, a ShapeableImageView and a LinearLayout, all required. The inflate overloads
 * inflate the layout and defer to bind. bind finds each child by its view_condition_confirm_item_
 * ID in alphabetical ID order and raises an exception naming the first one missing. Otherwise it
 * builds the binding through the private constructor, so every public field is final and non-null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ViewConditionConfirmItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBuyBtn;

  @NonNull
  public final Button continueBuyBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView infoTimeTv;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout sourcesLl;

  @NonNull
  public final TextView timeTv;

  private ViewConditionConfirmItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBuyBtn, @NonNull Button continueBuyBtn, @NonNull TextView descTv,
      @NonNull TextView infoTimeTv, @NonNull ShapeableImageView iv, @NonNull TextView nameTv,
      @NonNull LinearLayout sourcesLl, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cancelBuyBtn = cancelBuyBtn;
    this.continueBuyBtn = continueBuyBtn;
    this.descTv = descTv;
    this.infoTimeTv = infoTimeTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.sourcesLl = sourcesLl;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConditionConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConditionConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while
    // attaching only on request; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_condition_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConditionConfirmItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // cancel_buy_btn is checked first, so it is the ID reported whenever it is missing,
      // regardless of which later IDs are also absent.
      id = R.id.view_condition_confirm_item_cancel_buy_btn;
      Button cancelBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBuyBtn == null) {
        break missingId;
      }

      id = R.id.view_condition_confirm_item_continue_buy_btn;
      Button continueBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBuyBtn == null) {
        break missingId;
      }

      id = R.id.view_condition_confirm_item_desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.view_condition_confirm_item_info_time_tv;
      TextView infoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeTv == null) {
        break missingId;
      }

      id = R.id.view_condition_confirm_item_iv;
      // The generic lookup casts to ShapeableImageView at assignment, so a plain ImageView under
      // this ID throws ClassCastException instead of breaking out.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.view_condition_confirm_item_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.view_condition_confirm_item_sources_ll;
      LinearLayout sourcesLl = ViewBindings.findChildViewById(rootView, id);
      if (sourcesLl == null) {
        break missingId;
      }

      id = R.id.view_condition_confirm_item_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ViewConditionConfirmItemBinding((RelativeLayout) rootView, cancelBuyBtn,
          continueBuyBtn, descTv, infoTimeTv, iv, nameTv, sourcesLl, timeTv);
    }
    // Maps the ID to its resource name; for example, a missing time view yields a name ending in
    // id/view_condition_confirm_item_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
