/*
 * Binds a ConstraintLayout item made of an image preview, a round button background, two text
 * views, a divider, a shadow view and a ConstraintLayout Group. bind resolves seven children by ID
 * and takes the container directly from the root, so the container field and getRoot refer to the
 * same object. Any absent child stops binding with a NullPointerException that names it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemYahooBuyeeCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgPreview;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CircleImageView buttonBg;

  /**
   * The same instance as rootView, exposed as a public field alongside the other children.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Group. It is not drawn itself, but it applies visibility to the views it
   * references.
   */
  @NonNull
  public final Group unfavGroup;

  @NonNull
  public final TextView unfavProduct;

  private ItemYahooBuyeeCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgPreview, @NonNull View bottomDivider,
      @NonNull CircleImageView buttonBg, @NonNull ConstraintLayout container, @NonNull View shadow,
      @NonNull TextView title, @NonNull Group unfavGroup, @NonNull TextView unfavProduct) {
    this.rootView = rootView;
    this.bgPreview = bgPreview;
    this.bottomDivider = bottomDivider;
    this.buttonBg = buttonBg;
    this.container = container;
    this.shadow = shadow;
    this.title = title;
    this.unfavGroup = unfavGroup;
    this.unfavProduct = unfavProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooBuyeeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooBuyeeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which keeps root as the inflated ConstraintLayout rather than the
    // parent; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_yahoo_buyee_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooBuyeeCollectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.bg_preview;
      ShapeableImageView bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.button_bg;
      CircleImageView buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. findChildViewById
      // searches among the root's children and would not return the root. This step has no null
      // check and cannot exit the block.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfav_group;
      // Looked up like any other view; the assignment fails with ClassCastException if the ID
      // belongs to a view that is not a Group.
      Group unfavGroup = ViewBindings.findChildViewById(rootView, id);
      if (unfavGroup == null) {
        break missingId;
      }

      id = R.id.unfav_product;
      TextView unfavProduct = ViewBindings.findChildViewById(rootView, id);
      if (unfavProduct == null) {
        break missingId;
      }

      // The root is cast twice, once earlier as container and once here as rootView, and both
      // casts yield the same object.
      return new ItemYahooBuyeeCollectBinding((ConstraintLayout) rootView, bgPreview, bottomDivider,
          buttonBg, container, shadow, title, unfavGroup, unfavProduct);
    }
    // Only the seven looked-up IDs can reach this point, since the container step never breaks
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
