/*
 * Binds the activity_collections layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up four required children by id and
 * stores them with the root. Instances are created only in bind, so a holder always carries all
 * four views, and a missing child throws an exception instead of producing a partial holder.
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
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.setting.SelfCollectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityCollectionsRv;

  @NonNull
  public final EmptyView emptyOver;

  @NonNull
  public final SelfCollectView selfCollect;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityCollectionsRv, @NonNull EmptyView emptyOver,
      @NonNull SelfCollectView selfCollect, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.activityCollectionsRv = activityCollectionsRv;
    this.emptyOver = emptyOver;
    this.selfCollect = selfCollect;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // returned value as the layout's own top view rather than parent, and that top view is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_collections, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_collections_rv;
      RecyclerView activityCollectionsRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCollectionsRv == null) {
        break missingId;
      }

      id = R.id.empty_over;
      EmptyView emptyOver = ViewBindings.findChildViewById(rootView, id);
      if (emptyOver == null) {
        break missingId;
      }

      id = R.id.self_collect;
      SelfCollectView selfCollect = ViewBindings.findChildViewById(rootView, id);
      if (selfCollect == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast requires the layout's top view
      // to be a LinearLayout.
      return new ActivityCollectionsBinding((LinearLayout) rootView, activityCollectionsRv,
          emptyOver, selfCollect, smartRefresh);
    }
    // A break leaves id holding the lookup that failed. For example, if self_collect is absent, id
    // is R.id.self_collect and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
