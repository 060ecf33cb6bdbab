/*
 * Binds the activity_carriage_content_list layout: a LinearLayout root with an included toolbar, a
 * RecyclerView and a SmartRefreshLayout. bind looks up three views by id. The toolbar is found as
 * a plain View and wrapped in its own CommonToolbarBinding, so that field holds a nested binding
 * rather than a view. A missing id ends the search with a NullPointerException naming it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCarriageContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; the toolbar's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityCarriageContentListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarriageContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarriageContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carriage_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarriageContentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The id is include_toolbar, and the result stays a plain View because it is handed to
      // CommonToolbarBinding.bind instead of being stored.
      id = R.id.include_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapping happens as soon as the toolbar is found, before rv and smart_refresh are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The RecyclerView is looked up under the short id rv.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityCarriageContentListBinding((LinearLayout) rootView, binding_commonToolbar,
          recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
