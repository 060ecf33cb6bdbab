/*
 * Binds the four views of MallClassifyActivity from its layout into the activity's fields, and
 * unbind sets them back to null.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class MallClassifyActivity_ViewBinding implements Unbinder {
  private MallClassifyActivity target;

  @UiThread
  public MallClassifyActivity_ViewBinding(MallClassifyActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallClassifyActivity_ViewBinding(MallClassifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is of another type.
    target.listSectionOne = Utils.findRequiredViewAsType(source, R.id.list_section_one, "field 'listSectionOne'", RecyclerView.class);
    target.listSectionTwo = Utils.findRequiredViewAsType(source, R.id.list_section_two, "field 'listSectionTwo'", RecyclerView.class);
    target.searchRoot = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'searchRoot'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassifyActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSectionOne = null;
    target.listSectionTwo = null;
    target.searchRoot = null;
    target.back = null;
  }
}
