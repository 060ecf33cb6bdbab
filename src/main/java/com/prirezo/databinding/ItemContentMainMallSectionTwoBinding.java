/*
 * Binds item_content_main_mall_section_two: a LinearLayout root with a banner image, a
 * FrameLayout, a label image and two TextViews, plus the root exposed again as container. inflate
 * reads the layout and passes the root to bind. bind casts the root first, then finds the five
 * children by id and builds the binding. The first missing child ends in a NullPointerException
 * naming it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemContentMainMallSectionTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView itemBanner;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView label;

  private ItemContentMainMallSectionTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ShapeableImageView itemBanner,
      @NonNull FrameLayout itemContainer, @NonNull ImageView itemLabel,
      @NonNull TextView itemName, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.itemBanner = itemBanner;
    this.itemContainer = itemContainer;
    this.itemLabel = itemLabel;
    this.itemName = itemName;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentMainMallSectionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentMainMallSectionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_main_mall_section_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentMainMallSectionTwoBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported below.
    LinearLayout container = (LinearLayout) rootView;

    // The root cast happens before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any child is searched for.
    int id;
    missingId: {
      id = R.id.item_banner;
      ShapeableImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.item_container;
      FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_label;
      ImageView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // label is looked up last, so it is reported only when the four earlier children were all
      // found.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemContentMainMallSectionTwoBinding((LinearLayout) rootView, container, itemBanner,
          itemContainer, itemLabel, itemName, label);
    }
    // id names the lookup that broke out of the block; the root itself never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
