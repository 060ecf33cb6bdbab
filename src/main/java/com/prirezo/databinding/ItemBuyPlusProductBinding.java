/*
 * Binds the item_buy_plus_product layout to typed fields. inflate creates the view tree and hands
 * its root to bind, which checks nine required children in a fixed order. bind wraps them,
 * together with the root cast to RelativeLayout, in a binding whose final fields never change
 * afterwards. When a child is absent, bind stops at it and throws an exception naming its resource
 * id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemBuyPlusProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView flagIsModify;

  @NonNull
  public final ShapeableImageView preview;

  @NonNull
  public final TextView price;

  /**
   * Held as FrameLayout; bind requires the view with id root_preview to be that class or a
   * subclass.
   */
  @NonNull
  public final FrameLayout rootPreview;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView title;

  private ItemBuyPlusProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView appLogo, @NonNull ImageView flagIsModify,
      @NonNull ShapeableImageView preview, @NonNull TextView price,
      @NonNull FrameLayout rootPreview, @NonNull TextView sourceLabel, @NonNull TextView spec,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.appLogo = appLogo;
    this.flagIsModify = flagIsModify;
    this.preview = preview;
    this.price = price;
    this.rootPreview = rootPreview;
    this.sourceLabel = sourceLabel;
    this.spec = spec;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPlusProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPlusProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView below performs attachment only on request,
    // and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.item_buy_plus_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyPlusProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if flag_is_modify is absent, amount and app_logo are found, the third lookup breaks
    // out with id = R.id.flag_is_modify, and the message names it even if later views are also
    // missing.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.flag_is_modify;
      ImageView flagIsModify = ViewBindings.findChildViewById(rootView, id);
      if (flagIsModify == null) {
        break missingId;
      }

      id = R.id.preview;
      // The assignment casts to ShapeableImageView, so a view with id preview of another class
      // throws ClassCastException instead of reaching the null check.
      ShapeableImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.root_preview;
      FrameLayout rootPreview = ViewBindings.findChildViewById(rootView, id);
      if (rootPreview == null) {
        break missingId;
      }

      id = R.id.source_label;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass; a root that is not a RelativeLayout fails this
      // cast.
      return new ItemBuyPlusProductBinding((RelativeLayout) rootView, amount, appLogo, flagIsModify,
          preview, price, rootPreview, sourceLabel, spec, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the full resource name, and it is thrown
    // before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
