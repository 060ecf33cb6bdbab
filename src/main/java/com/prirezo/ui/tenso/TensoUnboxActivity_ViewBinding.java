/*
 * Binds and unbinds the eight views of TensoUnboxActivity. The constructors look each view up by
 * id under a root view, by default the window's decor view, and assign it straight into the
 * activity's fields. unbind clears the same fields and succeeds only once.
 */
package com.prirezo.ui.tenso;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public class TensoUnboxActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TensoUnboxActivity target;

  @UiThread
  public TensoUnboxActivity_ViewBinding(TensoUnboxActivity target) {
    // Uses the decor view as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TensoUnboxActivity_ViewBinding(TensoUnboxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.totalFeeTv = Utils.findRequiredViewAsType(source, R.id.tenso_unbox_total_fee, "field 'totalFeeTv'", TextView.class);
    target.pointCet = Utils.findRequiredViewAsType(source, R.id.tenso_unbox_point, "field 'pointCet'", ClearEditText.class);
    target.unboxUsePointTips = Utils.findRequiredViewAsType(source, R.id.unbox_use_points_tips_tv, "field 'unboxUsePointTips'", TextView.class);
    target.unboxBtn = Utils.findRequiredViewAsType(source, R.id.tenso_unbox_btn, "field 'unboxBtn'", Button.class);
    target.unboxChargeTv = Utils.findRequiredViewAsType(source, R.id.unbox_charge_tips, "field 'unboxChargeTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.tensoButtonRoot = Utils.findRequiredViewAsType(source, R.id.tenso_order_btn, "field 'tensoButtonRoot'", LinearLayout.class);
    target.unboxUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.tenso_unbox_unit_price, "field 'unboxUnitPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // repeated call throws instead of touching the activity again.
    TensoUnboxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalFeeTv = null;
    target.pointCet = null;
    target.unboxUsePointTips = null;
    target.unboxBtn = null;
    target.unboxChargeTv = null;
    target.commonToolbar = null;
    target.tensoButtonRoot = null;
    target.unboxUnitPriceTv = null;
  }
}
