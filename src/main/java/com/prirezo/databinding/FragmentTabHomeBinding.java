/*
 * Binds the home tab layout, rooted at a LinearLayout, to a refresh layout, a TextView and a
 * RecyclerView. bind searches the root for each id in turn. It either returns a binding holding
 * all three or throws NullPointerException with the resource name of the first one missing.
 * inflate creates the views and delegates to bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class FragmentTabHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout fragmentTabHomeContentRl;

  /**
   * Typed as TextView. A view with this id that is not a TextView would fail the cast when bind
   * assigns it.
   */
  @NonNull
  public final TextView fragmentTabHomeSearchEt;

  @NonNull
  public final RecyclerView fragmentTabHomeSearchRv;

  private FragmentTabHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout fragmentTabHomeContentRl, @NonNull TextView fragmentTabHomeSearchEt,
      @NonNull RecyclerView fragmentTabHomeSearchRv) {
    this.rootView = rootView;
    this.fragmentTabHomeContentRl = fragmentTabHomeContentRl;
    this.fragmentTabHomeSearchEt = fragmentTabHomeSearchEt;
    this.fragmentTabHomeSearchRv = fragmentTabHomeSearchRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's own root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The refresh layout is checked first, so it is the one reported when several views are
      // missing.
      id = R.id.fragment_tab_home_content_rl;
      RefreshLayout fragmentTabHomeContentRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabHomeContentRl == null) {
        break missingId;
      }

      id = R.id.fragment_tab_home_search_et;
      TextView fragmentTabHomeSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabHomeSearchEt == null) {
        break missingId;
      }

      id = R.id.fragment_tab_home_search_rv;
      RecyclerView fragmentTabHomeSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabHomeSearchRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTabHomeBinding((LinearLayout) rootView, fragmentTabHomeContentRl,
          fragmentTabHomeSearchEt, fragmentTabHomeSearchRv);
    }
    // Reached only through a break. id holds the first id whose lookup returned null, and it is
    // converted here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
