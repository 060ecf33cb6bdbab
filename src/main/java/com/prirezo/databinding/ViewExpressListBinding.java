/*
 * Wraps a layout whose root is itself a RecyclerView, with no child views to look up. inflate
 * builds R.layout.view_express_list and bind only checks for null and casts, so getRoot() is the
 * caller's only handle.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ViewExpressListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewExpressListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done below, so bind receives the RecyclerView; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_express_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpressListBinding bind(@NonNull View rootView) {
    // A null would pass the cast below unchanged and yield a binding whose root is null, so it is
    // rejected here with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewExpressListBinding((RecyclerView) rootView);
  }
}
