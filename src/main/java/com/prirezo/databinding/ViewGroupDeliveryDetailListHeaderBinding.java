/*
 * Binds R.layout.view_group_delivery_detail_list_header, a LinearLayout root holding a
 * RecyclerView and a TextView. Both inflate overloads create the tree and pass it to bind. bind
 * looks up the two children by ID and throws a NullPointerException naming the first one missing.
 * The field names differ from their layout IDs, so a search by field name will not find the IDs.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewGroupDeliveryDetailListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView contentTitle;

  private ViewGroupDeliveryDetailListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupDeliveryDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupDeliveryDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.view_group_delivery_detail_list_header, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupDeliveryDetailListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // id is assigned before each lookup, so if the first lookup fails the second is skipped and
    // the message names the first ID.
    missingId: {
      // The field contentList is filled from this ID, which ends in _content_rv.
      id = R.id.view_group_delivery_detail_list_header_content_rv;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_detail_list_header_content_title_tv;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ViewGroupDeliveryDetailListHeaderBinding((LinearLayout) rootView, contentList,
          contentTitle);
    }
    // Only reached after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
