/*
 * Binds the site product list layout to typed fields: a toolbar, a menu button, a site-name text,
 * a search field, a clear image and a FrameLayout content container. inflate produces the root,
 * and bind checks the six required children by id in order. It throws for the first one missing,
 * and otherwise the private constructor stores all six together with the LinearLayout root.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class FragmentSiteProductListBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView clearTxt;

  @NonNull
  public final Toolbar commonToolbar;

  /**
   * Looked up under an id with the dg_site_product_list prefix; bind checks only that this
   * FrameLayout exists, not what it contains.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView sitenameTv;

  /**
   * Typed as a plain EditText here, while the product-selection binding casts its search_edit to
   * ClearEditText; each binding casts to its own declared type.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageButton toolbarMenu;

  private FragmentSiteProductListBaseBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView clearTxt, @NonNull Toolbar commonToolbar,
      @NonNull FrameLayout contentContainer, @NonNull TextView sitenameTv,
      @NonNull EditText searchEdit, @NonNull ImageButton toolbarMenu) {
    this.rootLayout = rootLayout;
    this.clearTxt = clearTxt;
    this.commonToolbar = commonToolbar;
    this.contentContainer = contentContainer;
    this.sitenameTv = sitenameTv;
    this.searchEdit = searchEdit;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSiteProductListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteProductListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the layout's own root; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_site_product_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteProductListBaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, leaving id set to the id that was not found.
    missingId: {
      id = R.id.clear_txt;
      ImageView clearTxt = ViewBindings.findChildViewById(rootView, id);
      if (clearTxt == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.dg_site_product_list_content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dg_site_product_sitename_tv;
      TextView sitenameTv = ViewBindings.findChildViewById(rootView, id);
      if (sitenameTv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      ImageButton toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; a root of another
      // type throws ClassCastException here.
      return new FragmentSiteProductListBaseBinding((LinearLayout) rootView, clearTxt, commonToolbar,
          contentContainer, sitenameTv, searchEdit, toolbarMenu);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing id, for example the one for toolbar_menu if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
