/*
 * Binds the item_fail_products layout to typed fields: a RelativeLayout root with a
 * ShapeableImageView and four TextViews. The inflate overloads hand the new root to bind. bind
 * resolves preview_banner, reason_failed, spec, spec_when_select_bonus and title in that order.
 * The first id that finds nothing stops the chain and is reported by name; only when all five
 * exist is the binding built, so its public fields are never null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemFailProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView previewBanner;

  @NonNull
  public final TextView reasonFailed;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView specWhenSelectBonus;

  @NonNull
  public final TextView title;

  private ItemFailProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView previewBanner, @NonNull TextView reasonFailed,
      @NonNull TextView spec, @NonNull TextView specWhenSelectBonus, @NonNull TextView title) {
    this.rootView = rootView;
    this.previewBanner = previewBanner;
    this.reasonFailed = reasonFailed;
    this.spec = spec;
    this.specWhenSelectBonus = specWhenSelectBonus;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFailProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFailProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching is done by hand afterwards. attachToParent
    // true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_fail_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFailProductsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Five checks share one exit. For example, if spec_when_select_bonus is missing, the three
    // earlier views are found and dropped, title is never looked up, and id still holds
    // R.id.spec_when_select_bonus when the throw runs.
    missingId: {
      id = R.id.preview_banner;
      ShapeableImageView previewBanner = ViewBindings.findChildViewById(rootView, id);
      if (previewBanner == null) {
        break missingId;
      }

      id = R.id.reason_failed;
      TextView reasonFailed = ViewBindings.findChildViewById(rootView, id);
      if (reasonFailed == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.spec_when_select_bonus;
      TextView specWhenSelectBonus = ViewBindings.findChildViewById(rootView, id);
      if (specWhenSelectBonus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor: previewBanner, reasonFailed, spec,
      // specWhenSelectBonus, title. The four TextView arguments share a type, so a swapped order
      // would still compile and bind the wrong views.
      return new ItemFailProductsBinding((RelativeLayout) rootView, previewBanner, reasonFailed,
          spec, specWhenSelectBonus, title);
    }
    // This line is reached only through a break, so id is the last id assigned before the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
