/*
 * Binds the mall_self_tool layout, whose RelativeLayout root holds a single TextView reached
 * through selfMallName. inflate creates the view and passes it to bind, which finds that one child
 * or throws a NullPointerException naming its id.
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

public final class MallSelfToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selfMallName;

  private MallSelfToolBinding(@NonNull RelativeLayout rootView, @NonNull TextView selfMallName) {
    this.rootView = rootView;
    this.selfMallName = selfMallName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallSelfToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallSelfToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout parameters for
    // that parent; the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_self_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallSelfToolBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.self_mall_name;
      TextView selfMallName = ViewBindings.findChildViewById(rootView, id);
      if (selfMallName == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type that still contains
      // self_mall_name throws ClassCastException here.
      return new MallSelfToolBinding((RelativeLayout) rootView, selfMallName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
