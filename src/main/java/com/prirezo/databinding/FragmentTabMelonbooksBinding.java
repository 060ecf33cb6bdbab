/*
 * Holds the views of the fragment_tab_melonbooks layout: a LinearLayout root plus a RefreshLayout,
 * a RecyclerView and a ClearEditText, exposed as final fields. The inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by ID and constructs the holder only
 * when all three exist, so a returned instance never carries a null field. A missing child raises
 * a NullPointerException naming its ID.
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

public final class FragmentTabMelonbooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout fragmentTabMelonbooksDisplayRl;

  @NonNull
  public final RecyclerView fragmentTabMelonbooksDisplayRv;

  @NonNull
  public final ClearEditText fragmentTabMelonbooksSearchEt;

  private FragmentTabMelonbooksBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout fragmentTabMelonbooksDisplayRl,
      @NonNull RecyclerView fragmentTabMelonbooksDisplayRv,
      @NonNull ClearEditText fragmentTabMelonbooksSearchEt) {
    this.rootView = rootView;
    this.fragmentTabMelonbooksDisplayRl = fragmentTabMelonbooksDisplayRl;
    this.fragmentTabMelonbooksDisplayRv = fragmentTabMelonbooksDisplayRv;
    this.fragmentTabMelonbooksSearchEt = fragmentTabMelonbooksSearchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMelonbooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMelonbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent. An attachToParent of true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tab_melonbooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMelonbooksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fragment_tab_melonbooks_display_rl;
      RefreshLayout fragmentTabMelonbooksDisplayRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMelonbooksDisplayRl == null) {
        break missingId;
      }

      id = R.id.fragment_tab_melonbooks_display_rv;
      RecyclerView fragmentTabMelonbooksDisplayRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMelonbooksDisplayRv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_melonbooks_search_et;
      ClearEditText fragmentTabMelonbooksSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMelonbooksSearchEt == null) {
        break missingId;
      }

      return new FragmentTabMelonbooksBinding((LinearLayout) rootView,
          fragmentTabMelonbooksDisplayRl, fragmentTabMelonbooksDisplayRv,
          fragmentTabMelonbooksSearchEt);
    }
    // id holds the last ID tried. If the RefreshLayout is found but the RecyclerView is not, the
    // break leaves id at fragment_tab_melonbooks_display_rv, and getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
