/*
 * Gives typed, final access to the views of the view_product_search_filter_item layout: a
 * LinearLayout root holding a TagFlowLayout and a TextView. inflate builds the layout and passes
 * its root to bind. bind resolves both ids in order, then builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;

public final class ViewProductSearchFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout viewProductSearchFilterItemTagflowlayout;

  @NonNull
  public final TextView viewProductSearchFilterItemTitleTv;

  private ViewProductSearchFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout viewProductSearchFilterItemTagflowlayout,
      @NonNull TextView viewProductSearchFilterItemTitleTv) {
    this.rootView = rootView;
    this.viewProductSearchFilterItemTagflowlayout = viewProductSearchFilterItemTagflowlayout;
    this.viewProductSearchFilterItemTitleTv = viewProductSearchFilterItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by inflate only for LayoutParams; attachToParent true needs a non-null parent
   * for addView.
   */
  @NonNull
  public static ViewProductSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_search_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSearchFilterItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // For example, if view_product_search_filter_item_tagflowlayout is absent, id holds that
    // value, the title lookup is skipped, and the message names the tagflowlayout id.
    missingId: {
      id = R.id.view_product_search_filter_item_tagflowlayout;
      TagFlowLayout viewProductSearchFilterItemTagflowlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewProductSearchFilterItemTagflowlayout == null) {
        break missingId;
      }

      id = R.id.view_product_search_filter_item_title_tv;
      TextView viewProductSearchFilterItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductSearchFilterItemTitleTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ViewProductSearchFilterItemBinding((LinearLayout) rootView,
          viewProductSearchFilterItemTagflowlayout, viewProductSearchFilterItemTitleTv);
    }
    // getResourceName gives the full package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
