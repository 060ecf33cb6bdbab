/*
 * Binds the item_lucky_draw_box layout, a RelativeLayout root with ten required children. These
 * include two ShapeableImageViews, an AppCompatTextView, and a nested RelativeLayout and
 * FrameLayout. Control runs from inflate to bind to the private constructor, and bind rejects the
 * view with a NullPointerException as soon as one child is absent. An instance therefore exists
 * only when all ten were found, and its public final fields stay fixed to those view objects.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemLuckyDrawBoxBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView boxLeftTips;

  @NonNull
  public final ShapeableImageView boxPreview;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under box_title must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView boxTitle;

  @NonNull
  public final ImageView lastLevel;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView otherLevel;

  @NonNull
  public final TextView productDisplay;

  /**
   * A child RelativeLayout distinct from the root field, even though both share the type.
   */
  @NonNull
  public final RelativeLayout rewardLevelRoot;

  @NonNull
  public final ShapeableImageView soldImage;

  @NonNull
  public final FrameLayout soldView;

  private ItemLuckyDrawBoxBinding(@NonNull RelativeLayout root, @NonNull TextView boxLeftTips,
      @NonNull ShapeableImageView boxPreview, @NonNull AppCompatTextView boxTitle,
      @NonNull ImageView lastLevel, @NonNull TextView levelText, @NonNull TextView otherLevel,
      @NonNull TextView productDisplay, @NonNull RelativeLayout rewardLevelRoot,
      @NonNull ShapeableImageView soldImage, @NonNull FrameLayout soldView) {
    this.root = root;
    this.boxLeftTips = boxLeftTips;
    this.boxPreview = boxPreview;
    this.boxTitle = boxTitle;
    this.lastLevel = lastLevel;
    this.levelText = levelText;
    this.otherLevel = otherLevel;
    this.productDisplay = productDisplay;
    this.rewardLevelRoot = rewardLevelRoot;
    this.soldImage = soldImage;
    this.soldView = soldView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLuckyDrawBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyDrawBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.item_lucky_draw_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyDrawBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Ten lookups run in alphabetical resource-name order, each storing its id first so a break
    // leaves id on the failing one. With box_left_tips and box_preview present and box_title
    // missing, the message names box_title and the seven later ids go unchecked.
    missingId: {
      id = R.id.box_left_tips;
      TextView boxLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (boxLeftTips == null) {
        break missingId;
      }

      id = R.id.box_preview;
      ShapeableImageView boxPreview = ViewBindings.findChildViewById(rootView, id);
      if (boxPreview == null) {
        break missingId;
      }

      id = R.id.box_title;
      AppCompatTextView boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.last_level;
      ImageView lastLevel = ViewBindings.findChildViewById(rootView, id);
      if (lastLevel == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.other_level;
      TextView otherLevel = ViewBindings.findChildViewById(rootView, id);
      if (otherLevel == null) {
        break missingId;
      }

      id = R.id.product_display;
      TextView productDisplay = ViewBindings.findChildViewById(rootView, id);
      if (productDisplay == null) {
        break missingId;
      }

      id = R.id.reward_level_root;
      RelativeLayout rewardLevelRoot = ViewBindings.findChildViewById(rootView, id);
      if (rewardLevelRoot == null) {
        break missingId;
      }

      id = R.id.sold_image;
      ShapeableImageView soldImage = ViewBindings.findChildViewById(rootView, id);
      if (soldImage == null) {
        break missingId;
      }

      id = R.id.sold_view;
      FrameLayout soldView = ViewBindings.findChildViewById(rootView, id);
      if (soldView == null) {
        break missingId;
      }

      // All ten children are non-null here; the cast to RelativeLayout is the last step that can
      // still fail.
      return new ItemLuckyDrawBoxBinding((RelativeLayout) rootView, boxLeftTips, boxPreview,
          boxTitle, lastLevel, levelText, otherLevel, productDisplay, rewardLevelRoot, soldImage,
          soldView);
    }
    // Maps the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
