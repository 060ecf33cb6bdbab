/*
 * Holds references to a LinearLayout-rooted dialog made of a confirm button and a RecyclerView
 * list. The inflate overloads inflate the layout, optionally add it to a parent, then hand the
 * root to bind. bind resolves both children by id in a fixed order. It either returns a binding or
 * throws a NullPointerException carrying the resource name of the first id it could not find.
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

public final class DialogDetailYahooCarriageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final RecyclerView list;

  private DialogDetailYahooCarriageBinding(@NonNull LinearLayout rootView,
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
  public static DialogDetailYahooCarriageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailYahooCarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false. Attaching happens through addView when
    // attachToParent is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_detail_yahoo_carriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailYahooCarriageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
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

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // both child lookups have succeeded.
      return new DialogDetailYahooCarriageBinding((LinearLayout) rootView, confirm, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
