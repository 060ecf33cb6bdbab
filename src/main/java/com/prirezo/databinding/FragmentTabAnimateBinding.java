/*
 * Binds the animate tab layout, a LinearLayout containing a refresh layout, a RecyclerView and a
 * ClearEditText, to typed fields. inflate builds the view tree and hands the root to bind. bind
 * finds the three required views in order and throws on the first one that is absent. getRoot
 * returns the bound LinearLayout.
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

public final class FragmentTabAnimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout fragmentTabAnimateDisplayRl;

  @NonNull
  public final RecyclerView fragmentTabAnimateDisplayRv;

  @NonNull
  public final ClearEditText fragmentTabAnimateSearchEt;

  /**
   * Reachable only from bind, which has already made sure all three views are non-null.
   */
  private FragmentTabAnimateBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout fragmentTabAnimateDisplayRl,
      @NonNull RecyclerView fragmentTabAnimateDisplayRv,
      @NonNull ClearEditText fragmentTabAnimateSearchEt) {
    this.rootView = rootView;
    this.fragmentTabAnimateDisplayRl = fragmentTabAnimateDisplayRl;
    this.fragmentTabAnimateDisplayRv = fragmentTabAnimateDisplayRv;
    this.fragmentTabAnimateSearchEt = fragmentTabAnimateSearchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the returned view is the layout root even when a parent is
    // given. The parent only shapes layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_tab_animate, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAnimateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The refresh layout is checked first, so a layout missing several views reports this id
      // before the others.
      id = R.id.fragment_tab_animate_display_rl;
      RefreshLayout fragmentTabAnimateDisplayRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabAnimateDisplayRl == null) {
        break missingId;
      }

      id = R.id.fragment_tab_animate_display_rv;
      RecyclerView fragmentTabAnimateDisplayRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabAnimateDisplayRv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_animate_search_et;
      ClearEditText fragmentTabAnimateSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabAnimateSearchEt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // lookups succeed.
      return new FragmentTabAnimateBinding((LinearLayout) rootView, fragmentTabAnimateDisplayRl,
          fragmentTabAnimateDisplayRv, fragmentTabAnimateSearchEt);
    }
    // Reached only through a break. id still holds the id of the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
