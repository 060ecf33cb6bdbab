/*
 * Binds the order-type item layout, a ConstraintLayout holding a right-side image and a text, to
 * typed fields. inflate creates the view and passes it to bind, which checks both ids in order and
 * returns a binding or throws naming the missing one. The root itself is exposed twice, as
 * getRoot() and as orderTypeRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemMeOrderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderTypeRightIv;

  /**
   * Same object as the private rootView: bind assigns the cast root view here rather than looking
   * up an id.
   */
  @NonNull
  public final ConstraintLayout orderTypeRoot;

  @NonNull
  public final TextView orderTypeTv;

  private ItemMeOrderTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderTypeRightIv, @NonNull ConstraintLayout orderTypeRoot,
      @NonNull TextView orderTypeTv) {
    this.rootView = rootView;
    this.orderTypeRightIv = orderTypeRightIv;
    this.orderTypeRoot = orderTypeRoot;
    this.orderTypeTv = orderTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeOrderTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.order_type_right_iv;
      ImageView orderTypeRightIv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeRightIv == null) {
        break missingId;
      }

      // No lookup, so this step cannot fail with a missing id; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout orderTypeRoot = (ConstraintLayout) rootView;

      // id is reassigned only now, so a missing order_type_tv is reported under its own name, not
      // under order_type_right_iv.
      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      return new ItemMeOrderTypeBinding((ConstraintLayout) rootView, orderTypeRightIv,
          orderTypeRoot, orderTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
