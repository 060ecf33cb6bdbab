/*
 * Binds the Meikido tab layout, a LinearLayout root, to a refresh layout, a RecyclerView and a
 * ClearEditText. Both inflate overloads end in bind. bind looks the three views up by id in order
 * and returns a binding only when all are present. Otherwise it throws NullPointerException naming
 * the first absent id.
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

public final class FragmentTabMeikidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout fragmentTabMeikidoDisplayRl;

  @NonNull
  public final RecyclerView fragmentTabMeikidoDisplayRv;

  @NonNull
  public final ClearEditText fragmentTabMeikidoSearchEt;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private FragmentTabMeikidoBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout fragmentTabMeikidoDisplayRl,
      @NonNull RecyclerView fragmentTabMeikidoDisplayRv,
      @NonNull ClearEditText fragmentTabMeikidoSearchEt) {
    this.rootView = rootView;
    this.fragmentTabMeikidoDisplayRl = fragmentTabMeikidoDisplayRl;
    this.fragmentTabMeikidoDisplayRv = fragmentTabMeikidoDisplayRv;
    this.fragmentTabMeikidoSearchEt = fragmentTabMeikidoSearchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMeikidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMeikidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root. The parent
    // is used only for layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_tab_meikido, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMeikidoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The refresh layout is checked first. If it and the list are both missing, only this id is
      // reported.
      id = R.id.fragment_tab_meikido_display_rl;
      RefreshLayout fragmentTabMeikidoDisplayRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMeikidoDisplayRl == null) {
        break missingId;
      }

      id = R.id.fragment_tab_meikido_display_rv;
      RecyclerView fragmentTabMeikidoDisplayRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMeikidoDisplayRv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_meikido_search_et;
      ClearEditText fragmentTabMeikidoSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabMeikidoSearchEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // views were found.
      return new FragmentTabMeikidoBinding((LinearLayout) rootView, fragmentTabMeikidoDisplayRl,
          fragmentTabMeikidoDisplayRv, fragmentTabMeikidoSearchEt);
    }
    // Only a break reaches this point. id then holds the id of the lookup that returned null, and
    // getResourceName converts it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
