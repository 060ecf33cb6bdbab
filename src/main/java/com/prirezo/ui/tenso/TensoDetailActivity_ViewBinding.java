/*
 * Attaches the detail screen's views to public fields of a TensoDetailActivity and detaches them
 * again. The constructor does every lookup at once under one root view, and unbind() later sets
 * the same fields to null. unbind() clears its own target reference first, so it works only once
 * per binding.
 */
package com.prirezo.ui.tenso;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class TensoDetailActivity_ViewBinding implements Unbinder {
  private TensoDetailActivity target;

  @UiThread
  public TensoDetailActivity_ViewBinding(TensoDetailActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TensoDetailActivity_ViewBinding(TensoDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is not found under source or the view is not of
    // the given class; the quoted field name appears in that error message.
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.tenso_detail_main, "field 'mainLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tenso_package_inspection_rv, "field 'recyclerView'", RecyclerView.class);
    // tensoDetailBtn and tensoDetailUnusualBtn are looked up as LinearLayout rather than Button,
    // so their fields must have a type that accepts a LinearLayout.
    target.tensoDetailBtn = Utils.findRequiredViewAsType(source, R.id.tenso_detail_btn, "field 'tensoDetailBtn'", LinearLayout.class);
    target.unboxBtn = Utils.findRequiredViewAsType(source, R.id.tenso_package_unbox_btn, "field 'unboxBtn'", Button.class);
    target.inspectionBtn = Utils.findRequiredViewAsType(source, R.id.tenso_package_inspection_btn, "field 'inspectionBtn'", Button.class);
    target.orderBtn = Utils.findRequiredViewAsType(source, R.id.tenso_package_order_btn, "field 'orderBtn'", Button.class);
    target.discardBtn = Utils.findRequiredViewAsType(source, R.id.tenso_package_discard_btn, "field 'discardBtn'", Button.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.tenso_package_return_btn, "field 'returnBtn'", Button.class);
    target.tensoDetailUnusualBtn = Utils.findRequiredViewAsType(source, R.id.tenso_detail_unusual_btn, "field 'tensoDetailUnusualBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TensoDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding drops the activity even though it
    // still nulls the views through the local copy.
    this.target = null;

    target.mainLl = null;
    target.recyclerView = null;
    target.tensoDetailBtn = null;
    target.unboxBtn = null;
    target.inspectionBtn = null;
    target.orderBtn = null;
    target.discardBtn = null;
    target.returnBtn = null;
    target.tensoDetailUnusualBtn = null;
  }
}
