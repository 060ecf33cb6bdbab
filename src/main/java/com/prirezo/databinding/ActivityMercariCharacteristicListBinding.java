/*
 * Wraps a tree inflated from layout activity_mercari_characteristic_list and exposes its
 * LinearLayout root and five descendants: a toolbar with an image title, an EmptyView, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and calls bind. bind looks up
 * the ids in a fixed order and passes them to the private constructor, or throws at the first
 * absent one, so fields of a returned instance are never null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMercariCharacteristicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarTitleImage;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private so the only way to get an instance is through bind, which guarantees each argument was
   * found.
   */
  private ActivityMercariCharacteristicListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarTitleImage,
      @NonNull EmptyView emptyView, @NonNull RecyclerView productsList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleImage = toolbarTitleImage;
    this.emptyView = emptyView;
    this.productsList = productsList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMercariCharacteristicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static ActivityMercariCharacteristicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned and can be bound; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mercari_characteristic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMercariCharacteristicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // common_toolbar is looked up first, so if both it and a later view are missing, only
      // common_toolbar is named in the exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      ImageView toolbarTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleImage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.products;
      // The implicit cast to RecyclerView throws ClassCastException if a view with this id has
      // another class.
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMercariCharacteristicListBinding((LinearLayout) rootView, toolbar,
          toolbarTitleImage, emptyView, productsList, smartRefresh);
    }
    // id still holds the value set just before the failing lookup, which is what makes the message
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
