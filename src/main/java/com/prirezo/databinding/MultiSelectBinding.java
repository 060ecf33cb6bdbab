/*
 * Binds the multi_select layout: a LinearLayout root holding a CheckBox, an EditText and an inner
 * LinearLayout. The inflate overloads feed a root into bind. bind checks the three ids in order
 * and returns a binding only when all are found. Otherwise it throws a NullPointerException that
 * names the missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class MultiSelectBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind fills it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox multiSelectAllCb;

  @NonNull
  public final EditText multiSelectAllEt;

  @NonNull
  public final LinearLayout multiSelectLl;

  private MultiSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox multiSelectAllCb,
      @NonNull EditText multiSelectAllEt, @NonNull LinearLayout multiSelectLl) {
    this.rootView = rootView;
    this.multiSelectAllCb = multiSelectAllCb;
    this.multiSelectAllEt = multiSelectAllEt;
    this.multiSelectLl = multiSelectLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the return value is the layout root. parent only
    // contributes layout params unless attachToParent is set, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order. With multi_select_all_et absent, the checkbox lookup passes,
    // the edit text lookup breaks, and the message names multi_select_all_et.
    missingId: {
      id = R.id.multi_select_all_cb;
      CheckBox multiSelectAllCb = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectAllCb == null) {
        break missingId;
      }

      id = R.id.multi_select_all_et;
      EditText multiSelectAllEt = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectAllEt == null) {
        break missingId;
      }

      id = R.id.multi_select_ll;
      LinearLayout multiSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectLl == null) {
        break missingId;
      }

      return new MultiSelectBinding((LinearLayout) rootView, multiSelectAllCb, multiSelectAllEt,
          multiSelectLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
