/*
 * Holds typed references to the views of R.layout.layout_pay_in_hb_fq, which pairs a CheckBox with
 * a title row, total-price text, a RecyclerView and a bottom Space. Inflation goes through bind,
 * which checks seven children in a fixed order and reuses the ConstraintLayout root as
 * contentLayout. Any absent child aborts with a NullPointerException carrying its resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutPayInHbFqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hbFqIv;

  /**
   * Only the RecyclerView reference is held; this class attaches no adapter or layout manager, so
   * the owning screen has to supply them.
   */
  @NonNull
  public final RecyclerView hbFqNumRv;

  @NonNull
  public final LinearLayout hbFqTitleLy;

  @NonNull
  public final TextView hbFqTitleTv;

  @NonNull
  public final TextView hbFqTotalPriceTv;

  @NonNull
  public final CheckBox payInHbFqCb;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found by id and required like the other children, so removing it from the XML makes bind
   * throw.
   */
  @NonNull
  public final Space realBottom;

  private LayoutPayInHbFqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hbFqIv,
      @NonNull RecyclerView hbFqNumRv, @NonNull LinearLayout hbFqTitleLy,
      @NonNull TextView hbFqTitleTv, @NonNull TextView hbFqTotalPriceTv,
      @NonNull CheckBox payInHbFqCb, @NonNull ConstraintLayout contentLayout,
      @NonNull Space realBottom) {
    this.rootView = rootView;
    this.hbFqIv = hbFqIv;
    this.hbFqNumRv = hbFqNumRv;
    this.hbFqTitleLy = hbFqTitleLy;
    this.hbFqTitleTv = hbFqTitleTv;
    this.hbFqTotalPriceTv = hbFqTotalPriceTv;
    this.payInHbFqCb = payInHbFqCb;
    this.contentLayout = contentLayout;
    this.realBottom = realBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayInHbFqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayInHbFqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the returned view the layout's root, not the parent, which
    // bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_pay_in_hb_fq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayInHbFqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hb_fq_iv;
      ImageView hbFqIv = ViewBindings.findChildViewById(rootView, id);
      if (hbFqIv == null) {
        break missingId;
      }

      id = R.id.hb_fq_num_rv;
      RecyclerView hbFqNumRv = ViewBindings.findChildViewById(rootView, id);
      if (hbFqNumRv == null) {
        break missingId;
      }

      id = R.id.hb_fq_title_ly;
      LinearLayout hbFqTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (hbFqTitleLy == null) {
        break missingId;
      }

      id = R.id.hb_fq_title_tv;
      TextView hbFqTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hbFqTitleTv == null) {
        break missingId;
      }

      id = R.id.hb_fq_total_price_tv;
      TextView hbFqTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (hbFqTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_in_hb_fq_cb;
      CheckBox payInHbFqCb = ViewBindings.findChildViewById(rootView, id);
      if (payInHbFqCb == null) {
        break missingId;
      }

      // A cast of the root, not a lookup: a root of any other type fails with ClassCastException
      // before real_bottom is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.real_bottom;
      Space realBottom = ViewBindings.findChildViewById(rootView, id);
      if (realBottom == null) {
        break missingId;
      }

      return new LayoutPayInHbFqBinding((ConstraintLayout) rootView, hbFqIv, hbFqNumRv, hbFqTitleLy,
          hbFqTitleTv, hbFqTotalPriceTv, payInHbFqCb, contentLayout, realBottom);
    }
    // Reached only through a break. getResourceName turns the int id into the package:type/entry
    // form, so a missing hb_fq_title_tv gives a message ending in id/hb_fq_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
