/*
 * Wraps a tree inflated from layout activity_mercari_collect and exposes its ConstraintLayout root
 * and ten descendant views. These include a list inside a SmartRefreshLayout, an EmptyView, a
 * Lottie animation view with a Space, a background image and three text views. As in the other
 * bindings here, inflate creates the tree and calls bind. bind searches the ids one by one, then
 * either constructs an instance with every view present or throws naming the first one it could
 * not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMercariCollectBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings, so getRoot and
   * the cast in bind both depend on this layout's root element being a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Space lottieCenterSpace;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView refreshCountText;

  /**
   * Declared as plain View, so any view class carrying this id binds without a cast failure.
   */
  @NonNull
  public final View rootBottomView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView updateExplainText;

  @NonNull
  public final TextView updateProductStateText;

  /**
   * Private so instances come only from bind, where each argument has already passed its null
   * check.
   */
  private ActivityMercariCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView backgroundImage,
      @NonNull RecyclerView itemList, @NonNull Space lottieCenterSpace,
      @NonNull LottieAnimationView lottieView, @NonNull TextView refreshCountText,
      @NonNull View rootBottomView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView updateExplainText, @NonNull TextView updateProductStateText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.backgroundImage = backgroundImage;
    this.itemList = itemList;
    this.lottieCenterSpace = lottieCenterSpace;
    this.lottieView = lottieView;
    this.refreshCountText = refreshCountText;
    this.rootBottomView = rootBottomView;
    this.smartRefresh = smartRefresh;
    this.updateExplainText = updateExplainText;
    this.updateProductStateText = updateProductStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMercariCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercariCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back and can be bound; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_mercari_collect, parent, false);
    // A true flag with a null parent throws at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a failed lookup in bind leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMercariCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup uses R.id.empty; if it is absent, bind throws at once naming it and
      // searches for none of the other nine.
      id = R.id.empty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_view_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The lookup uses the id lotteie_center_space as it stands; a Space carrying a differently
      // spelled id would not be found and bind would throw naming this one.
      id = R.id.lotteie_center_space;
      Space lottieCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (lottieCenterSpace == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.refresh_count_tv;
      TextView refreshCountText = ViewBindings.findChildViewById(rootView, id);
      if (refreshCountText == null) {
        break missingId;
      }

      id = R.id.root_bottom_view;
      View rootBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomView == null) {
        break missingId;
      }

      // R.id.smart_refresh is the same constant the characteristic-list binding uses; each binding
      // searches only its own tree, so the shared id does not clash.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.update_explain_tv;
      TextView updateExplainText = ViewBindings.findChildViewById(rootView, id);
      if (updateExplainText == null) {
        break missingId;
      }

      id = R.id.update_product_state_tv;
      TextView updateProductStateText = ViewBindings.findChildViewById(rootView, id);
      if (updateProductStateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all ten lookups succeeded.
      return new ActivityMercariCollectBinding((ConstraintLayout) rootView, emptyView,
          backgroundImage, itemList, lottieCenterSpace, lottieView, refreshCountText, rootBottomView,
          smartRefresh, updateExplainText, updateProductStateText);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
