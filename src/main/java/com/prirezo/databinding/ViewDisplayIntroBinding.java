/*
 * Binds the R.layout.view_display_intro layout to six typed child views, among them an ImageView,
 * name and price TextViews and two LinearLayouts, under a LinearLayout root. Either inflate
 * overload creates the tree and passes it to bind. Bind resolves each id in order and throws if
 * one is absent, so an instance always holds non-null references.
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

public final class ViewDisplayIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coloredLayout;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceCnText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout sourcesLayout;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private ViewDisplayIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coloredLayout, @NonNull ImageView introImage,
      @NonNull TextView nameText, @NonNull TextView priceCnText, @NonNull TextView priceText,
      @NonNull LinearLayout sourcesLayout) {
    this.rootView = rootView;
    this.coloredLayout = coloredLayout;
    this.introImage = introImage;
    this.nameText = nameText;
    this.priceCnText = priceCnText;
    this.priceText = priceText;
    this.sourcesLayout = sourcesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisplayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams while attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.view_display_intro, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisplayIntroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks out past the return, leaving id on the view that
    // failed.
    missingId: {
      id = R.id.view_display_intro_colored_ll;
      LinearLayout coloredLayout = ViewBindings.findChildViewById(rootView, id);
      if (coloredLayout == null) {
        break missingId;
      }

      id = R.id.view_display_intro_iv;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.view_display_intro_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_display_intro_price_cn_tv;
      // Both priceCnText and priceText are required, so the layout must contain both price ids.
      TextView priceCnText = ViewBindings.findChildViewById(rootView, id);
      if (priceCnText == null) {
        break missingId;
      }

      id = R.id.view_display_intro_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.view_display_intro_sources_ll;
      LinearLayout sourcesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourcesLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewDisplayIntroBinding((LinearLayout) rootView, coloredLayout, introImage,
          nameText, priceCnText, priceText, sourcesLayout);
    }
    // The full resource name, for example the entry for view_display_intro_sources_ll when only
    // the last lookup fails, becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
