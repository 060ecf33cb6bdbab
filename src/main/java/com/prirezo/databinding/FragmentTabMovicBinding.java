/*
 * Binds the fragment_tab_movic layout to typed fields for its RefreshLayout, RecyclerView and
 * ClearEditText, with the LinearLayout root held privately. Inflation and binding are split:
 * inflate produces the view tree, and bind resolves the three children by ID. bind returns a
 * holder only when every lookup succeeds. A failed lookup, or a root of another class, stops
 * binding with an exception instead of yielding a partly filled holder.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.RefreshLayout;

public final class FragmentTabMovicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout fragmentTabMovicDisplayRl;

  @NonNull
  public final RecyclerView fragmentTabMovicDisplayRv;

  @NonNull
  public final ClearEditText fragmentTabMovicSearchEt;

  private FragmentTabMovicBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout fragmentTabMovicDisplayRl,
      @NonNull RecyclerView fragmentTabMovicDisplayRv,
      @NonNull ClearEditText fragmentTabMovicSearchEt) {
    this.rootView = rootView;
    this.fragmentTabMovicDisplayRl = fragmentTabMovicDisplayRl;
    this.fragmentTabMovicDisplayRv = fragmentTabMovicDisplayRv;
    this.fragmentTabMovicSearchEt = fragmentTabMovicSearchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMovicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMovicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so root is the inflated layout
    // itself. It is added to the parent by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_movic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMovicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fragment_tab_movic_display_rl;
      // findChildViewById takes its type from this assignment, so a view with this ID but of
      // another class fails with a ClassCastException here rather than returning null.
      RefreshLayout fragmentTabMovicDisplayRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMovicDisplayRl == null) {
        break missingId;
      }

      id = R.id.fragment_tab_movic_display_rv;
      RecyclerView fragmentTabMovicDisplayRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMovicDisplayRv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_movic_search_et;
      ClearEditText fragmentTabMovicSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMovicSearchEt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; anything else throws
      // ClassCastException after all three lookups have passed.
      return new FragmentTabMovicBinding((LinearLayout) rootView, fragmentTabMovicDisplayRl,
          fragmentTabMovicDisplayRv, fragmentTabMovicSearchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
