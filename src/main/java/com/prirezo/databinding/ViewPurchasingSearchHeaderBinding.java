/*
 * Binds the purchasing search header layout to typed fields: a back button, an icon, a guideline,
 * a search content row, a search text view and two recycler lists. Calls flow from inflate to
 * bind, and bind checks seven IDs in a fixed order and stops at the first absent one, so one run
 * reports at most one missing view. The one-argument inflate passes a null parent and never
 * attaches. The three-argument form adds the view to parent after inflation when asked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewPurchasingSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The guideline is held like the other views, though in a ConstraintLayout a guideline only
   * positions its siblings and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView purchasingStationIcon;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final TextView searchRoot;

  @NonNull
  public final RecyclerView sortSelect;

  @NonNull
  public final RecyclerView topSelect;

  private ViewPurchasingSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Guideline guideline,
      @NonNull ImageView purchasingStationIcon, @NonNull LinearLayout searchContent,
      @NonNull TextView searchRoot, @NonNull RecyclerView sortSelect,
      @NonNull RecyclerView topSelect) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guideline = guideline;
    this.purchasingStationIcon = purchasingStationIcon;
    this.searchContent = searchContent;
    this.searchRoot = searchRoot;
    this.sortSelect = sortSelect;
    this.topSelect = topSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchasingSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchasingSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent, when given, only supplies layout params. The
    // later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_purchasing_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchasingSearchHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. If both sort_select and top_select are missing, id is left at
    // sort_select when the block breaks, so only that one appears in the exception.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.purchasing_station_icon;
      ImageView purchasingStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchasingStationIcon == null) {
        break missingId;
      }

      id = R.id.search_content;
      LinearLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_root;
      TextView searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      id = R.id.sort_select;
      RecyclerView sortSelect = ViewBindings.findChildViewById(rootView, id);
      if (sortSelect == null) {
        break missingId;
      }

      id = R.id.top_select;
      RecyclerView topSelect = ViewBindings.findChildViewById(rootView, id);
      if (topSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. All seven
      // children were already found, so the cast is the last check.
      return new ViewPurchasingSearchHeaderBinding((ConstraintLayout) rootView, backButton,
          guideline, purchasingStationIcon, searchContent, searchRoot, sortSelect, topSelect);
    }
    // getResourceName returns the full package:type/entry form, for example one ending in
    // id/guideline, and that string is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
