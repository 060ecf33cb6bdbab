/*
 * Binds the views of the activity_gd_search_result layout, whose root is a LinearLayout, including
 * a refresh container, a result list and an empty-state view, to typed public fields. Callers get
 * an instance from one of the inflate overloads or by passing an existing tree to bind. bind
 * searches below the root for each ID in order and gives them to the private constructor, throwing
 * a NullPointerException with the resource name of the first ID that cannot be found. Because of
 * that check every public field is non-null on any instance returned.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each field points at a view inside the tree returned by getRoot and stays the same for the life
 * of the binding.
 */
public final class ActivityGdSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaSearch;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as a TextView here, while the field with the same ID in ActivityGdSearchBinding is an
   * EditText, so code shared between the two screens cannot treat this field as editable.
   */
  @NonNull
  public final TextView mainEdit;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rootSearch;

  @NonNull
  public final RelativeLayout searchHeader;

  @NonNull
  public final CircleImageView userHead;

  /**
   * Stores the references as given; bind has already rejected every null.
   */
  private ActivityGdSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaSearch, @NonNull ImageView back, @NonNull EmptyView emptyView,
      @NonNull RecyclerView list, @NonNull TextView mainEdit,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout rootSearch,
      @NonNull RelativeLayout searchHeader, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.areaSearch = areaSearch;
    this.back = back;
    this.emptyView = emptyView;
    this.list = list;
    this.mainEdit = mainEdit;
    this.refresh = refresh;
    this.rootSearch = rootSearch;
    this.searchHeader = searchHeader;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is not part of any view tree until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.activity_gd_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdSearchResultBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it is the ID of the missing view.
    int id;
    // A labeled block stands in for a separate error path: each failed check breaks here and falls
    // through to the throw below.
    missingId: {
      id = R.id.area_search;
      LinearLayout areaSearch = ViewBindings.findChildViewById(rootView, id);
      if (areaSearch == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // EmptyView is a layout-specific class, and the generic lookup returns it already cast to
      // that type.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main_edit;
      TextView mainEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.root_search;
      LinearLayout rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }

      id = R.id.search_header;
      RelativeLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only after all nine children are found; the cast makes bind fail with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGdSearchResultBinding((LinearLayout) rootView, areaSearch, back,
          emptyView, list, mainEdit, refresh, rootSearch, searchHeader, userHead);
    }
    // Example: if every lookup before refresh succeeds and refresh does not, id still equals
    // R.id.refresh, so the message ends with a resource name ending in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
