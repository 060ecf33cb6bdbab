/*
 * Binds the five view fields of a ConfirmDialog to views looked up by resource id, and clears them
 * again on unbind. The two-argument constructor does every lookup, and each one throws when its id
 * is absent or the view has another type; the one-argument form searches the dialog window's decor
 * view.
 */
package com.prirezo.ui.customviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    // The dialog's window must already hold its content view, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_common_confrim_tip_content, "field 'contentTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.dialog_common_confrim_cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.dialog_common_confrim_confrim_tv, "field 'confirmTv'", TextView.class);
    target.contentLy = Utils.findRequiredViewAsType(source, R.id.dialog_common_confrim_content_ly, "field 'contentLy'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_common_confrim_titile_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    // A second unbind call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.contentLy = null;
    target.titleTv = null;
  }
}
