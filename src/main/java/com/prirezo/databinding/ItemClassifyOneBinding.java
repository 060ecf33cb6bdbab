/*
 * Binds a RelativeLayout row from item_classify_one to its two children, a plain View select_flag
 * and a TextView select_name. inflate reads the layout and hands the root to bind, which looks
 * both up by id and builds the object through the private constructor. If either is absent it
 * throws NullPointerException with that id's name.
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

public final class ItemClassifyOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View selectFlag;

  @NonNull
  public final TextView selectName;

  private ItemClassifyOneBinding(@NonNull RelativeLayout rootView, @NonNull View selectFlag,
      @NonNull TextView selectName) {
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
  public static ItemClassifyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_classify_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyOneBinding bind(@NonNull View rootView) {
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

      // This cast is the only type check on the root: a root that is not a RelativeLayout throws
      // ClassCastException here, after both children were found.
      return new ItemClassifyOneBinding((RelativeLayout) rootView, selectFlag, selectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
