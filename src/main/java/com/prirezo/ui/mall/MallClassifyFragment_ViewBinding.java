/*
 * Connects MallClassifyFragment's four view fields to views found by id in the given root, and
 * clears them again on unbind. Each lookup is required, so a missing or wrongly typed view fails
 * in the constructor. unbind may run only once, since a second call throws IllegalStateException.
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

public class MallClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the bindings as cleared.
   */
  private MallClassifyFragment target;

  @UiThread
  public MallClassifyFragment_ViewBinding(MallClassifyFragment target, View source) {
    this.target = target;

    target.listSectionOne = Utils.findRequiredViewAsType(source, R.id.list_section_one, "field 'listSectionOne'", RecyclerView.class);
    target.listSectionTwo = Utils.findRequiredViewAsType(source, R.id.list_section_two, "field 'listSectionTwo'", RecyclerView.class);
    target.searchRoot = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'searchRoot'", TextView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSectionOne = null;
    target.listSectionTwo = null;
    target.searchRoot = null;
    target.scan = null;
  }
}
