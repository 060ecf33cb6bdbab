/*
 * Binds a ConstraintLayout-rooted dialog with two sections, coupon and preferential event, plus a
 * close button, a virtual back view and outer containers. Each section has its own root, title,
 * divider and RecyclerView. Both inflate overloads pass the inflated root to bind, which resolves
 * all thirteen child ids in order. It either builds the holder or throws a NullPointerException
 * naming the first missing id. Fields are final and set once in the private constructor, so a
 * binding keeps pointing at the views of one inflation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogDiscountMallDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final View couponDivideline;

  @NonNull
  public final RelativeLayout couponRoot;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final TextView couponTitle;

  /**
   * Bound only as a plain View, so bind accepts any view type under discount_root. Callers needing
   * layout-specific methods must cast it themselves.
   */
  @NonNull
  public final View discountRoot;

  @NonNull
  public final View preferentialEventDivideline;

  @NonNull
  public final RelativeLayout preferentialEventRoot;

  @NonNull
  public final RecyclerView preferentialEventRv;

  @NonNull
  public final TextView preferentialEventTitle;

  /**
   * Must be a LinearLayout under preferential_root. The typed assignment in bind enforces this
   * with ClassCastException rather than through the missing-view path.
   */
  @NonNull
  public final LinearLayout preferentialRoot;

  @NonNull
  public final TextView preferentialTitle;

  @NonNull
  public final View virtualBack;

  /**
   * Private so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private DialogDiscountMallDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull View couponDivideline,
      @NonNull RelativeLayout couponRoot, @NonNull RecyclerView couponRv,
      @NonNull TextView couponTitle, @NonNull View discountRoot,
      @NonNull View preferentialEventDivideline, @NonNull RelativeLayout preferentialEventRoot,
      @NonNull RecyclerView preferentialEventRv, @NonNull TextView preferentialEventTitle,
      @NonNull LinearLayout preferentialRoot, @NonNull TextView preferentialTitle,
      @NonNull View virtualBack) {
    this.rootView = rootView;
    this.close = close;
    this.couponDivideline = couponDivideline;
    this.couponRoot = couponRoot;
    this.couponRv = couponRv;
    this.couponTitle = couponTitle;
    this.discountRoot = discountRoot;
    this.preferentialEventDivideline = preferentialEventDivideline;
    this.preferentialEventRoot = preferentialEventRoot;
    this.preferentialEventRv = preferentialEventRv;
    this.preferentialEventTitle = preferentialEventTitle;
    this.preferentialRoot = preferentialRoot;
    this.preferentialTitle = preferentialTitle;
    this.virtualBack = virtualBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the root is added to parent
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_discount_mall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountMallDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the listed order, and each assigns id first. For example, with close present
    // but coupon_root missing, the block exits after three lookups with id equal to
    // R.id.coupon_root, and later ids are never queried.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coupon_divideline;
      View couponDivideline = ViewBindings.findChildViewById(rootView, id);
      if (couponDivideline == null) {
        break missingId;
      }

      id = R.id.coupon_root;
      RelativeLayout couponRoot = ViewBindings.findChildViewById(rootView, id);
      if (couponRoot == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      // couponRv and preferentialEventRv are found independently. Nothing here links them or sets
      // adapters, so callers must configure each list after bind.
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.discount_root;
      View discountRoot = ViewBindings.findChildViewById(rootView, id);
      if (discountRoot == null) {
        break missingId;
      }

      id = R.id.preferential_event_divideline;
      View preferentialEventDivideline = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEventDivideline == null) {
        break missingId;
      }

      id = R.id.preferential_event_root;
      RelativeLayout preferentialEventRoot = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEventRoot == null) {
        break missingId;
      }

      id = R.id.preferential_event_rv;
      RecyclerView preferentialEventRv = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEventRv == null) {
        break missingId;
      }

      id = R.id.preferential_event_title;
      TextView preferentialEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEventTitle == null) {
        break missingId;
      }

      id = R.id.preferential_root;
      LinearLayout preferentialRoot = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRoot == null) {
        break missingId;
      }

      id = R.id.preferential_title;
      TextView preferentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTitle == null) {
        break missingId;
      }

      id = R.id.virtual_back;
      View virtualBack = ViewBindings.findChildViewById(rootView, id);
      if (virtualBack == null) {
        break missingId;
      }

      // No field aliases the root here. The cast only serves getRoot and runs after all thirteen
      // lookups, so a root of another type fails with ClassCastException only once every child has
      // been found.
      return new DialogDiscountMallDetailBinding((ConstraintLayout) rootView, close, couponDivideline,
          couponRoot, couponRv, couponTitle, discountRoot, preferentialEventDivideline,
          preferentialEventRoot, preferentialEventRv, preferentialEventTitle, preferentialRoot,
          preferentialTitle, virtualBack);
    }
    // getResourceName converts the numeric id into its package:type/name string for the message.
    // The exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
