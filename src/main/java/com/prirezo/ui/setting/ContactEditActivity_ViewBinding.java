/*
 * Binds the activity's input field by looking it up in a view tree, and unbind clears it again.
 * The one-argument constructor searches the window's decor view. Unbind works once, since it nulls
 * the target and throws if called again.
 */
package com.prirezo.ui.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class ContactEditActivity_ViewBinding implements Unbinder {
  private ContactEditActivity target;

  @UiThread
  public ContactEditActivity_ViewBinding(ContactEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactEditActivity_ViewBinding(ContactEditActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing.
    target.mContactInputEt = Utils.findRequiredViewAsType(source, R.id.activity_contact_edit_et, "field 'mContactInputEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactInputEt = null;
  }
}
