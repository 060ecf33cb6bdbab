/*
 * Binds a layout whose root is a single TextView with no child views to look up, so bind only
 * checks and casts the given view instead of searching by id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ViewSearchYahooSortTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewSearchYahooSortTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchYahooSortTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchYahooSortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_yahoo_sort_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchYahooSortTextBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only missing-view case, and it is reported
    // with the parameter name. A root that is not a TextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSearchYahooSortTextBinding((TextView) rootView);
  }
}
