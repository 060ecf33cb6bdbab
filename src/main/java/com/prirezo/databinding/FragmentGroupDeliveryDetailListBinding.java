/*
 * Binds the fragment_group_delivery_detail_list layout to three final fields: a retry TextView, a
 * RefreshLayout and a RecyclerView beneath a FrameLayout root. inflate creates the tree, adds it
 * to the parent when asked, and passes it to bind. bind finds the three views in that order and
 * throws a NullPointerException naming the first one missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class FragmentGroupDeliveryDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fragmentGroupDeliveryDetailListRetryTv;

  /**
   * Here the RefreshLayout is a child found by id, unlike the fragment_group_delivery_detail
   * binding, where the RefreshLayout is the root itself.
   */
  @NonNull
  public final RefreshLayout fragmentGroupDeliveryDetailListRl;

  @NonNull
  public final RecyclerView fragmentGroupDeliveryDetailListRv;

  private FragmentGroupDeliveryDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentGroupDeliveryDetailListRetryTv,
      @NonNull RefreshLayout fragmentGroupDeliveryDetailListRl,
      @NonNull RecyclerView fragmentGroupDeliveryDetailListRv) {
    this.rootView = rootView;
    this.fragmentGroupDeliveryDetailListRetryTv = fragmentGroupDeliveryDetailListRetryTv;
    this.fragmentGroupDeliveryDetailListRl = fragmentGroupDeliveryDetailListRl;
    this.fragmentGroupDeliveryDetailListRv = fragmentGroupDeliveryDetailListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDeliveryDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDeliveryDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_group_delivery_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDeliveryDetailListBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    // id is set before each lookup, so when the block is left early it holds the id that was not
    // found.
    missingId: {
      id = R.id.fragment_group_delivery_detail_list_retry_tv;
      TextView fragmentGroupDeliveryDetailListRetryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupDeliveryDetailListRetryTv == null) {
        break missingId;
      }

      id = R.id.fragment_group_delivery_detail_list_rl;
      RefreshLayout fragmentGroupDeliveryDetailListRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupDeliveryDetailListRl == null) {
        break missingId;
      }

      id = R.id.fragment_group_delivery_detail_list_rv;
      RecyclerView fragmentGroupDeliveryDetailListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupDeliveryDetailListRv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other class throws ClassCastException
      // here, after all three lookups succeeded.
      return new FragmentGroupDeliveryDetailListBinding((FrameLayout) rootView,
          fragmentGroupDeliveryDetailListRetryTv, fragmentGroupDeliveryDetailListRl,
          fragmentGroupDeliveryDetailListRv);
    }
    // Worked case: if the retry view and RefreshLayout are found but
    // fragment_group_delivery_detail_list_rv is not, id holds that id at the break, and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
