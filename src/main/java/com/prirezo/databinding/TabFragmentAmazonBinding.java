/*
 * Binds a layout made of a single RecyclerView root, exposing that root again as recyclerView.
 * bind does no child lookups and fails only on a null root or a root that is not a RecyclerView.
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

public final class TabFragmentAmazonBinding implements ViewBinding {
  /**
   * recyclerView refers to this same object, so an adapter set on either field applies to the one
   * list.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private TabFragmentAmazonBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFragmentAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the list detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFragmentAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the list via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_fragment_amazon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFragmentAmazonBinding bind(@NonNull View rootView) {
    // This explicit null check is the only guard, since bind has no lookup step.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, and both fields then hold this one
    // reference.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new TabFragmentAmazonBinding((RecyclerView) rootView, recyclerView);
  }
}
