/*
 * Finds the five CheckConfirmDialog views by id, assigns them to its fields, and clears them again
 * on unbind. ButterKnife.bind(dialog) locates this class by name and calls the constructor that
 * takes only the dialog.
 */
package com.prirezo.ui.customviews;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CheckConfirmDialog_ViewBinding implements Unbinder {
  private CheckConfirmDialog target;

  @UiThread
  public CheckConfirmDialog_ViewBinding(CheckConfirmDialog target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckConfirmDialog_ViewBinding(CheckConfirmDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has a different type.
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.colse_iv, "field 'closeIv'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentTv'", TextView.class);
    target.confirmCheckBox = Utils.findRequiredViewAsType(source, R.id.confirm_checkbox, "field 'confirmCheckBox'", CheckBox.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_acButton, "field 'cancelBtn'", AppCompatButton.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_acButton, "field 'confirmBtn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckConfirmDialog target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.contentTv = null;
    target.confirmCheckBox = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
  }
}
