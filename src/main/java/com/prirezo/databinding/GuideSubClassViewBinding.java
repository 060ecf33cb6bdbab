/*
 * Wraps the guide_sub_class_view layout by inflating it, or by taking a root that is already
 * inflated, and finding four child views by id. It exposes those views as final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance comes from the same
 * lookup sequence, and the private constructor only stores what bind found. A missing child stops
 * construction with a NullPointerException that names the id, so a returned binding has every
 * field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class GuideSubClassViewBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bootomDesTv;

  @NonNull
  public final View divideLine1;

  @NonNull
  public final RecyclerView guideSiteRv;

  @NonNull
  public final ImageView topTileIv;

  private GuideSubClassViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bootomDesTv, @NonNull View divideLine1,
      @NonNull RecyclerView guideSiteRv, @NonNull ImageView topTileIv) {
    this.rootView = rootView;
    this.bootomDesTv = bootomDesTv;
    this.divideLine1 = divideLine1;
    this.guideSiteRv = guideSiteRv;
    this.topTileIv = topTileIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSubClassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSubClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and any attaching is done by hand below, while parent
    // is still passed so the inflater can build layout params for the root from it. With
    // attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.guide_sub_class_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSubClassViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bootom_des_tv;
      TextView bootomDesTv = ViewBindings.findChildViewById(rootView, id);
      if (bootomDesTv == null) {
        break missingId;
      }

      id = R.id.divide_line_1;
      View divideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_site_rv;
      RecyclerView guideSiteRv = ViewBindings.findChildViewById(rootView, id);
      if (guideSiteRv == null) {
        break missingId;
      }

      id = R.id.top_tile_iv;
      ImageView topTileIv = ViewBindings.findChildViewById(rootView, id);
      if (topTileIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type fails
      // here with ClassCastException.
      return new GuideSubClassViewBinding((ConstraintLayout) rootView, bootomDesTv, divideLine1,
          guideSiteRv, topTileIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
