/*
 * Binds the R.layout.view_display_intro_collect layout to typed references: a plain ImageView, a
 * ShapeableImageView, a labels LinearLayout, name and price TextViews, and the root itself.
 * Inflating creates the tree, then bind resolves the five child ids in order, and a missing one
 * makes bind throw. The container field and getRoot both return the root LinearLayout, so they
 * refer to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ViewDisplayIntroCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectImage;

  /**
   * Declared as ShapeableImageView, so the view with this id must be that class or a subclass, or
   * the assignment fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView introImage;

  @NonNull
  public final LinearLayout labelsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  private ViewDisplayIntroCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectImage, @NonNull ShapeableImageView introImage,
      @NonNull LinearLayout labelsLayout, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.collectImage = collectImage;
    this.introImage = introImage;
    this.labelsLayout = labelsLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayIntroCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisplayIntroCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.view_display_intro_collect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisplayIntroCollectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Five lookups run here in order, and the first null breaks out to the exception code below.
    missingId: {
      id = R.id.view_display_intro_collect_collect_iv;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.view_display_intro_collect_iv;
      ShapeableImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.view_display_intro_collect_labels_ll;
      LinearLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.view_display_intro_collect_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_display_intro_collect_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // No id lookup is done for container, so it cannot trigger the missing-view exception. A
      // root that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      // rootView is cast a second time for the root field, giving the same object as container.
      return new ViewDisplayIntroCollectBinding((LinearLayout) rootView, collectImage, introImage,
          labelsLayout, nameText, priceText, container);
    }
    // Names the first missing id in lookup order, for example view_display_intro_collect_labels_ll
    // when the first two lookups succeed and the third returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
