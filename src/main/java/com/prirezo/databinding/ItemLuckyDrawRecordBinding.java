/*
 * Binds the item_lucky_draw_record layout, a FrameLayout root whose ten required children include
 * a RecyclerView and nested RelativeLayout and LinearLayout containers. Callers either inflate,
 * which creates the tree and then calls bind, or call bind on a view they already hold. Both paths
 * reach the private constructor only once every child is found. A missing child ends bind with a
 * NullPointerException naming its id, so a half-filled binding is never returned.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemLuckyDrawRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView blindBoxPresaleTv;

  @NonNull
  public final ImageView closedSign;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView recordNumber;

  /**
   * Bound only as a view; its adapter and layout manager are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recordProductList;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final TextView recordType;

  @NonNull
  public final LinearLayout tagRoot;

  private ItemLuckyDrawRecordBinding(@NonNull FrameLayout root,
      @NonNull TextView blindBoxPresaleTv, @NonNull ImageView closedSign,
      @NonNull TextView emptyView, @NonNull RelativeLayout itemRoot,
      @NonNull TextView recordNumber, @NonNull RecyclerView recordProductList,
      @NonNull TextView recordTime, @NonNull TextView recordTitle, @NonNull TextView recordType,
      @NonNull LinearLayout tagRoot) {
    this.root = root;
    this.blindBoxPresaleTv = blindBoxPresaleTv;
    this.closedSign = closedSign;
    this.emptyView = emptyView;
    this.itemRoot = itemRoot;
    this.recordNumber = recordNumber;
    this.recordProductList = recordProductList;
    this.recordTime = recordTime;
    this.recordTitle = recordTitle;
    this.recordType = recordType;
    this.tagRoot = tagRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLuckyDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater, and addView below does it instead. So
    // attachToParent true needs a non-null parent, while a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_lucky_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyDrawRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Ids are looked up in alphabetical resource-name order, and id is set before each so a break
    // leaves it on the first absent child. If blind_box_presale_tv and closed_sign exist but
    // empty_view and tag_root do not, only empty_view is named.
    missingId: {
      id = R.id.blind_box_presale_tv;
      TextView blindBoxPresaleTv = ViewBindings.findChildViewById(rootView, id);
      if (blindBoxPresaleTv == null) {
        break missingId;
      }

      id = R.id.closed_sign;
      ImageView closedSign = ViewBindings.findChildViewById(rootView, id);
      if (closedSign == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.item_root;
      RelativeLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.record_number;
      TextView recordNumber = ViewBindings.findChildViewById(rootView, id);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.record_product_list;
      // Assigned straight to RecyclerView, so a view under record_product_list of another class
      // throws ClassCastException here rather than the missing-view error.
      RecyclerView recordProductList = ViewBindings.findChildViewById(rootView, id);
      if (recordProductList == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.record_type;
      TextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.tag_root;
      LinearLayout tagRoot = ViewBindings.findChildViewById(rootView, id);
      if (tagRoot == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ItemLuckyDrawRecordBinding((FrameLayout) rootView, blindBoxPresaleTv, closedSign,
          emptyView, itemRoot, recordNumber, recordProductList, recordTime, recordTitle,
          recordType, tagRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
