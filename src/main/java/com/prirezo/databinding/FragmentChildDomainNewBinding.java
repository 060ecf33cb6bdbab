/*
 * Holds typed references to the views of the fragment_child_domain_new layout, so callers can use
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. A caller can also pass an existing tree straight to bind. bind finds each of the five
 * required children by id and passes them, with the root, to the private constructor. A missing
 * child stops bind with a NullPointerException, so an instance exists only when all five views
 * were found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class FragmentChildDomainNewBinding implements ViewBinding {
  /**
   * This is the top view of the tree, reached only through getRoot. bind casts the incoming root
   * to LinearLayout, so a tree topped by another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentChildDomainContentFl;

  @NonNull
  public final DrawerLayout fragmentChildDomainDrawer;

  @NonNull
  public final RecyclerView fragmentChildDomainTabRv;

  @NonNull
  public final ImageView fragmentChildDomainTitleIv;

  @NonNull
  public final Toolbar fragmentChildDomainToolbar;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field is null
   * once the object exists.
   */
  private FragmentChildDomainNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentChildDomainContentFl,
      @NonNull DrawerLayout fragmentChildDomainDrawer,
      @NonNull RecyclerView fragmentChildDomainTabRv, @NonNull ImageView fragmentChildDomainTitleIv,
      @NonNull Toolbar fragmentChildDomainToolbar) {
    this.rootView = rootView;
    this.fragmentChildDomainContentFl = fragmentChildDomainContentFl;
    this.fragmentChildDomainDrawer = fragmentChildDomainDrawer;
    this.fragmentChildDomainTabRv = fragmentChildDomainTabRv;
    this.fragmentChildDomainTitleIv = fragmentChildDomainTitleIv;
    this.fragmentChildDomainToolbar = fragmentChildDomainToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDomainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDomainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the add
    // is done separately below. Calling with attachToParent true and a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_child_domain_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDomainNewBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that
    // failed, and later views are never checked.
    missingId: {
      id = R.id.fragment_child_domain_content_fl;
      FrameLayout fragmentChildDomainContentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainContentFl == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_drawer;
      DrawerLayout fragmentChildDomainDrawer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainDrawer == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_tab_rv;
      RecyclerView fragmentChildDomainTabRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainTabRv == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_title_iv;
      ImageView fragmentChildDomainTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainTitleIv == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_toolbar;
      Toolbar fragmentChildDomainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainToolbar == null) {
        break missingId;
      }

      return new FragmentChildDomainNewBinding((LinearLayout) rootView,
          fragmentChildDomainContentFl, fragmentChildDomainDrawer, fragmentChildDomainTabRv,
          fragmentChildDomainTitleIv, fragmentChildDomainToolbar);
    }
    // Worked case: if the content FrameLayout is found but the drawer is not, id still equals
    // R.id.fragment_child_domain_drawer, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
