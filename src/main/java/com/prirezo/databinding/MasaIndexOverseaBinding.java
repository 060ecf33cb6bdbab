/*
 * Binds the masa_index_oversea layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout, a TextView and a RecyclerView, each held in a final field. The inflate overloads
 * create the layout and call bind, which looks up the four ids in order. At the first missing id
 * it throws a NullPointerException carrying that id's resource name; otherwise it builds the
 * object through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class MasaIndexOverseaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lookForMoreArrowIv;

  @NonNull
  public final LinearLayout lookForMoreLy;

  @NonNull
  public final TextView lookForMoreTv;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView siteRoot;

  private MasaIndexOverseaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lookForMoreArrowIv, @NonNull LinearLayout lookForMoreLy,
      @NonNull TextView lookForMoreTv, @NonNull RecyclerView siteRoot) {
    this.rootView = rootView;
    this.lookForMoreArrowIv = lookForMoreArrowIv;
    this.lookForMoreLy = lookForMoreLy;
    this.lookForMoreTv = lookForMoreTv;
    this.siteRoot = siteRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasaIndexOverseaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasaIndexOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attaching off, the inflater still derives the root's layout
    // parameters from the parent. Attaching then happens below only if requested, and that step
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.masa_index_oversea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasaIndexOverseaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Order matters for error reporting: look_for_more_arrow_iv is checked first, so if it and
      // site_root are both absent the message names look_for_more_arrow_iv.
      id = R.id.look_for_more_arrow_iv;
      ImageView lookForMoreArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (lookForMoreArrowIv == null) {
        break missingId;
      }

      id = R.id.look_for_more_ly;
      LinearLayout lookForMoreLy = ViewBindings.findChildViewById(rootView, id);
      if (lookForMoreLy == null) {
        break missingId;
      }

      id = R.id.look_for_more_tv;
      TextView lookForMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (lookForMoreTv == null) {
        break missingId;
      }

      id = R.id.site_root;
      RecyclerView siteRoot = ViewBindings.findChildViewById(rootView, id);
      if (siteRoot == null) {
        break missingId;
      }

      // The root is cast after all the lookups, so a root that is not a LinearLayout but holds
      // these ids fails here with ClassCastException.
      return new MasaIndexOverseaBinding((LinearLayout) rootView, lookForMoreArrowIv,
          lookForMoreLy, lookForMoreTv, siteRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
