/*
 * Gives typed access to the sixteen child views of the dialog_spec_mall_detail layout plus its
 * RelativeLayout root. The two inflate overloads inflate that layout and pass the result to bind,
 * and bind can also be called on a view inflated elsewhere. bind checks each child in a fixed
 * order and either throws naming the first one absent or builds the binding through the private
 * constructor, so every field of a returned object is non-null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.mall.AmountView;

public final class DialogSpecMallDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot exposes it with that type so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * AmountView is a project view type, so the layout must declare this id with that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AmountView amount;

  @NonNull
  public final ShapeableImageView banner;

  /**
   * buyNow and confirmOrAddBucket are separate required buttons; a layout that drops either one
   * makes bind throw rather than leave the field null.
   */
  @NonNull
  public final AppCompatButton buyNow;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final AppCompatButton confirmOrAddBucket;

  @NonNull
  public final LinearLayout curInfoLy;

  @NonNull
  public final LinearLayout dialogSpecMallDetailLabelLy;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView earnest;

  @NonNull
  public final LinearLayout functionRoot;

  @NonNull
  public final TextView limitCountTextview;

  @NonNull
  public final TextView selected;

  @NonNull
  public final TextView specBuyNumTv;

  @NonNull
  public final RecyclerView specRoot;

  @NonNull
  public final TextView spectSelectLabelPresent;

  @NonNull
  public final View virtualBack;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check; the
   * parameter order matches the constructor call in bind.
   */
  private DialogSpecMallDetailBinding(@NonNull RelativeLayout root, @NonNull AmountView amount,
      @NonNull ShapeableImageView banner, @NonNull AppCompatButton buyNow,
      @NonNull ImageButton close, @NonNull AppCompatButton confirmOrAddBucket,
      @NonNull LinearLayout curInfoLy, @NonNull LinearLayout dialogSpecMallDetailLabelLy,
      @NonNull View divider, @NonNull TextView earnest, @NonNull LinearLayout functionRoot,
      @NonNull TextView limitCountTextview, @NonNull TextView selected,
      @NonNull TextView specBuyNumTv, @NonNull RecyclerView specRoot,
      @NonNull TextView spectSelectLabelPresent, @NonNull View virtualBack) {
    this.root = root;
    this.amount = amount;
    this.banner = banner;
    this.buyNow = buyNow;
    this.close = close;
    this.confirmOrAddBucket = confirmOrAddBucket;
    this.curInfoLy = curInfoLy;
    this.dialogSpecMallDetailLabelLy = dialogSpecMallDetailLabelLy;
    this.divider = divider;
    this.earnest = earnest;
    this.functionRoot = functionRoot;
    this.limitCountTextview = limitCountTextview;
    this.selected = selected;
    this.specBuyNumTv = specBuyNumTv;
    this.specRoot = specRoot;
    this.spectSelectLabelPresent = spectSelectLabelPresent;
    this.virtualBack = virtualBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSpecMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false; the returned root has no parent and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind must receive; with true it would return parent instead. parent, when given, only
    // supplies layout params here, and it must be non-null if attachToParent is true since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.dialog_spec_mall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecMallDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order below and break out of this block at the first null, leaving id on
    // the failing id. For example, if the layout lacks spec_buy_num_tv, the first twelve lookups
    // succeed and the thirteenth breaks with id set to R.id.spec_buy_num_tv, which the throw then
    // names.
    missingId: {
      id = R.id.amount;
      AmountView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy_now;
      AppCompatButton buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_or_add_bucket;
      AppCompatButton confirmOrAddBucket = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrAddBucket == null) {
        break missingId;
      }

      id = R.id.cur_info_ly;
      LinearLayout curInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (curInfoLy == null) {
        break missingId;
      }

      id = R.id.dialog_spec_mall_detail_label_ly;
      LinearLayout dialogSpecMallDetailLabelLy = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpecMallDetailLabelLy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.earnest;
      TextView earnest = ViewBindings.findChildViewById(rootView, id);
      if (earnest == null) {
        break missingId;
      }

      id = R.id.function_root;
      LinearLayout functionRoot = ViewBindings.findChildViewById(rootView, id);
      if (functionRoot == null) {
        break missingId;
      }

      id = R.id.limit_count_textview;
      TextView limitCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (limitCountTextview == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.spec_buy_num_tv;
      TextView specBuyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (specBuyNumTv == null) {
        break missingId;
      }

      id = R.id.spec_root;
      RecyclerView specRoot = ViewBindings.findChildViewById(rootView, id);
      if (specRoot == null) {
        break missingId;
      }

      id = R.id.spect_select_label_present;
      TextView spectSelectLabelPresent = ViewBindings.findChildViewById(rootView, id);
      if (spectSelectLabelPresent == null) {
        break missingId;
      }

      id = R.id.virtual_back;
      View virtualBack = ViewBindings.findChildViewById(rootView, id);
      if (virtualBack == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast fails with ClassCastException if
      // the layout's outer element is not a RelativeLayout.
      return new DialogSpecMallDetailBinding((RelativeLayout) rootView, amount, banner, buyNow,
          close, confirmOrAddBucket, curInfoLy, dialogSpecMallDetailLabelLy, divider, earnest,
          functionRoot, limitCountTextview, selected, specBuyNumTv, specRoot, spectSelectLabelPresent,
          virtualBack);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
