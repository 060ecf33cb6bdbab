/*
 * Binds the self_mall_express_express_pack_detail layout. inflate builds the view tree from the
 * resource and passes its root to bind, which resolves six views under it by id, including a
 * CustomContentEditViewNew. bind returns an immutable holder with all of them. If any id is
 * absent, binding stops with a NullPointerException naming it, so callers get either every field
 * set or no object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CustomContentEditViewNew;

public final class SelfMallExpressExpressPackDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomContentEditViewNew packDetailCustomView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final LinearLayout productListLayout;

  @NonNull
  public final LinearLayout productLookMoreLayout;

  @NonNull
  public final LinearLayout expressStatusInfoLayout;

  private SelfMallExpressExpressPackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomContentEditViewNew packDetailCustomView, @NonNull ImageView expandIcon,
      @NonNull TextView expandText, @NonNull LinearLayout productListLayout,
      @NonNull LinearLayout productLookMoreLayout, @NonNull LinearLayout expressStatusInfoLayout) {
    this.rootView = rootView;
    this.packDetailCustomView = packDetailCustomView;
    this.expandIcon = expandIcon;
    this.expandText = expandText;
    this.productListLayout = productListLayout;
    this.productLookMoreLayout = productLookMoreLayout;
    this.expressStatusInfoLayout = expressStatusInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfMallExpressExpressPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout parameters to the root and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfMallExpressExpressPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching happens
    // on the next line and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.self_mall_express_express_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfMallExpressExpressPackDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps out of this block with id still set. A
    // layout that lacks express_status_info_ly passes five checks and then reports that id.
    missingId: {
      id = R.id.express_pack_detail_customview;
      // findChildViewById is generic, so the variable's declared type is the target of an
      // unchecked cast. A view with this id but of another type fails with ClassCastException at
      // this assignment rather than returning null.
      CustomContentEditViewNew packDetailCustomView = ViewBindings.findChildViewById(rootView, id);
      if (packDetailCustomView == null) {
        break missingId;
      }

      id = R.id.express_pack_detail_product_expand_iv;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.express_pack_detail_product_expand_tv;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.express_pack_detail_product_list_ly;
      LinearLayout productListLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListLayout == null) {
        break missingId;
      }

      id = R.id.express_pack_detail_product_look_formore_ly;
      LinearLayout productLookMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLookMoreLayout == null) {
        break missingId;
      }

      id = R.id.express_status_info_ly;
      LinearLayout expressStatusInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressStatusInfoLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, after all six
      // lookups have already succeeded.
      return new SelfMallExpressExpressPackDetailBinding((ConstraintLayout) rootView,
          packDetailCustomView, expandIcon, expandText, productListLayout, productLookMoreLayout,
          expressStatusInfoLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
