/*
 * Connects SignatureEditActivity's mContactInputEt field to the EditText with id
 * activity_signature_edit_et, and clears it again on unbind.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SignatureEditActivity_ViewBinding implements Unbinder {
  private SignatureEditActivity target;

  @UiThread
  public SignatureEditActivity_ViewBinding(SignatureEditActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureEditActivity_ViewBinding(SignatureEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing, so the layout must contain this id.
    target.mContactInputEt = Utils.findRequiredViewAsType(source, R.id.activity_signature_edit_et, "field 'mContactInputEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactInputEt = null;
  }
}
