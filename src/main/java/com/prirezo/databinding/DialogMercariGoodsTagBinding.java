/*
 * Gives typed access to the four child views of the dialog_mercari_goods_tag layout: a close
 * image, a divider, a RecyclerView and a title, all under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind looks up each id in turn and either returns a fully
 * filled binding or throws, naming the first id it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogMercariGoodsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as a plain View, so any view class the layout uses for divider passes the lookup;
   * callers get only View methods.
   */
  @NonNull
  public final View divider;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  private DialogMercariGoodsTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull View divider, @NonNull RecyclerView rvList, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMercariGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMercariGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done next so that bind receives the
    // inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mercari_goods_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMercariGoodsTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup, in the order close, divider, rv_list, title, jumps to the throw;
    // views after it are not searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root class fails here with
      // ClassCastException, after all four lookups have succeeded.
      return new DialogMercariGoodsTagBinding((LinearLayout) rootView, close, divider, rvList,
          title);
    }
    // Example: if the list is absent, id still holds R.id.rv_list and the message ends with
    // "<package>:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
