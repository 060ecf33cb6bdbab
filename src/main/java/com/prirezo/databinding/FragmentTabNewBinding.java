/*
 * Wraps the fragment_tab_new layout in a holder exposing a ClearEditText, a RefreshLayout and a
 * RecyclerView. inflate creates the tree, and bind fills the fields by ID. bind returns a holder
 * only when all three children are present; otherwise it throws a NullPointerException naming the
 * first absent ID. The field names follow the IDs they are bound from rather than the layout's
 * name.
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

public final class FragmentTabNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText fragmentTabHorinSearchEt;

  @NonNull
  public final RefreshLayout fragmentTabRakutenDisplayRl;

  @NonNull
  public final RecyclerView fragmentTabRakutenDisplayRv;

  private FragmentTabNewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText fragmentTabHorinSearchEt,
      @NonNull RefreshLayout fragmentTabRakutenDisplayRl,
      @NonNull RecyclerView fragmentTabRakutenDisplayRv) {
    this.rootView = rootView;
    this.fragmentTabHorinSearchEt = fragmentTabHorinSearchEt;
    this.fragmentTabRakutenDisplayRl = fragmentTabRakutenDisplayRl;
    this.fragmentTabRakutenDisplayRv = fragmentTabRakutenDisplayRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root, not the parent. The manual addView
    // then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The search field is checked before the refresh layout and recycler view, so when several
      // are absent the message names this ID.
      id = R.id.fragment_tab_horin_search_et;
      ClearEditText fragmentTabHorinSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabHorinSearchEt == null) {
        break missingId;
      }

      id = R.id.fragment_tab_rakuten_display_rl;
      RefreshLayout fragmentTabRakutenDisplayRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabRakutenDisplayRl == null) {
        break missingId;
      }

      id = R.id.fragment_tab_rakuten_display_rv;
      RecyclerView fragmentTabRakutenDisplayRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabRakutenDisplayRv == null) {
        break missingId;
      }

      return new FragmentTabNewBinding((LinearLayout) rootView, fragmentTabHorinSearchEt,
          fragmentTabRakutenDisplayRl, fragmentTabRakutenDisplayRv);
    }
    // For a layout lacking only the RecyclerView, id is still fragment_tab_rakuten_display_rv
    // here, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
