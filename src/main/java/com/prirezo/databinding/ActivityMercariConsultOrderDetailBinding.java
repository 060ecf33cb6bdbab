/*
 * Binds the consult order detail layout to typed references for its root LinearLayout and eighteen
 * named child views. Callers get an instance through either inflate overload or through bind, and
 * both inflate paths end in bind. bind looks up each child by resource ID beneath the root and
 * passes all of them to the private constructor. The instance holds nothing besides these final
 * references, so after inflation the views are reached through its public fields. If the layout
 * lacks any listed ID, or its root is not a LinearLayout, bind fails instead of returning a partly
 * filled binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ActivityMercariConsultOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied root to this type
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addConsultButton;

  @NonNull
  public final RelativeLayout bottomButtonRoot;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final RecyclerView consultHistoryList;

  @NonNull
  public final TextView consultTips;

  /**
   * divideLine1 and divideLine2 are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final ShapeableImageView expiredConsultProductImage;

  @NonNull
  public final TextView expiredConsultProductPrice;

  @NonNull
  public final TextView expiredConsultProductTitle;

  @NonNull
  public final TextView expiredConsultProductTop;

  @NonNull
  public final TextView expiredOrderId;

  @NonNull
  public final ConstraintLayout expiredProductRoot;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final NestedScrollView mercariConsultDetailScrollRoot;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout recordsRoot;

  @NonNull
  public final TextView specialOrderInfo;

  private ActivityMercariConsultOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addConsultButton, @NonNull RelativeLayout bottomButtonRoot,
      @NonNull AppCompatButton buyButton, @NonNull RecyclerView consultHistoryList,
      @NonNull TextView consultTips, @NonNull View divideLine1, @NonNull View divideLine2,
      @NonNull ShapeableImageView expiredConsultProductImage,
      @NonNull TextView expiredConsultProductPrice, @NonNull TextView expiredConsultProductTitle,
      @NonNull TextView expiredConsultProductTop, @NonNull TextView expiredOrderId,
      @NonNull ConstraintLayout expiredProductRoot, @NonNull TextView historyTitle,
      @NonNull NestedScrollView mercariConsultDetailScrollRoot, @NonNull TextView orderStatus,
      @NonNull LinearLayout recordsRoot, @NonNull TextView specialOrderInfo) {
    this.rootView = rootView;
    this.addConsultButton = addConsultButton;
    this.bottomButtonRoot = bottomButtonRoot;
    this.buyButton = buyButton;
    this.consultHistoryList = consultHistoryList;
    this.consultTips = consultTips;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.expiredConsultProductImage = expiredConsultProductImage;
    this.expiredConsultProductPrice = expiredConsultProductPrice;
    this.expiredConsultProductTitle = expiredConsultProductTitle;
    this.expiredConsultProductTop = expiredConsultProductTop;
    this.expiredOrderId = expiredOrderId;
    this.expiredProductRoot = expiredProductRoot;
    this.historyTitle = historyTitle;
    this.mercariConsultDetailScrollRoot = mercariConsultDetailScrollRoot;
    this.orderStatus = orderStatus;
    this.recordsRoot = recordsRoot;
    this.specialOrderInfo = specialOrderInfo;
  }

  /**
   * Returns the same LinearLayout on every call, the view that was passed to bind, so callers
   * attach or display this object rather than any child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so layout parameters on the XML root are
   * not resolved against any container, and the caller must add the returned root somewhere
   * itself.
   */
  @NonNull
  public static ActivityMercariConsultOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercariConsultOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout parameters are resolved, but attach is always
    // false here. When inflate attaches, it returns the parent rather than the inflated root, so
    // attaching separately below ensures bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_mercari_consult_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMercariConsultOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // Labeled block: a break skips the return and goes to the error path while id still holds the
    // failing ID, so one variable serves both the lookups and the report.
    missingId: {
      // Only the first miss in this fixed order is reported; if both buy_button and order_status
      // were absent, the message would name buy_button because its check runs earlier.
      id = R.id.add_consult_button;
      // If a view with this ID exists but is not an AppCompatButton, the assignment throws
      // ClassCastException instead of reaching the missing-view path; the same holds for every
      // lookup below.
      AppCompatButton addConsultButton = ViewBindings.findChildViewById(rootView, id);
      if (addConsultButton == null) {
        break missingId;
      }

      id = R.id.bottom_button_root;
      RelativeLayout bottomButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonRoot == null) {
        break missingId;
      }

      id = R.id.buy_button;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.consult_history_list;
      RecyclerView consultHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (consultHistoryList == null) {
        break missingId;
      }

      id = R.id.consult_tips;
      TextView consultTips = ViewBindings.findChildViewById(rootView, id);
      if (consultTips == null) {
        break missingId;
      }

      id = R.id.divide_line_1;
      View divideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.divide_line_2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.expired_consult_product_image;
      ShapeableImageView expiredConsultProductImage = ViewBindings.findChildViewById(rootView, id);
      if (expiredConsultProductImage == null) {
        break missingId;
      }

      id = R.id.expired_consult_product_price;
      TextView expiredConsultProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (expiredConsultProductPrice == null) {
        break missingId;
      }

      id = R.id.expired_consult_product_title;
      TextView expiredConsultProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredConsultProductTitle == null) {
        break missingId;
      }

      id = R.id.expired_consult_product_top;
      TextView expiredConsultProductTop = ViewBindings.findChildViewById(rootView, id);
      if (expiredConsultProductTop == null) {
        break missingId;
      }

      id = R.id.expired_order_id;
      TextView expiredOrderId = ViewBindings.findChildViewById(rootView, id);
      if (expiredOrderId == null) {
        break missingId;
      }

      id = R.id.expired_product_root;
      ConstraintLayout expiredProductRoot = ViewBindings.findChildViewById(rootView, id);
      if (expiredProductRoot == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.mercari_consult_detail_scroll_root;
      NestedScrollView mercariConsultDetailScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (mercariConsultDetailScrollRoot == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.records_root;
      LinearLayout recordsRoot = ViewBindings.findChildViewById(rootView, id);
      if (recordsRoot == null) {
        break missingId;
      }

      id = R.id.special_order_info;
      TextView specialOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (specialOrderInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ActivityMercariConsultOrderDetailBinding((LinearLayout) rootView, addConsultButton,
          bottomButtonRoot, buyButton, consultHistoryList, consultTips, divideLine1, divideLine2,
          expiredConsultProductImage, expiredConsultProductPrice, expiredConsultProductTitle,
          expiredConsultProductTop, expiredOrderId, expiredProductRoot, historyTitle,
          mercariConsultDetailScrollRoot, orderStatus, recordsRoot, specialOrderInfo);
    }
    // Gives the full resource name, for example "com.prirezo:id/buy_button", so the
    // message says which view is missing instead of showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names an ID that was not found; it is an
    // unchecked exception, so callers need no catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
