/*
 * Binds an InputDialog's views by id. The input field and the at-who label are assigned into the
 * dialog, and the send view gets a debouncing click listener that calls the dialog's
 * onViewClicked. unbind reverses this by nulling the fields and removing the listener, and it may
 * run only once.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  /**
   * Kept so that unbind can detach the click listener from the send view.
   */
  private View sendView;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    // Looks the views up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    View view;
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_blank, "field 'inputEdit'", EditText.class);
    target.atWho = Utils.findRequiredViewAsType(source, R.id.at_who, "field 'atWho'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdit = null;
    target.atWho = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
