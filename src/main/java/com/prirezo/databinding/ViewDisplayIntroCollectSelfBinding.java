/*
 * Binds the R.layout.view_display_intro_collect_self layout to seven typed child views under a
 * LinearLayout root, and exposes that root again as container. Several ids are shared with the
 * collect variant, so code using either binding reaches the same views through the same id names.
 * Inflate creates the tree and hands it to bind. Bind resolves ids in a fixed order and throws on
 * the first missing one, so a returned instance has no null fields.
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

import com.prirezo.R;

public final class ViewDisplayIntroCollectSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView presentTypeText;

  @NonNull
  public final TextView sourceNameText;

  /**
   * This uses the same id as the collect variant, but here it is a plain ImageView, so any
   * ImageView subclass in the layout satisfies it.
   */
  @NonNull
  public final ImageView collectImage;

  /**
   * Declared as ImageView here rather than ShapeableImageView, so this layout may use any
   * ImageView class for the id.
   */
  @NonNull
  public final ImageView introImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView prePriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so bind is the only source of instances and it passes values only after all seven
   * child lookups have succeeded.
   */
  private ViewDisplayIntroCollectSelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView presentTypeText, @NonNull TextView sourceNameText,
      @NonNull ImageView collectImage, @NonNull ImageView introImage, @NonNull TextView nameText,
      @NonNull TextView prePriceText, @NonNull TextView priceText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.presentTypeText = presentTypeText;
    this.sourceNameText = sourceNameText;
    this.collectImage = collectImage;
    this.introImage = introImage;
    this.nameText = nameText;
    this.prePriceText = prePriceText;
    this.priceText = priceText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayIntroCollectSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisplayIntroCollectSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_display_intro_collect_self, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisplayIntroCollectSelfBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup leaves the block with id set to that view, skipping the constructor call.
    missingId: {
      id = R.id.present_type_tv;
      TextView presentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (presentTypeText == null) {
        break missingId;
      }

      // The id has no layout-specific prefix, unlike the others, but it is still looked up only
      // among rootView's descendants.
      id = R.id.source_name;
      TextView sourceNameText = ViewBindings.findChildViewById(rootView, id);
      if (sourceNameText == null) {
        break missingId;
      }

      id = R.id.view_display_intro_collect_collect_iv;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.view_display_intro_collect_iv;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.view_display_intro_collect_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Both prePriceText and priceText must be present in the layout, so removing either id makes
      // bind throw.
      id = R.id.view_display_intro_collect_pre_price_tv;
      TextView prePriceText = ViewBindings.findChildViewById(rootView, id);
      if (prePriceText == null) {
        break missingId;
      }

      id = R.id.view_display_intro_collect_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Taken directly from the root, not looked up, so container and getRoot return the same
      // view.
      LinearLayout container = (LinearLayout) rootView;

      // Seven child views plus the root fill the eight public and private references.
      return new ViewDisplayIntroCollectSelfBinding((LinearLayout) rootView, presentTypeText,
          sourceNameText, collectImage, introImage, nameText, prePriceText, priceText, container);
    }
    // Turns the failed id into its resource name, such as the entry for source_name when only the
    // first lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
