/*
 * Binds the activity's RecyclerView and confirm Button from a view hierarchy, by default the
 * window's decor view, and clears them again on unbind.
 */
package com.prirezo.ui.cart.selectbonus;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SelectBonusActivity_ViewBinding implements Unbinder {
  private SelectBonusActivity target;

  @UiThread
  public SelectBonusActivity_ViewBinding(SelectBonusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBonusActivity_ViewBinding(SelectBonusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.contentRV = Utils.findRequiredViewAsType(source, R.id.activity_mall_product_bonus_select_content_rv, "field 'contentRV'", RecyclerView.class);
    target.confrimBtn = Utils.findRequiredViewAsType(source, R.id.activity_mall_product_bonus_select_confirm_btn, "field 'confrimBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBonusActivity target = this.target;
    // The first call nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRV = null;
    target.confrimBtn = null;
  }
}
