/*
 * Binds the fragment_me layout, whose root is a SmartRefreshLayout, to typed fields for its
 * AppBarLayout, CollapsingToolbarLayout, NestedScrollView, NyaaHeaderAni and Toolbar. inflate
 * creates the view tree and passes its root to bind. bind finds five children by id and throws a
 * NullPointerException naming the first one that is missing. The root itself is not looked up: it
 * is cast and stored both as the private root and as the public refresh field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.NyaaHeaderAni;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingRoot;

  @NonNull
  public final NyaaHeaderAni nyaaHeader;

  /**
   * The same object as rootView, so refresh and getRoot return one view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order puts scroll before nyaaHeader, unlike the field order, so the call in bind
   * must follow this signature.
   */
  private FragmentMeBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingRoot, @NonNull NestedScrollView scroll,
      @NonNull NyaaHeaderAni nyaaHeader, @NonNull SmartRefreshLayout refresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingRoot = collapsingRoot;
    this.nyaaHeader = nyaaHeader;
    this.refresh = refresh;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_root;
      CollapsingToolbarLayout collapsingRoot = ViewBindings.findChildViewById(rootView, id);
      if (collapsingRoot == null) {
        break missingId;
      }

      // The scroll field is bound from fragment_me_scroll, not from an id named scroll.
      id = R.id.fragment_me_scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.nyaa_header;
      NyaaHeaderAni nyaaHeader = ViewBindings.findChildViewById(rootView, id);
      if (nyaaHeader == null) {
        break missingId;
      }

      // No lookup: the root serves as the refresh layout, so a root of another type throws
      // ClassCastException here, after the first four lookups have passed.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // refresh is passed twice, filling both rootView and the public refresh field.
      return new FragmentMeBinding(refresh, appbar, collapsingRoot,
          scroll, nyaaHeader, refresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
