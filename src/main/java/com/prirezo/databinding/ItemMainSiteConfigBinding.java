/*
 * Binds the item_main_site_config layout, whose LinearLayout root contains two TextViews and a
 * RecyclerView. bind resolves the three children in the order item_title, normal_list, sub_title
 * and stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * wraps all three in a holder whose fields never change. The inflate overloads only produce the
 * view tree and hand it to bind.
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

public final class ItemMainSiteConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemTitle;

  /**
   * Only the reference is kept; bind does not set an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView normalList;

  @NonNull
  public final TextView subTitle;

  private ItemMainSiteConfigBinding(@NonNull LinearLayout root, @NonNull TextView itemTitle,
      @NonNull RecyclerView normalList, @NonNull TextView subTitle) {
    this.root = root;
    this.itemTitle = itemTitle;
    this.normalList = normalList;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainSiteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSiteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent, if given, only contributes layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_site_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSiteConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if normal_list is absent, id equals R.id.normal_list when the break happens, so the
    // message names normal_list even though item_title was found.
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.normal_list;
      RecyclerView normalList = ViewBindings.findChildViewById(rootView, id);
      if (normalList == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new ItemMainSiteConfigBinding((LinearLayout) rootView, itemTitle, normalList,
          subTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if id cannot be resolved to a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
