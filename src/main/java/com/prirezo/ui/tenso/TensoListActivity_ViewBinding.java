/*
 * Connects TensoListActivity to its layout. The constructor fills the search field, pager, record
 * button and tab layout fields by id, and unbind sets them back to null.
 */
package com.prirezo.ui.tenso;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public class TensoListActivity_ViewBinding implements Unbinder {
  private TensoListActivity target;

  @UiThread
  public TensoListActivity_ViewBinding(TensoListActivity target) {
    // When no root is given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TensoListActivity_ViewBinding(TensoListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.inputSearchCET = Utils.findRequiredViewAsType(source, R.id.tenso_search_input_clearEditText, "field 'inputSearchCET'", ClearEditText.class);
    target.listViewPager = Utils.findRequiredViewAsType(source, R.id.tenso_package_content_vp2, "field 'listViewPager'", ViewPager2.class);
    target.recordPackageTv = Utils.findRequiredViewAsType(source, R.id.tenso_package_title_record_package_btn, "field 'recordPackageTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, because target is cleared before the fields are.
    TensoListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.inputSearchCET = null;
    target.listViewPager = null;
    target.recordPackageTv = null;
    target.tabLayout = null;
  }
}
