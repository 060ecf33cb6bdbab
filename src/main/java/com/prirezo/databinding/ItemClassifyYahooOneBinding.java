/*
 * Same shape as the item_classify_one binding but inflated from item_classify_yahoo_one: a
 * RelativeLayout root with a View select_flag and a TextView select_name. bind finds both children
 * by id and only then builds the object, so a returned binding never holds a null view. A missing
 * child ends in a NullPointerException carrying its resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemClassifyYahooOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View selectFlag;

  @NonNull
  public final TextView selectName;

  private ItemClassifyYahooOneBinding(@NonNull RelativeLayout rootView,
      @NonNull View selectFlag, @NonNull TextView selectName) {
    this.rootView = rootView;
    this.selectFlag = selectFlag;
    this.selectName = selectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyYahooOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root stays detached and no parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyYahooOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify_yahoo_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyYahooOneBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.select_flag;
      View selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      return new ItemClassifyYahooOneBinding((RelativeLayout) rootView, selectFlag, selectName);
    }
    // Reached only through a break: if select_flag is missing, id still holds R.id.select_flag, so
    // that name is reported and select_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
