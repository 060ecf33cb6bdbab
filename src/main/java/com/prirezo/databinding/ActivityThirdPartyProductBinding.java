/*
 * Binds the activity_third_party_product layout, whose root is a LinearLayout, to typed fields for
 * a progress bar, cart count and icon, content list, toolbar, loading container and refresh
 * layout. The inflate overloads create the view tree and pass its root to bind; bind can also be
 * called on a root inflated elsewhere. Each child is required: bind looks up all seven ids in a
 * fixed order and either constructs the binding or throws naming the first id that was not found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivityThirdPartyProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it is not looked up by id but cast from the view
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final com.prirezo.ui.customviews.RefreshLayout refreshLayout;

  private ActivityThirdPartyProductBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar contentProgressBar, @NonNull TextView cartCountText,
      @NonNull RecyclerView contentList, @NonNull ImageView cartIcon, @NonNull Toolbar toolbar,
      @NonNull FrameLayout loadingContainer,
      @NonNull com.prirezo.ui.customviews.RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentProgressBar = contentProgressBar;
    this.cartCountText = cartCountText;
    this.contentList = contentList;
    this.cartIcon = cartIcon;
    this.toolbar = toolbar;
    this.loadingContainer = loadingContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; adding getRoot to the view hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens separately below so that inflate returns the
    // root view, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_third_party_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyProductBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several
      // children are missing.
      id = R.id.activity_product_detail_content_pb;
      ProgressBar contentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_third_party_product_cart_count_tv;
      TextView cartCountText = ViewBindings.findChildViewById(rootView, id);
      if (cartCountText == null) {
        break missingId;
      }

      id = R.id.activity_third_party_product_content_rv;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.activity_third_party_product_list_cart_iv;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.refresh;
      // RefreshLayout is the project's custom view from the imports; the field declares the same
      // class by its fully qualified name.
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, after all child lookups
      // have already succeeded.
      return new ActivityThirdPartyProductBinding((LinearLayout) rootView, contentProgressBar,
          cartCountText, contentList, cartIcon, toolbar, loadingContainer, refreshLayout);
    }
    // id still holds the id whose lookup failed; if the toolbar is missing, id is common_toolbar
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
