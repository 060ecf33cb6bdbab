/*
 * Binds MainMallNaviClassActivity's refresh layout, two lists and search view from a view
 * hierarchy, with no click handlers. The one-argument constructor searches the activity's window
 * decor view, so it needs the content view to be set first. unbind clears the four fields and may
 * run only once.
 */
package com.prirezo.ui.buyplus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class MainMallNaviClassActivity_ViewBinding implements Unbinder {
  private MainMallNaviClassActivity target;

  @UiThread
  public MainMallNaviClassActivity_ViewBinding(MainMallNaviClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMallNaviClassActivity_ViewBinding(MainMallNaviClassActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, with a message naming the field.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.listSectionOne = Utils.findRequiredViewAsType(source, R.id.list_section_one, "field 'listSectionOne'", RecyclerView.class);
    target.listSectionTwo = Utils.findRequiredViewAsType(source, R.id.list_section_two, "field 'listSectionTwo'", RecyclerView.class);
    target.searchRoot = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'searchRoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMallNaviClassActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.listSectionOne = null;
    target.listSectionTwo = null;
    target.searchRoot = null;
  }
}
