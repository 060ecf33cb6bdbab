/*
 * Binds the drawer layout, the drawer list and the title icon of ChildDomainTabActivityNew by view
 * ID. The single-argument constructor uses the window's decor view as the search root. unbind
 * nulls all three fields and the target.
 */
package com.prirezo.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class ChildDomainTabActivityNew_ViewBinding implements Unbinder {
  private ChildDomainTabActivityNew target;

  @UiThread
  public ChildDomainTabActivityNew_ViewBinding(ChildDomainTabActivityNew target) {
    // Searching from the decor view covers the whole window content, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildDomainTabActivityNew_ViewBinding(ChildDomainTabActivityNew target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or a wrong view type fails here instead of leaving
    // a null field.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_child_domain_drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.tabDrawerRv = Utils.findRequiredViewAsType(source, R.id.fragment_child_domain_tab_rv, "field 'tabDrawerRv'", RecyclerView.class);
    target.mTitleIv = Utils.findRequiredViewAsType(source, R.id.fragment_child_domain_title_iv, "field 'mTitleIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildDomainTabActivityNew target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbinding.
    target.mDrawerLayout = null;
    target.tabDrawerRv = null;
    target.mTitleIv = null;
  }
}
