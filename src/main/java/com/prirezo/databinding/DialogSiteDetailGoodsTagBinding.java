/*
 * Wraps the two views of a dialog_site_detail_goods_tag root so the dialog reaches its close
 * button and tag list without lookups of its own. The inflate methods inflate the layout and then
 * call bind; bind checks each id in turn and throws on the first one it cannot find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirezo.R;

/**
 * Holds the views of dialog_site_detail_goods_tag: a close button and the list of tags.
 */
public final class DialogSiteDetailGoodsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private DialogSiteDetailGoodsTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.close = close;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteDetailGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteDetailGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the view is added to it below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_site_detail_goods_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteDetailGoodsTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is checked before rv_list, so if both are missing the error names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws.
      return new DialogSiteDetailGoodsTagBinding((LinearLayout) rootView, close, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
