/*
 * Binds the views of the fragment_index_new_ui layout to typed final fields, so callers reach them
 * without their own id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up fifteen child views by id in a fixed order. It reuses the root itself, cast to
 * CoordinatorLayout, as both the private root and the public coordinator field. The first lookup
 * that returns null stops binding with a NullPointerException naming that view's resource, so a
 * returned binding never holds a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.NyaaHeaderAni;
import com.prirezo.ui.customviews.PerfectArcView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentIndexNewUiBinding implements ViewBinding {
  /**
   * Holds the same CoordinatorLayout as coordinator, because bind passes the root view into both
   * parameters; getRoot and coordinator are therefore interchangeable.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PerfectArcView bgArc;

  @NonNull
  public final ImageView classify;

  @NonNull
  public final ImageView classifyToolbar;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView listIndex;

  @NonNull
  public final ImageView masaIndexIconIv;

  @NonNull
  public final RelativeLayout moveFunction;

  @NonNull
  public final NyaaHeaderAni nyaaHeader;

  @NonNull
  public final RoundCornerTextView searchBlank;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView toolbarMasaIndexIconIv;

  @NonNull
  public final RelativeLayout topFunction;

  @NonNull
  public final SmartRefreshLayout viewRefreshRecord;

  /**
   * Private and called only from bind once every lookup has succeeded. Its parameter order differs
   * from the field order (viewRefreshRecord comes before coordinator), so arguments must follow
   * this signature, not the field list.
   */
  private FragmentIndexNewUiBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull PerfectArcView bgArc, @NonNull ImageView classify, @NonNull ImageView classifyToolbar,
      @NonNull CollapsingToolbarLayout collBar, @NonNull RecyclerView listIndex,
      @NonNull ImageView masaIndexIconIv, @NonNull RelativeLayout moveFunction,
      @NonNull NyaaHeaderAni nyaaHeader, @NonNull SmartRefreshLayout viewRefreshRecord,
      @NonNull CoordinatorLayout coordinator, @NonNull RoundCornerTextView searchBlank,
      @NonNull RelativeLayout searchContainer, @NonNull Space space,
      @NonNull ImageView toolbarMasaIndexIconIv, @NonNull RelativeLayout topFunction) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgArc = bgArc;
    this.classify = classify;
    this.classifyToolbar = classifyToolbar;
    this.collBar = collBar;
    this.coordinator = coordinator;
    this.listIndex = listIndex;
    this.masaIndexIconIv = masaIndexIconIv;
    this.moveFunction = moveFunction;
    this.nyaaHeader = nyaaHeader;
    this.searchBlank = searchBlank;
    this.searchContainer = searchContainer;
    this.space = space;
    this.toolbarMasaIndexIconIv = toolbarMasaIndexIconIv;
    this.topFunction = topFunction;
    this.viewRefreshRecord = viewRefreshRecord;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params from a container, and
    // passing false keeps the null parent from ever being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the root take layout params from parent while
    // staying detached. The attach below then makes bind always receive the layout root rather
    // than parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_index_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNewUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so whichever lookup fails first leaves its own
      // id in place for the error message below.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_arc;
      PerfectArcView bgArc = ViewBindings.findChildViewById(rootView, id);
      if (bgArc == null) {
        break missingId;
      }

      id = R.id.classify;
      ImageView classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.classify_toolbar;
      ImageView classifyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (classifyToolbar == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.list_index;
      RecyclerView listIndex = ViewBindings.findChildViewById(rootView, id);
      if (listIndex == null) {
        break missingId;
      }

      id = R.id.masa_index_icon_iv;
      ImageView masaIndexIconIv = ViewBindings.findChildViewById(rootView, id);
      if (masaIndexIconIv == null) {
        break missingId;
      }

      id = R.id.move_function;
      RelativeLayout moveFunction = ViewBindings.findChildViewById(rootView, id);
      if (moveFunction == null) {
        break missingId;
      }

      id = R.id.nyaa_header;
      NyaaHeaderAni nyaaHeader = ViewBindings.findChildViewById(rootView, id);
      if (nyaaHeader == null) {
        break missingId;
      }

      // The refresh layout is looked up under R.id.refresh, while its field is named
      // viewRefreshRecord.
      id = R.id.refresh;
      SmartRefreshLayout viewRefreshRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshRecord == null) {
        break missingId;
      }

      // Not looked up: the root itself is the coordinator, so a root of another type throws
      // ClassCastException here, and only after the ten lookups above have passed.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.search_blank;
      RoundCornerTextView searchBlank = ViewBindings.findChildViewById(rootView, id);
      if (searchBlank == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The Space is found under R.id.spacer, not under an id named space.
      id = R.id.spacer;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar_masa_index_icon_iv;
      ImageView toolbarMasaIndexIconIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMasaIndexIconIv == null) {
        break missingId;
      }

      id = R.id.top_function;
      RelativeLayout topFunction = ViewBindings.findChildViewById(rootView, id);
      if (topFunction == null) {
        break missingId;
      }

      // coordinator fills both the rootView slot and the coordinator slot.
      return new FragmentIndexNewUiBinding(coordinator, appBar, bgArc, classify,
          classifyToolbar, collBar, listIndex, masaIndexIconIv, moveFunction,
          nyaaHeader, viewRefreshRecord, coordinator, searchBlank, searchContainer, space,
          toolbarMasaIndexIconIv, topFunction);
    }
    // getResourceName yields the full package:type/entry name, so a missing bg_arc gives a message
    // ending in id/bg_arc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
