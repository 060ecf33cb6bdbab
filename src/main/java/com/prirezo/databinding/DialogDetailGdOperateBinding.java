/*
 * Binds a dialog layout whose root is a LinearLayout holding a button and a RecyclerView. Either
 * inflate overload ends in bind, which looks up both children by id. If a child is absent, bind
 * throws a NullPointerException naming the first missing id; otherwise it wraps the root and both
 * views in a holder with final fields.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogDetailGdOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final RecyclerView list;

  private DialogDetailGdOperateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirm, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailGdOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailGdOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching the view. Attaching is
    // done separately below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_detail_gd_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailGdOperateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so
    // confirm is reported before list when both are absent.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DialogDetailGdOperateBinding((LinearLayout) rootView, confirm, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
