/*
 * Binds the activity_site_other_product_list layout, whose LinearLayout root holds a toolbar and
 * title, a cart area with an icon and a count text, a loading view, a RecyclerView and a
 * SmartRefreshLayout. Several public field names differ from their layout IDs: cartLayout comes
 * from cl_cart, toolbar from common_toolbar, toolbarTitle from common_toolbar_title, cartIcon from
 * iv_cart, recyclerView from rv and cartCount from tv_cart_count. Renaming an ID in the layout
 * therefore means changing bind, not just a field. Construction goes only through inflate or bind,
 * and bind refuses to build the binding unless all eight children are present.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MasaLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySiteOtherProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with ID cl_cart.
   */
  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final MasaLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Set from the view with ID tv_cart_count, typed as AppCompatTextView rather than the plain
   * TextView used for the title.
   */
  @NonNull
  public final AppCompatTextView cartCount;

  /**
   * Argument order matters: bind passes views positionally, so reordering these parameters without
   * updating bind would assign views to the wrong fields, and same-typed neighbours would not be
   * caught by the compiler.
   */
  private ActivitySiteOtherProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cartLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView cartIcon,
      @NonNull MasaLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AppCompatTextView cartCount) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.cartIcon = cartIcon;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.cartCount = cartCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteOtherProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteOtherProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false gives the root its layout params but no attachment; the
    // flag is honoured on the next line instead.
    View root = inflater.inflate(R.layout.activity_site_other_product_list, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteOtherProductListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from cl_cart to tv_cart_count, and id is updated before each one,
    // so a missing iv_cart, for instance, is reported even if later views are also absent.
    missingId: {
      id = R.id.cl_cart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.loading_view;
      MasaLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      AppCompatTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // Local names follow the layout IDs and map onto the renamed fields here; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActivitySiteOtherProductListBinding((LinearLayout) rootView, clCart, commonToolbar,
          commonToolbarTitle, ivCart, loadingView, rv, smartRefresh, tvCartCount);
    }
    // The lookup error becomes a NullPointerException whose message carries the readable resource
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
